package app.channel.chatsetting

/** The channel field that EditChannelInfoPage edits. */
enum class ChannelType { ChannelName, ChannelDescription }
