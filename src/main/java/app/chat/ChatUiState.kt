package app.chat

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo
import com.talbezo.zhiliao.data.entity.UiMessage

/** Normal chat or multi-select; InitialState until the first conversation is opened. */
sealed class ChatMode {
    data object InitialState : ChatMode()
    data object Normal : ChatMode()
    data object MultiSelect : ChatMode()
}

/** Voice playback changes the chat list shows. */
sealed class ChatEffect {
    data class PlaybackChanged(val message: UiMessage) : ChatEffect()
    data class PlaybackListChanged(val messages: List<UiMessage>) : ChatEffect()
    data class PlaybackReleased(val message: UiMessage) : ChatEffect()
    data object PlaybackCleared : ChatEffect()
}

/**
 * Immutable snapshot of the chat screen (Kotlin form of ChatUiState.java, under the field names
 * the view model and the pages use). Every field is final, and changes go through copy.
 */
data class ChatUiState(
    val sendingMessages: List<UiMessage> = emptyList(),
    val mode: ChatMode = ChatMode.Normal,
    val selectedMessages: Set<Message> = emptySet(),
    val quoteInfo: QuoteInfo? = null,
    val scrollToBottomTrigger: Int = 0,
    val userCardDialogUser: UserInfo? = null,
    val rewardTargetUser: UserInfo? = null,
    val rewardIsGroup: Boolean = false,
    val showVoipBottomSheet: Boolean = false,
    val isBanned: Boolean = false,
    val banReason: String = "",
    /** Defaults to true. Every other boolean here defaults to false. */
    val isMember: Boolean = true,
    val peerUserId: String? = null,
    val unreadCount: Int = 0,
    val unreadMentionCount: Int = 0,
    val firstUnreadMessageId: Long = 0L,
    val scrollToMessageId: Long = 0L,
    val isTyping: Boolean = false,
    val renderState: ChatState = ChatState.InitialState.instance,
    val scrollToLatestSignal: Int = 0,
)
