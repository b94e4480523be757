/*
 * Shows the group mute list for the conversation held by a GroupMuteList destination.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.GroupMuteListRoute

/** 群免打扰列表 */
internal class RouteBannerSection2(
    private val destination: Destination,
) : RouteSection {
    @Composable
    override fun render(state: NavState) {
        // Fails with ClassCastException for any other destination.
        val page = destination as Destination.GroupMuteList
        GroupMuteListRoute(conversation = page.conversation)
    }
}
