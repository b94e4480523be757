/*
 * Drives one chat screen and exposes its state as flows: the open conversation, a paged message
 * list, selection mode, typing users, input drafts, a playback index and group membership and mute
 * status. The instance registers itself with the shared ChatManager for received, sent, updated,
 * recalled, deleted and cleared messages, and onCleared unregisters it; each event is filtered to
 * the open conversation and merged through updateOrInsertMessage. openConversation or
 * openConversationAt must run first, because every loader returns early while no conversation is
 * set. The list is kept newest first, so older pages are appended and newer ones prepended. Group
 * status is worked out from member and group info into member and banned flags, and a one-second
 * countdown coroutine runs while a personal mute lasts.
 */
package app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.talbezo.zhiliao.R
import app.api.ApiService
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GetMessageCallback
import cn.wildfirechat.remote.GetRemoteMessageCallback
import cn.wildfirechat.remote.OnGroupInfoUpdateListener
import cn.wildfirechat.remote.OnGroupMembersUpdateListener
import cn.wildfirechat.remote.OnClearMessageListener
import cn.wildfirechat.remote.OnDeleteMessageListener
import cn.wildfirechat.remote.OnMessageUpdateListener
import cn.wildfirechat.remote.OnRecallMessageListener
import cn.wildfirechat.remote.OnReceiveMessageListener
import cn.wildfirechat.remote.OnSendMessageListener
import app.user.UserInfoStore
import app.util4.debugWithTag
import app.util.buildForwardContent
import app.util4.parseStringMap
import app.viewmodel.BaseViewModel
import app.voip.VoiceCallRuntimeStore
import cn.wildfirechat.message.CallStartMessageContent
import cn.wildfirechat.message.CompositeMessageContent
import cn.wildfirechat.message.JoinCallRequestMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MultiCallOngoingMessageContent
import cn.wildfirechat.message.RewardMessageContent
import cn.wildfirechat.message.StreamingTextGeneratingMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.TypingMessageContent
import cn.wildfirechat.message.notification.TipNotificationContent
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.NullUserInfo
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo
import com.talbezo.zhiliao.data.entity.MuteRequest
import com.talbezo.zhiliao.data.entity.PayPasswordVerifyRequest
import com.talbezo.zhiliao.data.entity.UIUserInfo
import com.talbezo.zhiliao.data.entity.UiMessage
import com.talbezo.zhiliao.data.entity.UserTipRequest
import com.talbezo.zhiliao.data.entity.VoiceStartCheckEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext

/**
 * Typing entries whose receivedAtMs is more than this many ms old are dropped by the ticker in
 * ensureTypingTicker, so a user stays listed for up to about this time plus one tick after their
 * last typing message.
 */
private const val TYPING_TIMEOUT_MS = 5000L
/**
 * Period of the typing ticker loop. Staleness is only checked at each tick, not at the exact
 * timeout.
 */
private const val TYPING_TICK_INTERVAL_MS = 1000L
/**
 * Page size for local and remote fetches. A fetch that returns fewer raw messages than this marks
 * that direction as having no more messages.
 */
private const val PAGE_SIZE = 20

// Resumes the continuation with a copy of the loaded messages, or an empty list on failure.
internal fun messagesCallback(continuation: CancellableContinuation<List<Message>>) =
    object : GetMessageCallback {
        // Callback bridge for GetMessageCallback. toList gives the continuation its own list, so
        // later changes to the list passed in are not seen by the resumed coroutine.
        override fun onSuccess(messages: List<Message>?, hasMore: Boolean) {
            val result = messages?.toList() ?: emptyList()
            // isActive is false once the continuation has been resumed or cancelled, so a late or
            // repeated callback does nothing instead of resuming twice, which would throw.
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }

        // Failure resumes with an empty list, not an exception, so the caller cannot tell it apart
        // from an empty page. The error code is dropped.
        override fun onFail(errorCode: Int) {
            if (continuation.isActive) {
                continuation.resume(emptyList())
            }
        }
    }

// Resumes the continuation with a copy of the loaded messages, or an empty list on failure.
internal fun remoteMessagesCallback(continuation: CancellableContinuation<List<Message>>) =
    object : GetRemoteMessageCallback {
        // Same failure handling as the local variant: an empty list and no error code.
        override fun onFail(errorCode: Int) {
            if (continuation.isActive) {
                continuation.resume(emptyList())
            }
        }

        override fun onSuccess(messages: List<Message>?) {
            val result = messages?.toList() ?: emptyList()
            if (continuation.isActive) {
                continuation.resume(result)
            }
        }
    }

