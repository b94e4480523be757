/*
 * Renders the shared avatar preview page in channel mode for a ChannelAvatarPreviewPage
 * destination.
 */
package app.route

import app.preview.GroupKind
import app.preview.AvatarPreviewPage as renderAvatarPreviewPage

/** Shows the channel avatar preview for [Destination.ChannelAvatarPreviewPage]. */
internal val RouteShareButton = RouteRenderer { destination ->
    val route = destination as Destination.ChannelAvatarPreviewPage
    // The title is empty, and canEdit decides whether changes are allowed.
    renderAvatarPreviewPage(
        title = "",
        allowChange = route.canEdit,
        kind = GroupKind.CHANNEL,
        conversation = route.conversation,
    )
}
