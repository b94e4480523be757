package app.route

import app.channel.chatsetting.EditGroupChatRoute

/** Shows [EditGroupChatRoute] for [Destination.EditGroupChat]. */
internal val RouteLoadingIndicator = RouteRenderer { destination ->
    EditGroupChatRoute(conversation = (destination as Destination.EditGroupChat).conversation)
}
