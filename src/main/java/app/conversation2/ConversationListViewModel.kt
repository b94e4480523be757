/*
 * Holds the conversation list state, the intents that change it, and the view model that serves
 * both. Every intent and every ChatManager event ends in reload. Reload queries the client, sorts
 * the list, totals the unread counts and publishes one new ConversationListUiState through
 * _uiState. The view model registers six listener interfaces on the ChatManager singleton in init
 * and removes the same six in onCleared.
 */
package app.conversation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.UnreadCount
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.OnClearMessageListener
import cn.wildfirechat.remote.OnConversationInfoUpdateListener
import cn.wildfirechat.remote.OnDeleteMessageListener
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener
import cn.wildfirechat.remote.OnSendMessageListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The conversation list of home tab 0 and the total unread count its badge shows. */
data class ConversationListUiState(
    val conversations: List<ConversationInfo> = emptyList(),
    val unreadCount: UnreadCount? = null,
    val isLoaded: Boolean = false,
)

/**
 * Refresh does nothing itself, so it only triggers the reload that ends every dispatch. SetMuted
 * and SetSilent both call setConversationSilent.
 */
sealed interface ConversationListUiIntent {
    data object Refresh : ConversationListUiIntent
    data class ToggleTop(val info: ConversationInfo, val top: Int) : ConversationListUiIntent
    data class SetMuted(val info: ConversationInfo, val muted: Boolean) : ConversationListUiIntent
    data class SetSilent(val info: ConversationInfo, val silent: Boolean) : ConversationListUiIntent
    data class LeaveGroup(val info: ConversationInfo) : ConversationListUiIntent
    data class DeleteConversation(val info: ConversationInfo) : ConversationListUiIntent
    data class MarkRead(val info: ConversationInfo) : ConversationListUiIntent
}

/**
 * Keeps the conversation list and the total unread count in step with the chat client: every
 * received, sent, recalled, deleted or cleared message and every conversation change reloads both.
 * The listeners are removed when the view model ends.
 */
@HiltViewModel
class ConversationListViewModel @Inject constructor() : ViewModel(),
    OnReceiveMessageListener, OnSendMessageListener, OnRecallMessageListener,
    OnDeleteMessageListener, OnClearMessageListener, OnConversationInfoUpdateListener {

    /**
     * Only these four conversation types are listed.
     */
    private val conversationTypes = listOf(
        Conversation.ConversationType.Single,
        Conversation.ConversationType.Group,
        Conversation.ConversationType.Channel,
        Conversation.ConversationType.SecretChat,
    )
    private val lines = listOf(0)

    /**
     * Written only by reload, which replaces the whole state in one update.
     */
    private val _uiState = MutableStateFlow(ConversationListUiState())
    val uiStateView: StateFlow<ConversationListUiState> = _uiState.asStateFlow()

    /**
     * Listeners are added before the first reload, so a change that arrives while it runs causes
     * another reload rather than being missed.
     */
    init {
        val chatManager = ChatManager.Instance()
        chatManager.addReceiveListener(this)
        chatManager.addSendListener(this)
        chatManager.addRecallListener(this)
        chatManager.addDeleteListener(this)
        chatManager.addClearListener(this)
        chatManager.addConversationInfoUpdateListener(this)
        reload()
    }

    /**
     * Without these removals, the singleton would keep calling back into a cleared view model and
     * keep reloading for it.
     */
    override fun onCleared() {
        val chatManager = ChatManager.Instance()
        chatManager.removeReceiveListener(this)
        chatManager.removeSendListener(this)
        chatManager.removeRecallListener(this)
        chatManager.removeDeleteListener(this)
        chatManager.removeClearListener(this)
        chatManager.removeConversationInfoUpdateListener(this)
    }

    /**
     * Issues the client call for the intent, then reloads. Events from the client trigger further
     * reloads afterwards.
     */
    fun dispatchIntent(intent: ConversationListUiIntent) {
        val chatManager = ChatManager.Instance()
        when (intent) {
            is ConversationListUiIntent.Refresh -> Unit
            is ConversationListUiIntent.ToggleTop ->
                chatManager.setConversationTop(intent.info.conversation, intent.top)
            is ConversationListUiIntent.SetMuted ->
                chatManager.setConversationSilent(intent.info.conversation, intent.muted)
            is ConversationListUiIntent.SetSilent ->
                chatManager.setConversationSilent(intent.info.conversation, intent.silent)
            is ConversationListUiIntent.LeaveGroup -> {
                val conversation = intent.info.conversation
                // The dispatch's own reload has already run by the time this callback arrives. On
                // success, the conversation is therefore removed and the list reloaded again here.
                chatManager.quitGroup(conversation.target, lines, null, object : GeneralCallback {
                    override fun onSuccess() {
                        chatManager.removeConversation(conversation, true)
                        reload()
                    }

                    // On failure nothing is changed, and the conversation stays in the list.
                    override fun onFail(errorCode: Int) {}
                })
            }
            is ConversationListUiIntent.DeleteConversation ->
                chatManager.removeConversation(intent.info.conversation, true)
            is ConversationListUiIntent.MarkRead ->
                chatManager.clearUnread(intent.info.conversation)
        }
        // Runs for every intent, including Refresh.
        reload()
    }

    /** Top conversations first, then the newest first, as the client orders them. */
    fun reload() {
        // Each call launches its own coroutine in viewModelScope. Each one publishes a complete
        // snapshot, so the last one to update wins.
        viewModelScope.launch {
            val chatManager = ChatManager.Instance()
            // Sorted by top, then by timestamp, both descending. For example, a top 1 conversation
            // at time 100 comes before a top 0 conversation at time 500.
            val list = chatManager.getConversationList(conversationTypes, lines)
                .sortedWith(compareByDescending<ConversationInfo> { it.top }.thenByDescending { it.timestamp })
            // A fresh total each time: unread counts of 3, 0 and 12 give 15.
            val unread = UnreadCount()
            list.forEach { unread.unread += it.unreadCount.unread }
            // isLoaded first becomes true here, once the first reload completes.
            _uiState.update { it.copy(conversations = list, unreadCount = unread, isLoaded = true) }
        }
    }

    /**
     * Each of these events rebuilds the whole list. onSendPrepare also triggers a reload, so a
     * message being sent appears before its result is known.
     */
    override fun onReceiveMessage(messages: List<Message>, hasMore: Boolean) = reload()
    override fun onSendSuccess(message: Message) = reload()
    override fun onSendFail(message: Message, errorCode: Int) = reload()
    override fun onSendPrepare(message: Message, savedTime: Long) = reload()
    override fun onRecallMessage(message: Message) = reload()
    override fun onDeleteMessage(message: Message) = reload()
    override fun onClearMessage(conversation: Conversation) = reload()
    override fun onConversationInfoUpdate(conversationInfos: List<ConversationInfo>) = reload()
}
