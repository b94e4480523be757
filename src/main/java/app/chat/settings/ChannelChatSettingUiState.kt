package app.chat.settings

import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.ChannelSubscriberEntity

/**
 * State of the channel settings pages (Kotlin form of ChannelChatSettingUiState.java).
 */
data class ChannelChatSettingUiState(
    val conversation: Conversation? = null,
    val channelInfo: ChannelInfo? = null,
    val isOwner: Boolean = false,
    val isSubscribed: Boolean = false,
    val subscribers: List<ChannelSubscriberEntity> = emptyList(),
    val isTop: Boolean = false,
    val isSilent: Boolean = false,
    val showClearMessagesDialog: Boolean = false,
    val showChannelActionDialog: Boolean = false
)
