package app.chat

import com.talbezo.zhiliao.data.entity.UiMessage

/**
 * The chat's loaded messages, newest first, with the paging flags (Kotlin form of
 * ChatListState.java, whose callers copy it with named arguments). hasMoreOlder is the only default
 * that is true: a fresh state treats older history as not yet exhausted.
 */
data class ChatListState(
    val messages: List<UiMessage> = emptyList(),
    val isLoadingOlder: Boolean = false,
    val hasMoreOlder: Boolean = true,
    val isLoadingNewer: Boolean = false,
    val hasMoreNewer: Boolean = false,
    val isInitialized: Boolean = false,
)
