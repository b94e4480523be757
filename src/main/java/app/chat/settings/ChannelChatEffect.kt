package app.chat.settings

import app.channel.chatsetting.ChannelType
import cn.wildfirechat.model.Conversation

/**
 * One-off effects that ChannelChatSettingViewModel emits; the channel pages turn them into
 * navigation.
 */
sealed class ChannelChatEffect {
    /** The channel was destroyed or left. */
    data object ChannelExited : ChannelChatEffect()
    data class ShowQrCode(val channelId: String) : ChannelChatEffect()
    data class EditChannel(val conversation: Conversation) : ChannelChatEffect()
    data class EditName(val conversation: Conversation, val type: ChannelType) : ChannelChatEffect()
    data class Report(val channelId: String) : ChannelChatEffect()
    data class SearchMessage(val conversation: Conversation) : ChannelChatEffect()
    data class Subscribers(val channelId: String) : ChannelChatEffect()
    data class ChannelSubscribed(val conversation: Conversation) : ChannelChatEffect()
    /** The name or description was saved. */
    data object ChannelInfoUpdated : ChannelChatEffect()
}
