package app.chat

import android.util.Log
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.model.Conversation
import com.talbezo.zhiliao.data.entity.UiMessage
import cn.wildfirechat.message.core.MessageDirection
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlin.coroutines.resume
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GetMessageCallback
import cn.wildfirechat.remote.GetRemoteMessageCallback

// Resumes the continuation with a copy of the loaded messages, or an empty list on failure.
internal fun messagesCallback(continuation: CancellableContinuation<List<Message>>) =
    object : GetMessageCallback {
        override fun onSuccess(messages: List<Message>?, hasMore: Boolean) {
            // The list is copied so later changes to the callback's list cannot reach the resumed
            // caller.
            val result = messages?.toList() ?: emptyList()
            // Resuming a continuation that has already completed throws, so a callback arriving
            // after cancellation is dropped.
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

        override fun onFail(errorCode: Int) {
            if (continuation.isActive) {
                continuation.resume(emptyList())
            }
        }
    }

// Resumes the continuation with a copy of the loaded messages, or an empty list on failure.
internal fun remoteMessagesCallback(continuation: CancellableContinuation<List<Message>>) =
    object : GetRemoteMessageCallback {
        override fun onFail(errorCode: Int) {
            if (continuation.isActive) {
                continuation.resume(emptyList())
            }
        }

        override fun onSuccess(messages: List<Message>?) {
            // The list is copied so later changes to the callback's list cannot reach the resumed
            // caller.
            val result = messages?.toList() ?: emptyList()
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }

private suspend fun ChatViewModel.loadAroundMessages(
    focusId: Long,
    conversation: Conversation,
    currentGroupId: String,
    pageSize: Int
) {
    // The three lookups run concurrently, and coroutineScope returns only once all have finished;
    // if one fails, the others are cancelled.
    val (olderMessages, newerMessages, focusDbMessage) = coroutineScope {
        val olderDeferred = async {
            fetchMessages(
                conversation = conversation,
                fromMessageId = focusId,
                pageSize = pageSize,
                currentGroupId = currentGroupId,
                olderThanFocus = true
            )
        }
        val newerDeferred = async {
            fetchMessages(
                conversation = conversation,
                fromMessageId = focusId,
                pageSize = pageSize,
                currentGroupId = currentGroupId,
                olderThanFocus = false
            )
        }
        val focusDeferred = async {
            ChatManager.Instance().getMessage(focusId) ?: fetchHistoryMessages(
                conversation = conversation,
                fromMessageId = 0L,
                pageSize = 1
            ).firstOrNull { it.messageId == focusId }
        }
        Triple(olderDeferred.await(), newerDeferred.await(), focusDeferred.await())
    }

    Log.d(
        "ChatVM",
        "loadAroundMessages focusId=$focusId older=${olderMessages.size} newer=${newerMessages.size} focusMsg=${focusDbMessage?.messageId}"
    )
    val merged = buildList {
        // The focus message is filtered out of both sides so it appears exactly once, right after
        // the divider.
        olderMessages
            .filter { it.messageId != focusId }
            .filter { isDisplayableMessage(it) }
            .mapTo(this) { toUiMessage(conversation, it) }

        // A synthetic local tip separates older messages from the focus. Long.MAX_VALUE keeps its
        // id from matching focusId in normal use.
        add(
            UiMessage(
                Message().apply {
                    this.conversation = conversation
                    content = TipNotificationContent().apply {
                        tip = "--------- 以下是新消息 ----------"
                        fromSelf = true
                    }
                    direction = MessageDirection.Send
                    messageId = Long.MAX_VALUE
                }
            )
        )

        if (focusDbMessage != null ) {
            //如果查到了 TODO 在群组被删除后 应该找也找不到
            add(toUiMessage(conversation, focusDbMessage))
        }

        newerMessages
            .filter { it.messageId != focusId }
            .filter { isDisplayableMessage(it) }
            .mapTo(this) { toUiMessage(conversation, it) }
    }
    val focusIndex = merged.indexOfFirst { it.message.messageId == focusId }
    Log.d("ChatVM", "loadAroundMessages finalSize=${merged.size} focusIndex=$focusIndex")
    if (merged.isEmpty()) {
        loadInitialMessages(
            conversation = conversation,
            currentGroupId = currentGroupId,
            targetFocusId = focusId
        )
        return
    }

    _messageListState.update {
        it.copy(
            messages = merged,
            hasMoreOlder = olderMessages.size >= pageSize,
            hasMoreNewer = newerMessages.size >= pageSize,
            isInitialized = true
        )
    }
    // The scroll target is set only after the list holding it has been published.
    _chatUiState.update { it.copy(pendingScrollToMessageId = focusId) }
}

private suspend fun ChatViewModel.muteTicker(endTime: Long) {
    // Refreshes mute status once a second until endTime passes or the coroutine stops.
    while (currentCoroutineContext().isActive) {
        val now = System.currentTimeMillis()
        if (now >= endTime) break
        updateMuteStatus(now)
        delay(1000)
    }
    val gid = currentGroupId.orEmpty()
    // A blank group id skips auto-unmute, but the group status is still refreshed.
    if (gid.isNotBlank()) {
        autoUnmuteIfNeeded(gid, endTime)
    }
    updateGroupStatus()
}
