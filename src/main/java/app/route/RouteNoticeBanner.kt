package app.route

import channelsubscriber.ui.ChannelSubscriberListPage

/** Shows [ChannelSubscriberListPage] for [Destination.ChannelSubscribers]. */
internal val RouteNoticeBanner = RouteRenderer { destination ->
    ChannelSubscriberListPage(channelId = (destination as Destination.ChannelSubscribers).channelId)
}