/**
 * Hilt supplies the REST client, which is used for unmute, tipping, pay password and call checks,
 * and the user info store. The view model itself is the listener object for six ChatManager event
 * kinds, so its lifetime bounds those registrations.
 */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val api: ApiService,
    private val userInfoStore: UserInfoStore
) : BaseViewModel(), OnReceiveMessageListener, OnSendMessageListener, OnMessageUpdateListener,
    OnRecallMessageListener, OnDeleteMessageListener, OnClearMessageListener {

    /**
     * Key of the message last marked playing through updateMessageIndex (uid if nonzero, else id).
     * updateMessageIndex uses it to switch the previous message off, so at most one is playing.
     */
    private var playingMessageKey: Long? = null
    /**
     * Running typing ticker, or null. The ticker sets this back to null itself when it ends
     * because no typing users remain.
     */
    private var typingTickerJob: Job? = null
    /**
     * Epoch ms of the last typing message sent. Starting at 0 lets the first sendTypingStatus call
     * pass the 5000 ms throttle.
     */
    private var lastTypingSentAt = 0L
    /**
     * Group whose info and member listeners are bound, or null. The listeners read it at event
     * time, so events for any other group are ignored.
     */
    private var currentGroupId: String? = null
    private var groupInfoListener: OnGroupInfoUpdateListener? = null
    private var groupMemberListener: OnGroupMembersUpdateListener? = null
    /**
     * Countdown coroutine started by startMuteCountdown. There is at most one, and it is cancelled
     * whenever the mute end time goes away.
     */
    private var muteCountdownJob: Job? = null
    /**
     * End time the running countdown was started for. startMuteCountdown compares it with
     * muteEndTime to decide whether a live job is stale.
     */
    private var muteCountdownEndTime: Long? = null
    /**
     * Personal mute end in epoch ms, or null when there is none or it has already passed.
     * updateGroupStatus sets it, and updateMuteState reads it.
     */
    private var muteEndTime: Long? = null
    /**
     * True only when the whole group is muted and this user is not owner, manager or on the
     * allowed list.
     */
    private var isGroupMuted = false
    /**
     * Set by updateGroupStatus. When true it takes priority over both mute kinds in
     * updateMuteState.
     */
    private var isRemovedFromGroup = false

    private val _conversation = MutableStateFlow<Conversation?>(null)
    val conversation: StateFlow<Conversation?> = _conversation.asStateFlow()

    private val _chatUiState = MutableStateFlow(ChatUiState())
    val chatUiState: StateFlow<ChatUiState> = _chatUiState

    private val _messageListState = MutableStateFlow(ChatListState())
    val messageListState: StateFlow<ChatListState> = _messageListState.asStateFlow()

    /**
     * Group id mapped to the mute end time for which an unmute request was already made, so one
     * end time triggers at most one request. releaseGroupListeners empties it.
     */
    private val lastAutoUnmuteCheck = mutableMapOf<String, Long>()

    /**
     * There is no replay, so text emitted while nobody collects is lost. The one-slot buffer lets
     * emit return without waiting for a slow collector.
     */
    private val _reeditText = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val reeditText: SharedFlow<String> = _reeditText

    /**
     * Playback lookup. Each UiMessage is stored under its key and also under its positive uid and
     * positive id, so one message can appear under two different keys.
     */
    private val _messageIndex = MutableStateFlow<Map<Long, UiMessage>>(emptyMap())
    val messageIndex: StateFlow<Map<Long, UiMessage>> = _messageIndex.asStateFlow()

    /**
     * Typing users keyed by sender id. Entries are replaced on each typing message and pruned by
     * the ticker.
     */
    private val _typingUsers = MutableStateFlow<Map<String, TypingStatusState>>(emptyMap())
    val typingUsers: StateFlow<Map<String, TypingStatusState>> = _typingUsers.asStateFlow()

    /**
     * Registers for the six message event kinds on the shared ChatManager instance. Each add has a
     * matching remove in onCleared; without that the manager would keep calling into a cleared
     * view model.
     */
    init {
        val chatManager = ChatManager.Instance()
        chatManager.addReceiveListener(this)
        chatManager.addSendListener(this)
        chatManager.addMessageUpdateListener(this)
        chatManager.addRecallListener(this)
        chatManager.addDeleteListener(this)
        chatManager.addClearListener(this)
    }

    /**
     * Drafts keyed by a caller-chosen string. updateDraft merges into them and removeDraft deletes
     * them.
     */
    private val _inputDrafts = MutableStateFlow<Map<String, InputDraft>>(emptyMap())
    val inputDrafts: StateFlow<Map<String, InputDraft>> = _inputDrafts.asStateFlow()

    /**
     * Member chosen for a mention and waiting to be inserted at insertIndex in the group's input.
     * It stays until clearPendingMentionPick.
     */
    private val _pendingMentionPick = MutableStateFlow<PendingMentionPick?>(null)
    val pendingMentionPick: StateFlow<PendingMentionPick?> = _pendingMentionPick.asStateFlow()

    /**
     * Server fetch of up to count messages before the given uid, in the order the manager returns
     * them. Failure yields an empty list.
     */
    private suspend fun fetchHistoryMessages(conversation: Conversation, beforeMessageUid: Long, count: Int): List<Message> =
        suspendCancellableCoroutine { continuation ->
            ChatManager.Instance().getRemoteMessages(conversation, null, beforeMessageUid, count, object : GetRemoteMessageCallback {
                override fun onSuccess(messages: List<Message>?) {
                    if (continuation.isActive) continuation.resume(messages ?: emptyList())
                }

                override fun onFail(errorCode: Int) {
                    if (continuation.isActive) continuation.resume(emptyList())
                }
            })
        }

    /**
     * Cancels the typing ticker. releaseGroupListeners also cancels the mute countdown and drops
     * the group listeners, and the six message listeners are removed last.
     */
    override fun onCleared() {
        typingTickerJob?.cancel()
        releaseGroupListeners()
        val chatManager = ChatManager.Instance()
        chatManager.removeReceiveListener(this)
        chatManager.removeSendListener(this)
        chatManager.removeMessageUpdateListener(this)
        chatManager.removeRecallListener(this)
        chatManager.removeDeleteListener(this)
        chatManager.removeClearListener(this)
    }

    /**
     * Flips between Normal and MultiSelect. The selection is always reset to just this message,
     * even when leaving multi-select mode.
     */
    fun toggleSelectMode(message: Message) {
        val mode = if (_chatUiState.value.mode is ChatMode.Normal) ChatMode.MultiSelect else ChatMode.Normal
        _chatUiState.update { it.copy(mode = mode, selectedMessages = setOf(message)) }
    }

    /**
     * Routes screen actions. scrollToBottomTrigger is a counter, so each request yields a new
     * value that collectors see even when repeated, and consumption resets it to 0. Actions not
     * listed fall into the empty else branch and are ignored.
     */
    fun handleIntent(intent: ChatAction) {
        when (intent) {
            is ChatAction.ItemLongPress -> toggleSelectMode(intent.message)
            is ChatAction.ItemClick -> toggleMessageSelection(intent.message)
            is ChatAction.SetQuotedMessage -> {
                val message = intent.message
                // A null message leaves any current quote in place.
                if (message != null) {
                    _chatUiState.update { it.copy(quoteInfo = QuoteInfo.initWithMessage(message)) }
                }
            }
            is ChatAction.ClearQuote -> _chatUiState.update { it.copy(quoteInfo = null) }
            is ChatAction.ScrollToBottom -> _chatUiState.update { it.copy(scrollToBottomTrigger = it.scrollToBottomTrigger + 1) }
            is ChatAction.ScrollToBottomConsumed -> _chatUiState.update { it.copy(scrollToBottomTrigger = 0) }
            is ChatAction.ReeditText -> viewModelScope.launch {
                (
                    "ChatViewModel emit reedit vm=" + System.identityHashCode(this@ChatViewModel) +
                        " textLength=" + intent.text.length
                ).debugWithTag("ReeditTrace")
                // emit is a suspend call, hence the coroutine. With the one-slot buffer it
                // normally returns at once.
                _reeditText.emit(intent.text)
            }
            is ChatAction.LoadOlder -> loadOlderMessages()
            is ChatAction.LoadNewer -> loadMoreNewMessages()
            is ChatAction.ScrollToLatestHandled -> _chatUiState.update { it.copy(scrollToLatestSignal = 0) }
            else -> {}
        }
    }

    /**
     * Only acts in MultiSelect mode. Reward messages cannot be selected and show a toast instead.
     * Membership uses Message equality, so a second tap on an equal message removes it.
     */
    fun toggleMessageSelection(message: Message) {
        if (_chatUiState.value.mode is ChatMode.Normal) return
        if (message.content is RewardMessageContent) {
            sendToast(R.string.reward_message_not_selectable)
            return
        }
        val selected = _chatUiState.value.selectedMessages
        val updated = if (selected.contains(message)) selected - message else selected + message
        _chatUiState.update { it.copy(selectedMessages = updated) }
    }

    /**
     * Replaces the whole list with the page before lastId rather than appending. hasMoreOlder
     * counts raw fetched messages: 20 fetched with 3 typing messages filtered out gives 17 rows
     * and hasMoreOlder true.
     */
    fun loadMessagesPage(lastId: Long, count: Int = PAGE_SIZE) {
        val currentConversation = _conversation.value ?: return
        val peerUserId = chatUiState.value.peerUserId
        viewModelScope.launch(Dispatchers.IO) {
            val fetched = fetchMessages(currentConversation, lastId, count, peerUserId, true)
            val uiMessages = fetched.filter { isDisplayableMessage(it) }
                .map { toUiMessage(currentConversation, it) }
                .reversed()
            _messageListState.update {
                it.copy(messages = uiMessages, hasMoreOlder = fetched.size >= count, isInitialized = true)
            }
        }
    }

    // 列表按最新消息在前排列
    private fun loadInitialMessages(conversation: Conversation, peerUserId: String?, firstUnreadId: Long = 0L) {
        // Loads the newest local page (fromIndex 0, before=true), reversed from oldest-first to
        // newest-first. If fewer than PAGE_SIZE came back and the chat is not secret, it tops up
        // from the server with messages older than the oldest local one.
        viewModelScope.launch(Dispatchers.IO) {
            val localMessages = fetchMessages(conversation, 0L, PAGE_SIZE, peerUserId, true)
            val uiMessages = localMessages.filter { isDisplayableMessage(it) }
                .map { toUiMessage(conversation, it) }
                .reversed()
            // The unread separator is added only when a first-unread id was passed and that
            // message is in this page. Otherwise the plain path below runs.
            if (firstUnreadId > 0L) {
                // Searches the reversed, newest-first list. The separator goes at unreadIndex + 1,
                // the next older position. Example: rows m30..m11 with first unread m25 at index 5
                // put the tip at index 6, between m25 and m24.
                val unreadIndex = uiMessages.indexOfFirst { it.message.messageId == firstUnreadId }
                if (unreadIndex >= 0) {
                    // 在第一条未读消息之前插入分隔提示
                    val tipMessage = Message()
                    tipMessage.conversation = conversation
                    val content = TipNotificationContent()
                    content.tip = "--------- \u4ee5\u4e0b\u662f\u672a\u8bfb\u6d88\u606f ----------"
                    content.fromSelf = true
                    tipMessage.content = content
                    tipMessage.direction = MessageDirection.Send
                    // A positive id keeps the synthetic tip from matching the messageId == 0 test
                    // that isDisplayableMessage uses to hide unsaved messages.
                    tipMessage.messageId = Long.MAX_VALUE
                    val tipUiMessage = UiMessage(tipMessage)
                    val mutableMessages = uiMessages.toMutableList()
                    mutableMessages.add(unreadIndex + 1, tipUiMessage)
                    _messageListState.update {
                        it.copy(
                            messages = mutableMessages,
                            hasMoreOlder = localMessages.size >= PAGE_SIZE,
                            isInitialized = true
                        )
                    }
                    // Top-up example: 12 local messages ask the server for 8 more, before the uid
                    // of the oldest local message. That message is the first of the fetched list,
                    // which is oldest-first.
                    if (localMessages.size < PAGE_SIZE && conversation.type != Conversation.ConversationType.SecretChat) {
                        // With no local messages at all, 0 is passed as the starting uid.
                        val beforeUid = localMessages.firstOrNull()?.messageUid ?: 0L
                        val remoteMessages = fetchHistoryMessages(conversation, beforeUid, PAGE_SIZE - localMessages.size)
                        if (remoteMessages.isNotEmpty()) {
                            val remoteUi = remoteMessages.filter { isDisplayableMessage(it) }
                                .map { toUiMessage(conversation, it) }
                                .reversed()
                            // Remote results can overlap the local page, so they are deduplicated
                            // against rows already present by positive id and by positive uid.
                            // Zero or negative values never count as a match.
                            _messageListState.update { current ->
                                val existingIds = current.messages.mapNotNull { ui ->
                                    ui.message.messageId.takeIf { it > 0L }
                                }.toSet()
                                val existingUids = current.messages.mapNotNull { ui ->
                                    ui.message.messageUid.takeIf { it > 0L }
                                }.toSet()
                                val newMessages = remoteUi.filter { ui ->
                                    !(ui.message.messageId > 0L && ui.message.messageId in existingIds) &&
                                        !(ui.message.messageUid > 0L && ui.message.messageUid in existingUids)
                                }
                                // If everything was a duplicate, the state is left alone and
                                // hasMoreOlder keeps the value from the local page.
                                if (newMessages.isNotEmpty()) {
                                    current.copy(
                                        messages = current.messages + newMessages,
                                        hasMoreOlder = remoteMessages.size >= PAGE_SIZE - localMessages.size
                                    )
                                } else {
                                    current
                                }
                            }
                        }
                    }
                    // Skips the plain update below, which would otherwise overwrite the list that
                    // has the separator.
                    return@launch
                }
            }
            _messageListState.update {
                it.copy(
                    messages = uiMessages,
                    hasMoreOlder = localMessages.size >= PAGE_SIZE,
                    isInitialized = true
                )
            }
            // Same server top-up as the separator branch, run when no separator was placed.
            if (localMessages.size < PAGE_SIZE && conversation.type != Conversation.ConversationType.SecretChat) {
                val beforeUid = localMessages.firstOrNull()?.messageUid ?: 0L
                val remoteMessages = fetchHistoryMessages(conversation, beforeUid, PAGE_SIZE - localMessages.size)
                if (remoteMessages.isNotEmpty()) {
                    val remoteUi = remoteMessages.filter { isDisplayableMessage(it) }
                        .map { toUiMessage(conversation, it) }
                        .reversed()
                    _messageListState.update { current ->
                        val existingIds = current.messages.mapNotNull { ui ->
                            ui.message.messageId.takeIf { it > 0L }
                        }.toSet()
                        val existingUids = current.messages.mapNotNull { ui ->
                            ui.message.messageUid.takeIf { it > 0L }
                        }.toSet()
                        val newMessages = remoteUi.filter { ui ->
                            !(ui.message.messageId > 0L && ui.message.messageId in existingIds) &&
                                !(ui.message.messageUid > 0L && ui.message.messageUid in existingUids)
                        }
                        if (newMessages.isNotEmpty()) {
                            current.copy(
                                messages = current.messages + newMessages,
                                hasMoreOlder = remoteMessages.size >= PAGE_SIZE - localMessages.size
                            )
                        } else {
                            current
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches messages after the newest row's id (before=false) and prepends them. It does nothing
     * while a load is running, when no newer messages remain, when the list is empty, or when the
     * newest row has no positive local id.
     */
    fun loadMoreNewMessages() {
        val currentConversation = _conversation.value ?: return
        val currentState = messageListState.value
        val peerUserId = chatUiState.value.peerUserId
        if (currentState.isLoadingNewer || !currentState.hasMoreNewer) return
        val newestMessage = currentState.messages.firstOrNull()?.message ?: return
        val afterId = newestMessage.messageId
        if (afterId <= 0L) return
        // The flag is set before the IO coroutine starts, so a second call returns at once. Every
        // branch below resets it.
        _messageListState.update { it.copy(isLoadingNewer = true) }
        viewModelScope.launch(Dispatchers.IO) {
            val fetched = fetchMessages(currentConversation, afterId, PAGE_SIZE, peerUserId, false)
            if (fetched.isNotEmpty()) {
                val displayable = fetched.filter { isDisplayableMessage(it) }
                    .map { toUiMessage(currentConversation, it) }
                    .reversed()
                // fetched is oldest-first, so reversing it and putting it in front keeps the list
                // newest-first.
                _messageListState.update { current ->
                    current.copy(
                        messages = displayable + current.messages,
                        isLoadingNewer = false,
                        hasMoreNewer = fetched.size >= PAGE_SIZE
                    )
                }
            } else {
                // An empty fetch ends newer paging until the list state is rebuilt.
                _messageListState.update { it.copy(isLoadingNewer = false, hasMoreNewer = false) }
            }
        }
    }

    /**
     * Appends the page older than the oldest row. It uses the local store while that row has a
     * positive id and falls back to the server by uid; the isLoadingOlder flag keeps a second call
     * from starting a parallel load.
     */
    fun loadOlderMessages() {
        val currentConversation = _conversation.value ?: return
        val currentState = messageListState.value
        val peerUserId = chatUiState.value.peerUserId
        if (currentState.isLoadingOlder || !currentState.hasMoreOlder) return
        val oldestMessage = currentState.messages.lastOrNull()?.message ?: return
        val oldestId = oldestMessage.messageId
        // The oldest row exists only on the server. For a secret chat, or without a uid, it
        // returns without setting the loading flag and leaves hasMoreOlder as it was.
        if (oldestId <= 0L) {
            // 本地没有记录的消息只能从服务端继续拉取
            if (currentConversation.type != Conversation.ConversationType.SecretChat && oldestMessage.messageUid > 0L) {
                _messageListState.update { it.copy(isLoadingOlder = true) }
                // Runs on viewModelScope's own dispatcher. The remote call suspends on its
                // callback and does not block.
                viewModelScope.launch {
                    loadOlderRemoteMessages(currentConversation, oldestMessage.messageUid)
                }
            }
            return
        }
        _messageListState.update { it.copy(isLoadingOlder = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // fromIndex is the oldest row's id with before=true, so the page holds strictly older
            // local messages.
            val olderMessages = fetchMessages(currentConversation, oldestId, PAGE_SIZE, peerUserId, true)
            if (olderMessages.isNotEmpty()) {
                val displayable = olderMessages.filter { isDisplayableMessage(it) }
                    .map { toUiMessage(currentConversation, it) }
                    .reversed()
                _messageListState.update { current ->
                    current.copy(
                        messages = current.messages + displayable,
                        isLoadingOlder = false,
                        hasMoreOlder = olderMessages.size >= PAGE_SIZE
                    )
                }
            } else if (currentConversation.type == Conversation.ConversationType.SecretChat) {
                _messageListState.update { it.copy(isLoadingOlder = false, hasMoreOlder = false) }
            } else {
                // The local store is exhausted, so it continues from the server before the oldest
                // uid. With a uid of 0, loadOlderRemoteMessages ends paging instead.
                loadOlderRemoteMessages(currentConversation, oldestMessage.messageUid)
            }
        }
    }

    /**
     * Clears isLoadingOlder on every path. A non-positive uid turns paging off without a request,
     * and otherwise hasMoreOlder follows the raw remote count.
     */
    private suspend fun loadOlderRemoteMessages(conversation: Conversation, beforeUid: Long) {
        if (beforeUid <= 0L) {
            _messageListState.update { it.copy(isLoadingOlder = false, hasMoreOlder = false) }
            return
        }
        val remoteMessages = fetchHistoryMessages(conversation, beforeUid, PAGE_SIZE)
        val displayableRemote = remoteMessages.filter { isDisplayableMessage(it) }
        val uiRemote = displayableRemote.map { toUiMessage(conversation, it) }.reversed()
        _messageListState.update { current ->
            current.copy(
                messages = current.messages + uiRemote,
                isLoadingOlder = false,
                hasMoreOlder = remoteMessages.size >= PAGE_SIZE
            )
        }
    }

    /**
     * Prefers the server uid and falls back to the local id. For uid 0 and id 57 the key is 57;
     * for uid 900 and id 42 it is 900.
     */
    private fun messageKey(message: Message): Long {
        val messageUid = message.messageUid
        if (messageUid != 0L) {
            return messageUid
        }
        return message.messageId
    }

    private fun messageKeyOf(message: UiMessage): Long = messageKey(message.message)

    /** 支持毫秒或秒级时间戳。 */
    private fun parseMuteEndTime(extra: String): Long? {
        // Reads muteEndTime from the member's extra map. Values below 10^12 are taken as seconds:
        // 2_000_000_000 becomes 2_000_000_000_000 ms. Decimal text such as "12.5" is cut to 12,
        // and blank, unparsable or non-positive values give null.
        val map = extra.parseStringMap()
        val raw = map?.get("muteEndTime")?.trim().orEmpty()
        val value = raw.toLongOrNull()
            ?: raw.toDoubleOrNull()?.toLong()
            ?: return null
        if (value <= 0L) return null
        return if (value < 1_000_000_000_000L) value * 1000L else value
    }

    /**
     * Stores the pick as a single pending value; a later pick replaces an earlier one before it is
     * consumed.
     */
    fun setPendingMentionPick(groupId: String, insertIndex: Int, user: UIUserInfo) {
        _pendingMentionPick.value = PendingMentionPick(groupId, insertIndex, user)
    }

    /**
     * Marks the list uninitialised and reloads the newest page. No first-unread id is passed, so
     * no separator is added.
     */
    fun reloadConversation() {
        val currentConversation = _conversation.value ?: return
        val peerUserId = chatUiState.value.peerUserId
        _messageListState.update { it.copy(isInitialized = false) }
        loadInitialMessages(currentConversation, peerUserId)
    }

    fun refreshGroupStatus() {
        updateGroupStatus()
    }

    /**
     * Recomputes member and banned flags. Non-group or unbound conversations count as member and
     * not banned. In a group the user counts as removed when the member type is Removed or
     * memberDt is negative, and removal overrides any mute.
     */
    private fun updateGroupStatus() {
        val currentConversation = _conversation.value
        val groupId = currentGroupId
        if (currentConversation == null || groupId == null || groupId.isBlank()) {
            setMemberState(true)
            setBannedState(false, "")
            return
        }
        if (currentConversation.type != Conversation.ConversationType.Group) {
            setMemberState(true)
            setBannedState(false, "")
            return
        }
        // A blank user id skips the member lookup, and removed stays false whatever the group info
        // says.
        val userId = ChatManager.Instance().getUserId() ?: ""
        val member = userId.takeIf { !it.isBlank() }?.let { ChatManager.Instance().getGroupMember(groupId, it) }
        val groupInfo = ChatManager.Instance().getGroupInfo(groupId, false)
        val removed = !userId.isBlank() &&
            (member?.type == GroupMember.GroupMemberType.Removed || (groupInfo?.memberDt ?: 0L) < 0L)
        isRemovedFromGroup = removed
        setMemberState(!removed)
        if (isRemovedFromGroup) {
            isGroupMuted = false
            muteEndTime = null
            muteCountdownJob?.cancel()
            muteCountdownJob = null
            // Being removed cancels the countdown and sets a fixed ban reason; the mute fields are
            // cleared so later updates don't show a mute countdown.
            setBannedState(true, "\u60a8\u4e0d\u662f\u7fa4\u6210\u5458")
            return
        }
        val muteEnd = parseMuteEndTime(member?.extra ?: "")
        val now = System.currentTimeMillis()
        // An end time already in the past counts as no personal mute.
        muteEndTime = if (muteEnd == null || muteEnd <= now) null else muteEnd
        // 群主、管理员和白名单成员不受全员禁言影响
        val privileged = member?.type == GroupMember.GroupMemberType.Owner ||
            member?.type == GroupMember.GroupMemberType.Manager ||
            member?.type == GroupMember.GroupMemberType.Allowed
        // Group mute applies when the group's mute flag is 1 and the member is not privileged. A
        // missing group info means no group mute.
        isGroupMuted = groupInfo != null && groupInfo.mute == 1 && !privileged
        // updateMuteState sets the banned state now. startMuteCountdown then keeps or starts the
        // per-second ticker, or cancels it when there is no personal end time.
        updateMuteState(now)
        startMuteCountdown()
    }

    fun onMessageShown(messageId: Long) {}

    /**
     * Re-reads each call-start row from the local store, by id when positive and otherwise by uid,
     * and merges the stored copy so call status changes show up in the list.
     */
    fun refreshCallMessages() {
        val callMessages = _messageListState.value.messages.filter { it.message.content is CallStartMessageContent }
        if (callMessages.isEmpty()) return
        for (uiMessage in callMessages) {
            val messageId = uiMessage.message.messageId
            val messageUid = uiMessage.message.messageUid
            val latest = when {
                messageId > 0L -> ChatManager.Instance().getMessage(messageId)
                messageUid > 0L -> ChatManager.Instance().getMessageByUid(messageUid)
                else -> null
            }
            if (latest != null) {
                updateOrInsertMessage(latest)
            }
        }
    }

    /**
     * Playback effects update the message index. Other effect types are ignored.
     */
    fun handleEffect(effect: ChatEffect) {
        when (effect) {
            is ChatEffect.PlaybackChanged -> updateMessageIndex(effect.message)
            is ChatEffect.PlaybackListChanged -> effect.messages.forEach { updateMessageIndex(it) }
            is ChatEffect.PlaybackReleased -> releaseMessagePlayback(effect.message)
            is ChatEffect.PlaybackCleared -> clearMessageIndex()
            else -> {}
        }
    }

    /** The controller's message events: received and changed messages go into the list, removed ones out. */
    fun handleEffect(event: MessageEvent) {
        // Updated events also refresh the playback index, so a row replaced in the list stays in
        // step with its index entry.
        when (event) {
            is MessageEvent.Received -> event.messages.forEach { updateOrInsertMessage(it.message) }
            is MessageEvent.Updated -> {
                updateOrInsertMessage(event.message.message)
                updateMessageIndex(event.message)
            }
            is MessageEvent.Removed -> removeMessage(event.message.message)
            is MessageEvent.Cleared -> clearMessageList()
            else -> {}
        }
    }

    /**
     * Removes by uid when there is one. Only unsent or local-only rows with uid 0 are matched by a
     * positive id.
     */
    private fun removeMessage(message: Message) {
        if (message.messageUid != 0L) {
            removeMessageByUid(message.messageUid)
        } else if (message.messageId > 0L) {
            _messageListState.update { current ->
                current.copy(messages = current.messages.filter { it.message.messageId != message.messageId })
            }
        }
    }

    /**
     * A uid of 0 is ignored; otherwise it would remove every row whose uid is 0.
     */
    fun removeMessageByUid(messageUid: Long) {
        if (messageUid == 0L) return
        _messageListState.update { current ->
            current.copy(messages = current.messages.filter { it.message.messageUid != messageUid })
        }
    }

    /**
     * The end time is recorded before the request, so a failing request is not retried for the
     * same end time. runCatching swallows errors, and the result is not checked; updateGroupStatus
     * afterwards re-reads the member data.
     */
    private suspend fun autoUnmuteIfNeeded(groupId: String, muteEndTime: Long) {
        val lastTime = lastAutoUnmuteCheck[groupId]
        if (lastTime == null || lastTime != muteEndTime) {
            lastAutoUnmuteCheck[groupId] = muteEndTime
            val userId = ChatManager.Instance().getUserId() ?: ""
            if (userId.isBlank()) return
            withContext(Dispatchers.IO) {
                runCatching {
                    api.unmuteGroup(
                        MuteRequest(
                            groupId = groupId,
                            memberIds = listOf(userId),
                            muteDuration = 0,
                            operatorId = userId
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears the playing marker if it matches the key, the uid or the id. All three keys are
     * removed from the index. Example: uid 900 and id 42 remove entries 900 and 42.
     */
    fun releaseMessagePlayback(message: UiMessage) {
        val key = messageKeyOf(message)
        val messageUid = message.message.messageUid
        val messageId = message.message.messageId
        if (playingMessageKey == key) {
            playingMessageKey = null
        } else if (messageUid > 0L && playingMessageKey == messageUid) {
            playingMessageKey = null
        } else if (messageId > 0L && playingMessageKey == messageId) {
            playingMessageKey = null
        }
        _messageIndex.update { index ->
            if (index.containsKey(key) ||
                messageUid > 0L && index.containsKey(messageUid) ||
                messageId > 0L && index.containsKey(messageId)
            ) {
                val updated = index.toMutableMap()
                updated.remove(key)
                if (messageUid > 0L) {
                    updated.remove(messageUid)
                }
                if (messageId > 0L) {
                    updated.remove(messageId)
                }
                updated
            } else {
                index
            }
        }
    }

    /**
     * A thrown call becomes null. Only a successful response with data updates
     * VoiceCallRuntimeStore and returns it; any other outcome shows the server message, or a fixed
     * text, as a toast and returns null.
     */
    suspend fun checkVoiceStartPermission(): VoiceStartCheckEntity? {
        val result = runCatching { api.checkVoiceStart() }.getOrNull()
        val data = result?.data
        if (result != null && result.isSuccess() && data != null) {
            VoiceCallRuntimeStore.updateCheckEntity(data)
            return data
        }
        sendToast(result?.msg ?: "\u65e0\u6cd5\u53d1\u8d77\u901a\u8bdd")
        return null
    }

    /**
     * Blank or unknown ids change nothing. Removing the last entry also stops the ticker.
     */
    fun removeTypingUser(userId: String) {
        if (!userId.isBlank() && _typingUsers.value.containsKey(userId)) {
            val updated = _typingUsers.value.toMutableMap()
            updated.remove(userId)
            _typingUsers.value = updated
            if (_typingUsers.value.isEmpty()) {
                typingTickerJob?.cancel()
                typingTickerJob = null
            }
        }
    }

    /**
     * Removal is by uid first, then by id; see removeMessage.
     */
    override fun onDeleteMessage(message: Message?) {
        if (message != null) {
            removeMessage(message)
        }
    }

    /**
     * Returns the same map when the key is missing, so the flow value does not change.
     */
    fun removeDraft(key: String) {
        _inputDrafts.update { drafts ->
            if (drafts.containsKey(key)) {
                val current = drafts.toMutableMap()
                current.remove(key)
                current.toMap()
            } else {
                drafts
            }
        }
    }

    /**
     * Only single and group chats send typing status, and only when the user's own extra settings
     * have showInputStatus set to "1" or "true". Sends are throttled to one per 5000 ms.
     */
    fun sendTypingStatus(typingType: Int = 0) {
        val currentConversation = conversation.value ?: return
        val type = currentConversation.type
        if (type != Conversation.ConversationType.Single && type != Conversation.ConversationType.Group) return
        val userId = ChatManager.Instance().getUserId() ?: return
        ChatManager.Instance().getUserInfo(userId, true)
        val selfInfo = ChatManager.Instance().getUserInfo(userId, false).takeUnless { it is NullUserInfo }
        val settings = (selfInfo?.extra ?: "").parseStringMap() ?: emptyMap()
        val showInputStatus = settings["showInputStatus"]
        if (showInputStatus == "1" || showInputStatus.equals("true", ignoreCase = true)) {
            val now = System.currentTimeMillis()
            // 输入状态最多每 5 秒发送一次
            if (now - lastTypingSentAt >= 5000L) {
                lastTypingSentAt = now
                val message = Message()
                message.conversation = currentConversation
                message.content = TypingMessageContent(typingType)
                // Sent without a callback. The send listeners below skip TypingMessageContent, so
                // this message never enters the list.
                ChatManager.Instance().sendMessage(message, null)
            }
        }
    }

    /**
     * hasMoreNewer is left as it was.
     */
    fun clearMessageList() {
        _messageListState.update { it.copy(messages = emptyList(), hasMoreOlder = false) }
    }

    /**
     * Also forgets which message was playing, so the next playing message does not try to switch
     * off an entry that is gone.
     */
    fun clearMessageIndex() {
        _messageIndex.value = emptyMap()
        playingMessageKey = null
    }

    /**
     * Copies the state only when the flag changes, which avoids a needless emission.
     */
    fun setMemberState(isMember: Boolean) {
        _chatUiState.update { state ->
            if (state.isMember != isMember) state.copy(isMember = isMember) else state
        }
    }

    fun clearPendingMentionPick() {
        _pendingMentionPick.value = null
    }

    /**
     * Compares both flag and reason. A changed countdown text alone is enough to emit a new state.
     */
    fun setBannedState(isBanned: Boolean, reason: String) {
        _chatUiState.update { state ->
            if (state.isBanned != isBanned || state.banReason != reason) {
                state.copy(isBanned = isBanned, banReason = reason)
            } else {
                state
            }
        }
    }

    /**
     * Puts the outgoing message into the list at the prepare stage, through the usual displayable
     * check. Typing messages are skipped.
     */
    override fun onSendPrepare(message: Message?, savedTime: Long) {
        if (message?.content !is TypingMessageContent && message != null) {
            updateOrInsertMessage(message)
        }
    }

    fun clearScrollToMessage() {
        _chatUiState.update { it.copy(scrollToMessageId = 0L) }
    }

    /**
     * Target user for the reward dialog. null closes it, as clearUserInfo does.
     */
    fun setUserInfo(userInfo: UserInfo?, isGroup: Boolean = false) {
        _chatUiState.update { it.copy(rewardTargetUser = userInfo, rewardIsGroup = isGroup) }
    }

    fun clearTypingUsers() {
        _typingUsers.value = emptyMap()
        typingTickerJob?.cancel()
        typingTickerJob = null
    }

    /**
     * Order matters: the unread counts are read before clearUnread, or they would already be zero.
     * The separator id is looked up only for totals from 11 to 299. Example: 8 unread + 2 mentions
     * + 1 mention-all = 11 looks it up, while 10 gives 0. The page loads asynchronously after the
     * group listeners are bound.
     */
    fun openConversation(conversation: Conversation, peerUserId: String? = null) {
        _conversation.value = conversation
        _chatUiState.update { it.copy(peerUserId = peerUserId) }
        val conversationInfo = ChatManager.Instance().getConversationInfo(conversation)
        val unread = conversationInfo?.unreadCount
        val unreadTotal = (unread?.unread ?: 0) + (unread?.unreadMention ?: 0) + (unread?.unreadMentionAll ?: 0)
        val mentionTotal = (unread?.unreadMention ?: 0) + (unread?.unreadMentionAll ?: 0)
        val firstUnreadId = if (unreadTotal in 11..299) {
            ChatManager.Instance().getFirstUnreadMessageId(conversation)
        } else {
            0L
        }
        _chatUiState.update {
            it.copy(
                unreadCount = unreadTotal,
                unreadMentionCount = mentionTotal,
                firstUnreadMessageId = firstUnreadId
            )
        }
        ChatManager.Instance().clearUnread(conversation)
        clearMessageIndex()
        clearTypingUsers()
        bindGroupListeners(conversation)
        loadInitialMessages(conversation, peerUserId, firstUnreadId)
        _chatUiState.update { it.copy(mode = ChatMode.Normal) }
    }

    /**
     * Local flag for the input area. It is separate from the remote typingUsers map.
     */
    fun setTypingState(isTyping: Boolean) {
        _chatUiState.update { it.copy(isTyping = isTyping) }
    }

    override fun onMessageUpdate(message: Message?) {
        if (message != null) {
            updateOrInsertMessage(message)
        }
    }

    fun setUserCardDialogUser(value: UserInfo?) {
        _chatUiState.update { state -> state.copy(userCardDialogUser = value) }
    }

    /** Shows or hides the voice/video call sheet of the chat screen. */
    fun setShowVideoCall(show: Boolean) {
        _chatUiState.update { state -> state.copy(showVoipBottomSheet = show) }
    }

    private val _loadingState = MutableStateFlow(false)
    /** True while a call is being prepared (permissions asked), the screen shows its loading dialog. */
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    /**
     * Sets the flag directly; callers turn it on and off around call preparation.
     */
    fun setLoadingState(loading: Boolean) {
        _loadingState.value = loading
    }

    /**
     * Same setup as openConversation. A positive messageId instead loads a window around that
     * message; peerUserId is passed to loadAroundMessages' currentGroupId parameter, which is used
     * as the withUser filter.
     */
    fun openConversationAt(conversation: Conversation, messageId: Long, peerUserId: String? = null) {
        _conversation.value = conversation
        _chatUiState.update { it.copy(peerUserId = peerUserId) }
        val conversationInfo = ChatManager.Instance().getConversationInfo(conversation)
        val unread = conversationInfo?.unreadCount
        val unreadTotal = (unread?.unread ?: 0) + (unread?.unreadMention ?: 0) + (unread?.unreadMentionAll ?: 0)
        val mentionTotal = (unread?.unreadMention ?: 0) + (unread?.unreadMentionAll ?: 0)
        val firstUnreadId = if (unreadTotal in 11..299) {
            ChatManager.Instance().getFirstUnreadMessageId(conversation)
        } else {
            0L
        }
        _chatUiState.update {
            it.copy(
                unreadCount = unreadTotal,
                unreadMentionCount = mentionTotal,
                firstUnreadMessageId = firstUnreadId
            )
        }
        ChatManager.Instance().clearUnread(conversation)
        clearMessageIndex()
        clearTypingUsers()
        bindGroupListeners(conversation)
        if (messageId > 0L) {
            viewModelScope.launch(Dispatchers.IO) { loadAroundMessages(messageId, conversation, peerUserId, PAGE_SIZE) }
        } else {
            loadInitialMessages(conversation, peerUserId, firstUnreadId)
        }
        _chatUiState.update { it.copy(mode = ChatMode.Normal) }
    }

    /**
     * If listeners for this group are already bound, it only refreshes status. Otherwise it
     * releases the old ones, binds new ones and calls getGroupInfo and getGroupMembers with true,
     * ignoring their results; the listeners call updateGroupStatus when matching updates come in.
     */
    fun bindGroupListeners(conversation: Conversation) {
        val isGroup = conversation.type == Conversation.ConversationType.Group
        val target = conversation.target
        if (isGroup && !target.isBlank()) {
            if (currentGroupId == target && groupInfoListener != null && groupMemberListener != null) {
                updateGroupStatus()
                return
            }
            releaseGroupListeners()
            currentGroupId = target
            groupInfoListener = OnGroupInfoUpdateListener { groupInfos ->
                val groupId = currentGroupId ?: return@OnGroupInfoUpdateListener
                if (groupInfos.any { it.target == groupId }) {
                    updateGroupStatus()
                }
            }
            groupMemberListener = OnGroupMembersUpdateListener { groupId, _ ->
                val current = currentGroupId
                if (current == null || groupId != current) return@OnGroupMembersUpdateListener
                updateGroupStatus()
            }
            // Non-null here because both listeners were assigned just above.
            ChatManager.Instance().addGroupInfoUpdateListener(groupInfoListener!!)
            ChatManager.Instance().addGroupMembersUpdateListener(groupMemberListener!!)
            ChatManager.Instance().getGroupInfo(target, true)
            ChatManager.Instance().getGroupMembers(target, true, null)
            ChatManager.Instance().getGroupMembers(target, false)
            updateGroupStatus()
            return
        }
        // Not a group, or blank target: drop any group binding and show a plain member who is not
        // banned.
        releaseGroupListeners()
        setMemberState(true)
        setBannedState(false, "")
    }

    /**
     * Only clears when the event's conversation equals the open one.
     */
    override fun onClearMessage(conversation: Conversation?) {
        if (conversation == _conversation.value) {
            clearMessageList()
        }
    }

    /**
     * Hides messages with id 0 (not stored locally) unless they are streaming text, as well as
     * typing, join-call-request and multi-call-ongoing messages. Example: a stored text message
     * with id 5 is shown; a typing message with id 5 is not.
     */
    private fun isDisplayableMessage(message: Message): Boolean {
        if (message.messageId == 0L && message.content !is StreamingTextGeneratingMessageContent) {
            return false
        }
        val content = message.content
        return content !is TypingMessageContent &&
            content !is JoinCallRequestMessageContent &&
            content !is MultiCallOngoingMessageContent
    }

    /**
     * The text copied is, in order: the explicit text, then the content of a text message, then
     * the message digest. A missing clipboard service skips the copy but still shows the toast.
     */
    fun copyMessage(context: Context, message: Message, text: String? = null) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val copyText = text ?: (message.content as? TextMessageContent)?.content ?: message.digest()
        clipboard?.setPrimaryClip(ClipData.newPlainText("message", copyText))
        sendToast(R.string.copied_to_clipboard)
    }

    fun showRewardDialog(userInfo: UserInfo, isGroup: Boolean = false) {
        setUserInfo(userInfo, isGroup)
    }

    /**
     * Secret chats attach the burn info looked up by local id. Every other type wraps the message
     * alone.
     */
    private fun toUiMessage(conversation: Conversation, message: Message): UiMessage {
        if (conversation.type == Conversation.ConversationType.SecretChat) {
            val burnInfo = ChatManager.Instance().getBurnMessageInfo(message.messageId)
            return UiMessage(message, burnInfo)
        }
        return UiMessage(message)
    }

    fun showUserCardDialog(userInfo: UserInfo) {
        setUserCardDialogUser(userInfo)
    }

    /**
     * A failed send replaces the prepared row, so its updated status is shown. Typing messages are
     * skipped.
     */
    override fun onSendFail(message: Message?, errorCode: Int) {
        if (message?.content !is TypingMessageContent && message != null) {
            updateOrInsertMessage(message)
        }
    }

    fun clearUserInfo() {
        setUserInfo(null, false)
    }

    fun showTypingState() {
        setTypingState(true)
    }

    // 实现抽象方法，接收消息回调
    override fun onReceiveMessage(messages: List<Message>?, hasMore: Boolean) {
        val currentConversation = _conversation.value ?: return
        if (messages == null) return
        for (message in messages) {
            if (message.conversation != currentConversation) continue
            val content = message.content
            if (message.direction == MessageDirection.Receive && content is TypingMessageContent) {
                updateTypingUser(message.sender.orEmpty(), content.typingType)
                continue
            }
            if (!isDisplayableMessage(message)) {
                removeMessageByUid(message.messageUid)
                continue
            }
            if (message.direction == MessageDirection.Receive) {
                removeTypingUser(message.sender.orEmpty())
            }
            updateOrInsertMessage(message)
        }
    }

    fun clearUserCardDialog() {
        setUserCardDialogUser(null)
    }

    /**
     * With a personal end time, it ticks once a second to refresh the banned text. At the end it
     * tries the auto-unmute once and re-runs updateGroupStatus. Without an end time, it cancels
     * any countdown.
     */
    fun startMuteCountdown() {
        val endTime = muteEndTime
        if (endTime != null) {
            val job = muteCountdownJob
            // Only one countdown runs at a time. A live job is kept only while its end time is
            // still current.
            if (job != null && job.isActive && muteCountdownEndTime == endTime) return
            muteCountdownJob?.cancel()
            muteCountdownEndTime = endTime
            muteCountdownJob = viewModelScope.launch {
                while (isActive) {
                    val now = System.currentTimeMillis()
                    updateMuteState(now)
                    // updateMuteState runs before the end check, so the last tick also updates the
                    // state once the end time is reached.
                    if (now >= endTime) break
                    delay(1000L)
                }
                val groupId = currentGroupId
                if (groupId != null) {
                    autoUnmuteIfNeeded(groupId, endTime)
                }
                // updateGroupStatus ends with startMuteCountdown. With the expired end time now
                // null, that call cancels this same job as it finishes.
                updateGroupStatus()
            }
            return
        }
        muteCountdownJob?.cancel()
        muteCountdownJob = null
    }

    fun hideTypingState() {
        setTypingState(false)
    }

    /**
     * Resets all group-derived fields and cancels the countdown. Only the member flag is restored
     * here; the banned state is left for the caller, and bindGroupListeners resets it for
     * non-group conversations.
     */
    fun releaseGroupListeners() {
        groupInfoListener?.let { ChatManager.Instance().removeGroupInfoUpdateListener(it) }
        groupMemberListener?.let { ChatManager.Instance().removeGroupMembersUpdateListener(it) }
        groupInfoListener = null
        groupMemberListener = null
        currentGroupId = null
        isGroupMuted = false
        isRemovedFromGroup = false
        muteEndTime = null
        lastAutoUnmuteCheck.clear()
        muteCountdownJob?.cancel()
        muteCountdownJob = null
        setMemberState(true)
    }

    /**
     * Keeps at most one ticker. The ticker prunes stale entries every second and ends, setting the
     * field to null, once the map is empty.
     */
    fun ensureTypingTicker() {
        val job = typingTickerJob
        if (job != null && job.isActive) return
        typingTickerJob = viewModelScope.launch {
            // 定时清理超时的输入状态，没有输入者时停止
            while (isActive) {
                delay(TYPING_TICK_INTERVAL_MS)
                val now = System.currentTimeMillis()
                // Example: an entry received at 10_000 is kept at 15_000 (5000 ≤ 5000) and dropped
                // at 16_000.
                val active = _typingUsers.value.filter { now - it.value.receivedAtMs <= TYPING_TIMEOUT_MS }
                _typingUsers.value = active
                if (active.isEmpty()) break
            }
            typingTickerJob = null
        }
    }

    /**
     * Verifies the pay password first and tips only if that succeeds. Callbacks run on
     * viewModelScope's dispatcher. Any thrown exception is reported with a fixed network-error
     * text.
     */
    fun tipUser(
        userId: String,
        amount: Int,
        password: String,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        viewModelScope.launch {
            try {
                val verifyResp = api.verifyPayPassword(PayPasswordVerifyRequest(password))
                if (!verifyResp.isSuccess()) {
                    onError(verifyResp.msg ?: "\u652f\u4ed8\u5bc6\u7801\u9519\u8bef")
                    return@launch
                }
                // A fresh random id is made for each call, so each attempt sends a different
                // request id.
                val tipResp = api.tipUser(userId, UserTipRequest(amount, UUID.randomUUID().toString()))
                // Success requires both a success response and data exactly true; a null or false
                // data value is reported as an error.
                if (tipResp.isSuccess() && tipResp.data == true) {
                    onSuccess()
                } else {
                    onError(tipResp.msg ?: "\u6253\u8d4f\u5931\u8d25")
                }
            } catch (e: Exception) {
                onError("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            }
        }
    }

    fun exitSelectMode() {
        _chatUiState.update { it.copy(mode = ChatMode.Normal, selectedMessages = emptySet()) }
    }

    /**
     * Priority is removal, then group mute, then personal mute. When the end time has passed but
     * is still set, the text shows 00:00:00 while muted is false.
     */
    private fun updateMuteState(now: Long) {
        val endTime = muteEndTime
        val muted = isRemovedFromGroup || isGroupMuted || (endTime != null && endTime > now)
        val text = when {
            isRemovedFromGroup -> "\u4e0d\u662f\u7fa4\u6210\u5458"
            isGroupMuted -> "\u5168\u5458\u7981\u8a00\u4e2d"
            endTime != null -> "\u7981\u8a00\u4e2d " + formatMuteRemaining((endTime - now).coerceAtLeast(0L))
            else -> ""
        }
        setBannedState(muted, text)
    }

    /**
     * Example: 93_784_000 ms is 93784 s, which gives 1 day and "02:03:04", the day count followed
     * by its unit. Under a day, hours are not wrapped: 3_723_000 gives "01:02:03". Negative input
     * is clamped to zero.
     */
    fun formatMuteRemaining(millis: Long): String {
        val totalSeconds = (millis / 1000L).coerceAtLeast(0L)
        val seconds = (totalSeconds % 60L).toInt()
        val minutes = (totalSeconds / 60L % 60L).toInt()
        val totalHours = totalSeconds / 3600L
        val days = (totalHours / 24L).toInt()
        val hours = (totalHours % 24L).toInt()
        if (days > 0) {
            return "$days\u5929" + String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        }
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", totalHours.toInt(), minutes, seconds)
    }

    /**
     * Records or refreshes the user with the current time and makes sure the ticker runs. A blank
     * id is ignored.
     */
    fun updateTypingUser(userId: String, typingType: Int) {
        if (userId.isBlank()) return
        val now = System.currentTimeMillis()
        val updated = _typingUsers.value.toMutableMap()
        updated[userId] = TypingStatusState(userId, typingType, now)
        _typingUsers.value = updated
        ensureTypingTicker()
    }

    /**
     * Creates the draft if it is missing. A null argument keeps that field, while an empty string
     * or empty list replaces it.
     */
    fun updateDraft(key: String, plainText: String? = null, mentions: List<InputMention>? = null) {
        _inputDrafts.update { drafts ->
            val existing = drafts[key] ?: InputDraft()
            val current = drafts.toMutableMap()
            current[key] = existing.copy(
                text = plainText ?: existing.text,
                mentions = mentions ?: existing.mentions
            )
            current.toMap()
        }
    }

    /**
     * Merges the sent message, so the row's state after sending is shown.
     */
    override fun onSendSuccess(message: Message?) {
        if (message?.content !is TypingMessageContent && message != null) {
            updateOrInsertMessage(message)
        }
    }

    /**
     * The recalled message is matched by id or uid and replaces the original row in place.
     */
    override fun onRecallMessage(message: Message?) {
        if (message == null) return
        updateOrInsertMessage(message)
    }

    /**
     * Requires an open conversation. The title depends on the chat type: private chats use both
     * users' display names, or empty strings when they are unknown.
     */
    fun buildForwardMessages(context: Context): List<Message> {
        val compositeMessage = CompositeMessageContent()
        var title: String = context.getString(R.string.forward_composite_title_default)
        if (_conversation.value!!.type == Conversation.ConversationType.Single) {
            val selfId = ChatManager.Instance().getUserId()
            for (id in listOfNotNull(selfId, _conversation.value!!.target)) {
                ChatManager.Instance().getUserInfo(id, true)
            }
            val selfInfo = ChatManager.Instance().getUserInfo(selfId, false).takeUnless { it is NullUserInfo }
            val targetInfo = ChatManager.Instance().getUserInfo(_conversation.value!!.target, false)
                .takeUnless { it is NullUserInfo }
            title = context.getString(
                R.string.forward_composite_title_private,
                selfInfo?.displayName ?: "",
                targetInfo?.displayName ?: ""
            )
        } else if (_conversation.value!!.type == Conversation.ConversationType.Group) {
            title = context.getString(R.string.forward_composite_title_group)
        }
        compositeMessage.title = title

        // 将所有选中消息的内容转换后配置到 Composite Content 中
        val messages = _chatUiState.value.selectedMessages.toMutableList()
        messages.forEach { mes ->
            mes.content = buildForwardContent(mes)
        }
        compositeMessage.messages = messages
        val message = Message()
        message.content = compositeMessage
        return mutableListOf(message)
    }

    /**
     * Merge point for every message event. It ignores other conversations and removes rows that
     * are not displayable. Otherwise it replaces the row whose positive id or positive uid
     * matches, or prepends a new one.
     */
    fun updateOrInsertMessage(message: Message) {
        val currentConversation = _conversation.value ?: return
        if (message.conversation != currentConversation) return
        if (!isDisplayableMessage(message)) {
            removeMessageByUid(message.messageUid)
            return
        }
        val uiMessage = toUiMessage(currentConversation, message)
        _messageListState.update { current ->
            val index = current.messages.indexOfFirst {
                it.message.messageId > 0L && it.message.messageId == message.messageId ||
                    it.message.messageUid > 0L && it.message.messageUid == message.messageUid
            }
            if (index >= 0) {
                val updated = current.messages.toMutableList()
                updated[index] = uiMessage
                current.copy(messages = updated)
            } else {
                // New messages go to the front because the list is newest first.
                current.copy(messages = listOf(uiMessage) + current.messages)
            }
        }
    }

    /**
     * Stores the message under its key and its positive uid and id. When this message is playing,
     * the previously playing one is set to not playing, which keeps at most one playing.
     */
    fun updateMessageIndex(message: UiMessage) {
        val key = messageKeyOf(message)
        val messageUid = message.message.messageUid
        val messageId = message.message.messageId
        _messageIndex.update { index ->
            val playingKey = playingMessageKey
            val updated = index.toMutableMap()
            updated[key] = message
            if (messageUid > 0L) {
                updated[messageUid] = message
            }
            if (messageId > 0L) {
                updated[messageId] = message
            }
            // 同一时间只保留一条正在播放的消息
            if (message.isPlaying.value) {
                // isPlaying is mutable state inside the earlier UiMessage, so setting it false is
                // seen wherever that object is held.
                if (playingKey != null && playingKey != key) {
                    val previous = updated[playingKey]
                    if (previous != null && previous.isPlaying.value) {
                        previous.isPlaying.value = false
                        updated[playingKey] = previous
                    }
                }
                playingMessageKey = key
            } else if (playingKey != null && playingKey == key) {
                playingMessageKey = null
            }
            updated.toMap()
        }
    }

    /**
     * Wraps the local getMessages call. before=true is used for older pages and false for newer
     * ones, starting from fromIndex. Failure yields an empty list.
     */
    private suspend fun fetchMessages(
        conversation: Conversation,
        fromIndex: Long,
        count: Int,
        withUser: String?,
        before: Boolean
    ): List<Message> = suspendCancellableCoroutine { continuation ->
        ChatManager.Instance().getMessages(conversation, fromIndex, before, count, withUser, object : GetMessageCallback {
            override fun onSuccess(messages: List<Message>?, hasMore: Boolean) {
                if (continuation.isActive) continuation.resume(messages ?: emptyList())
            }

            override fun onFail(errorCode: Int) {
                if (continuation.isActive) continuation.resume(emptyList())
            }
        })
    }

    /**
     * Runs older, newer and focus lookups at once, then builds a list oldest to newest: older
     * messages, a tip row, the focus message, then newer ones. Reversing it gives the newest-first
     * order, with the tip just older than the focus. Finally it asks the screen to scroll to the
     * focus.
     */
    private suspend fun loadAroundMessages(
        focusId: Long,
        conversation: Conversation,
        currentGroupId: String?,
        pageSize: Int
    ) {
        val (olderMessages, newerMessages, focusDbMessage) = coroutineScope {
            val olderDeferred = async {
                fetchMessages(
                    conversation = conversation,
                    fromIndex = focusId,
                    count = pageSize,
                    withUser = currentGroupId,
                    before = true
                )
            }
            val newerDeferred = async {
                fetchMessages(
                    conversation = conversation,
                    fromIndex = focusId,
                    count = pageSize,
                    withUser = currentGroupId,
                    before = false
                )
            }
            val focusDeferred = async {
                // The local store is tried first. Otherwise one message is fetched from the server
                // with uid 0, and it is used only if its id equals focusId.
                ChatManager.Instance().getMessage(focusId) ?: fetchHistoryMessages(
                    conversation = conversation,
                    beforeMessageUid = 0L,
                    count = 1
                ).firstOrNull { it.messageId == focusId }
            }
            // All three run inside coroutineScope, so if one lookup throws, the others are
            // cancelled and the error propagates.
            Triple(olderDeferred.await(), newerDeferred.await(), focusDeferred.await())
        }

        Log.d(
            "ChatVM",
            "loadAroundMessages focusId=$focusId older=${olderMessages.size} newer=${newerMessages.size} focusMsg=${focusDbMessage?.messageId}"
        )
        val merged = buildList {
            olderMessages
                .filter { it.messageId != focusId }
                .filter { isDisplayableMessage(it) }
                .mapTo(this) { toUiMessage(conversation, it) }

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
        }.reversed()
        val focusIndex = merged.indexOfFirst { it.message.messageId == focusId }
        Log.d("ChatVM", "loadAroundMessages finalSize=${merged.size} focusIndex=$focusIndex")
        // merged always holds the tip, so a size of 1 means nothing else was found. It then falls
        // back to the newest page with focusId as the unread separator.
        if (merged.size <= 1) {
            loadInitialMessages(
                conversation = conversation,
                peerUserId = currentGroupId,
                firstUnreadId = focusId
            )
            return
        }

        // The flags use raw fetch counts: 20 older messages fetched with page size 20 keep
        // hasMoreOlder true even if some were filtered out.
        _messageListState.update {
            it.copy(
                messages = merged,
                hasMoreOlder = olderMessages.size >= pageSize,
                hasMoreNewer = newerMessages.size >= pageSize,
                isInitialized = true
            )
        }
        _chatUiState.update { it.copy(scrollToMessageId = focusId) }
    }

    /**
     * Same ticking as startMuteCountdown's loop, except the end check comes before
     * updateMuteState, so no final update is made at the end time.
     */
    private suspend fun muteTicker(endTime: Long) {
        while (currentCoroutineContext().isActive) {
            val now = System.currentTimeMillis()
            if (now >= endTime) break
            updateMuteState(now)
            delay(1000)
        }
        val gid = currentGroupId.orEmpty()
        if (gid.isNotBlank()) {
            autoUnmuteIfNeeded(gid, endTime)
        }
        updateGroupStatus()
    }

    /**
     * A mention in a draft: the user id, a start and end offset into the draft text, and whether
     * it mentions everyone.
     */
    data class InputMention(
        val uid: String,
        val start: Int,
        val end: Int,
        val mentionAll: Boolean
    )

    /**
     * Draft text and its mentions. updateDraft replaces each field independently.
     */
    data class InputDraft(
        val text: String = "",
        val mentions: List<InputMention> = emptyList()
    )

    /**
     * Group, insert position and chosen user for a mention that the input has not yet inserted.
     */
    data class PendingMentionPick(
        val groupId: String,
        val insertIndex: Int,
        val user: UIUserInfo
    )
}
