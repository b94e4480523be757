/*
 * Renders the channel info editor for an EditChannelInfo destination.
 */
package app.route

import app.channel.chatsetting.EditChannelInfoRoute

/** Shows [EditChannelInfoRoute] for [Destination.EditChannelInfo]. */
internal val RouteDividerSection = RouteRenderer { destination ->
    val route = destination as Destination.EditChannelInfo
    // The conversation and its type pass through unchanged.
    EditChannelInfoRoute(conversation = route.conversation, type = route.type)
}
