/*
 * Drives the forward-message screen: it loads single and group conversations at creation, tracks
 * which targets the user selected, and sends the given messages plus optional text to each target.
 * UI actions come in through dispatch, selection changes are copied into uiState as immutable
 * snapshots, and finishing a send emits a one-off Forwarded event. The pending counter links
 * dispatch, forwardToConversations and forwardMessages, and completion is reported only when it
 * returns to zero.
 */
package forwardmessage

import androidx.lifecycle.viewModelScope
import com.talbezo.zhiliao.R
import app.util4.toDisplayContent
import app.viewmodel.BaseViewModel
import cn.wildfirechat.message.ArticlesMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GetConversationListCallback

@HiltViewModel
class ForwardMessageViewModel @Inject constructor() : BaseViewModel() {
    private val mutableUiState = MutableStateFlow(ForwardUiState())
    val uiState: StateFlow<ForwardUiState> = mutableUiState.asStateFlow()
    /**
     * Has no replay, so an event emitted while nothing collects is lost.
     */
    private val mutableEvents = MutableSharedFlow<ForwardEvent>()
    val events: SharedFlow<ForwardEvent> = mutableEvents.asSharedFlow()

    val conversationTypes = arrayListOf(
        Conversation.ConversationType.Single,
        Conversation.ConversationType.Group,
    )
    val lineIds = arrayListOf(0)

    /**
     * Live mutable selection; uiState only ever receives toSet() copies of it.
     */
    val selectedConversations = mutableSetOf<Conversation>()
    /**
     * Counts forward targets not yet processed; Begin raises it by one and forwardMessages lowers
     * it by one per target.
     */
    var pendingCount = 0

    init {
        loadConversations()
    }

    /**
     * Mutates the passed Message objects in place, so with several targets each call overwrites
     * the conversation set by the previous one before resending.
     */
    private fun forwardMessages(conversation: Conversation, messages: List<Message>) {
        for (message in messages) {
            message.conversation = conversation
            // An articles message is split into several link contents, each sent as its own new
            // message; any other message is converted to its display content and resent as the
            // same object.
            when (message.content) {
                is ArticlesMessageContent -> {
                    val articlesMessageContent = message.content as ArticlesMessageContent
                    val links = articlesMessageContent.toLinkMessageContent()
                    for (content in links) {
                        ChatManager.Instance().sendMessage(conversation, content, null, 0, null)
                    }
                }

                else -> {
                    message.content = message.toDisplayContent()
                    ChatManager.Instance().sendMessage(message, null)
                }
            }
        }

        // With three targets the count goes 3→2→1→0, and only the last call clears loading, shows
        // the toast and emits Forwarded.
        pendingCount--
        if (pendingCount == 0) {
            mutableUiState.update { it.copy(isLoading = false) }
            sendToast(R.string.forward_sent)
            viewModelScope.launch { mutableEvents.emit(ForwardEvent.Forwarded) }
        }
    }

    fun forwardToConversations(
        conversations: Set<Conversation>,
        messages: List<Message>,
        text: String,
    ) {
        // Raised once for every target before the loop; forwardMessages lowers it once per target.
        pendingCount += conversations.size
        for (conversation in conversations) {
            // Set before each target is forwarded; the target that brings the count to zero clears
            // it again inside forwardMessages.
            mutableUiState.update { it.copy(isLoading = true) }
            forwardMessages(conversation, messages)
            // The extra text goes to each target after its forwarded messages, and only when it is
            // non-empty.
            if (text.length > 0) {
                ChatManager.Instance().sendMessage(conversation, TextMessageContent(text), null, 0, null)
            }
        }
    }

    /**
     * Runs once from init; onFail leaves uiState unchanged, so the list stays as it was before the
     * call.
     */
    private fun loadConversations() {
        // 加载会话列表
        ChatManager.Instance().getConversationListAsync(conversationTypes, lineIds, object : GetConversationListCallback {
            override fun onSuccess(conversationInfos: List<ConversationInfo>) {
                mutableUiState.update { it.copy(conversations = conversationInfos) }
            }

            override fun onFail(errorCode: Int) {
            }
        })
    }

    fun dispatch(intent: ForwardIntent) {
        when (intent) {
            is ForwardIntent.Begin -> {
                // Raises the pending count by one and clears the loading flag.
                pendingCount++
                mutableUiState.update { it.copy(isLoading = false) }
            }

            is ForwardIntent.Send -> {
                // Passes a copy, so later selection changes cannot alter the set being iterated.
                forwardToConversations(
                    selectedConversations.toSet(),
                    intent.messages,
                    intent.text
                )
            }

            is ForwardIntent.ToggleSelection -> {
                val conversation = intent.conversation
                toggleSelection(conversation)
            }

            is ForwardIntent.SyncSingle -> {
                val ids = intent.ids
                syncSingleSelection(ids)
            }

            is ForwardIntent.SyncGroup -> {
                val ids = intent.ids
                syncGroupSelection(ids)
            }
        }
    }

    /**
     * Flips membership of one conversation and publishes a fresh snapshot of the whole selection.
     */
    private fun toggleSelection(conversation: Conversation) {
        if (selectedConversations.contains(conversation)) {
            selectedConversations.remove(conversation)
        } else {
            selectedConversations.add(conversation)
        }
        mutableUiState.update { it.copy(selected = selectedConversations.toSet()) }
    }

    /**
     * Reconciles only the group entries with the given ids and leaves single entries untouched,
     * e.g. old groups {a,b} and ids [b,c] remove a and add c.
     */
    private fun syncGroupSelection(ids: List<String>) {
        val newIds = ids.toSet()
        val oldIds = selectedConversations
            .filter { it.type == Conversation.ConversationType.Group }
            .map { it.target }
            .toSet()
        val removeIds = oldIds - newIds
        val addIds = newIds - oldIds
        // An empty difference skips the state update entirely.
        if (removeIds.isNotEmpty() || addIds.isNotEmpty()) {
            for (id in removeIds) {
                // Removal and addition both build the conversation from type, id and 0, so it
                // matches only entries that compare equal to that value.
                selectedConversations.remove(
                    Conversation(
                        Conversation.ConversationType.Group,
                        id,
                        0
                    )
                )
            }
            for (id in addIds) {
                selectedConversations.add(
                    Conversation(
                        Conversation.ConversationType.Group,
                        id,
                        0
                    )
                )
            }
            mutableUiState.update { it.copy(selected = selectedConversations.toSet()) }
        }
    }

    /**
     * Same diff as syncGroupSelection, applied to single conversations and leaving group entries
     * untouched.
     */
    private fun syncSingleSelection(ids: List<String>) {
        val newIds = ids.toSet()
        val oldIds = selectedConversations
            .filter { it.type == Conversation.ConversationType.Single }
            .map { it.target }
            .toSet()
        val removeIds = oldIds - newIds
        val addIds = newIds - oldIds
        if (removeIds.isNotEmpty() || addIds.isNotEmpty()) {
            for (id in removeIds) {
                selectedConversations.remove(
                    Conversation(
                        Conversation.ConversationType.Single,
                        id,
                        0
                    )
                )
            }
            for (id in addIds) {
                selectedConversations.add(
                    Conversation(
                        Conversation.ConversationType.Single,
                        id,
                        0
                    )
                )
            }
            mutableUiState.update { it.copy(selected = selectedConversations.toSet()) }
        }
    }
}
