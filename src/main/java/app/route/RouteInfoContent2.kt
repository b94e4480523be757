/*
 * Shows the chat settings page, imported as ChatSettingPage, for the destination's conversation.
 */
package app.route

import androidx.compose.runtime.Composable
import app.channel.chatsetting.ChatSetting as ChatSettingPage

@Composable
internal inline fun RouteInfoContent2(
    destination: Destination.ChatSetting,
) {
    ChatSettingPage(destination.conversation)
}
