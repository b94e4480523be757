package app.route

import app.preview.GroupKind
import app.preview.renderAvatarPreviewPage

/** Shows the channel avatar preview for [Destination.ChannelAvatarPreviewPage]. */
internal val RouteShareButton = RouteRenderer { destination ->
    val route = destination as Destination.ChannelAvatarPreviewPage
    renderAvatarPreviewPage(
        headImgMd5 = "",
        canEdit = route.canEdit,
        groupKind = GroupKind.CHANNEL,
        conversation = route.conversation,
    )
}
