/*
 * Renders the group info editor for an EditGroupInfo destination.
 */
package app.route

import app.channel.chatsetting.EditGroupInfoRoute

/** Shows [EditGroupInfoRoute] for [Destination.EditGroupInfo]. */
internal val RouteInfoPanel = RouteRenderer { destination ->
    val route = destination as Destination.EditGroupInfo
    // Conversation and type are forwarded as given.
    EditGroupInfoRoute(conversation = route.conversation, type = route.type)
}
