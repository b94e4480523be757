// Stand-in for the chat client SDK's client (cn.wildfirechat.remote.ChatManager): the chat server is not here, so this
// client keeps users, friends, groups, channels, conversations and messages in process and plays the server's part.
// A second user's side comes from calls that tests and the start make: putUserInfo(...) for a user the server knows,
// deliverAsUser(fromUid, conversation, content) for a message that user sends to the current user.
// Listeners are called on the main looper (inline when already there).
package cn.wildfirechat.remote

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.wildfirechat.message.MediaMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.MessagePayload
import cn.wildfirechat.message.UnknownMessageContent
import cn.wildfirechat.message.core.ContentTag
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.message.core.PersistFlag
import cn.wildfirechat.message.notification.AddGroupMemberNotificationContent
import cn.wildfirechat.message.notification.RecallMessageContent
import cn.wildfirechat.model.ChannelInfo
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.Conversation.ConversationType
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.ConversationSearchResult
import cn.wildfirechat.model.FileRecord
import cn.wildfirechat.model.FileRecordOrder
import cn.wildfirechat.model.FriendRequest
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.GroupMember.GroupMemberType
import cn.wildfirechat.model.JoinGroupRequest
import cn.wildfirechat.model.ModifyChannelInfoType
import cn.wildfirechat.model.ModifyGroupInfoType
import cn.wildfirechat.model.ModifyMyInfoEntry
import cn.wildfirechat.model.ModifyMyInfoType
import cn.wildfirechat.model.NullChannelInfo
import cn.wildfirechat.model.NullGroupInfo
import cn.wildfirechat.model.NullUserInfo
import cn.wildfirechat.model.ReadEntry
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.model.UserOnlineState
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class ChatManager private constructor(private val context: Context?, val serverHost: String?) {

    /** Connection states; the app logs out on [TokenIncorrect]. */
    object ConnectionStatus {
        const val TokenIncorrect = -7
        const val Logout = -4
        const val Unconnected = -1
        const val Connecting = 0
        const val Connected = 1
    }

    enum class SearchUserType { General, NameOrMobile, Name, Mobile }

    interface SettingsChangeListener {
        fun onSettingsChanged(isDndEnabled: Boolean, startMinute: Int, endMinute: Int)
    }

    companion object {
        @Volatile private var instance: ChatManager? = null

        @JvmStatic fun init(context: Context, serverHost: String?) {
            instance = ChatManager(context.applicationContext, serverHost)
        }

        /** The client; one without an Android context when [init] has not run (plain tests). */
        @JvmStatic fun Instance(): ChatManager = instance ?: synchronized(this) { instance ?: ChatManager(null, null).also { instance = it } }
    }

    private val main = Handler(Looper.getMainLooper())
    private fun post(block: () -> Unit) { if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block) }

    // ---- state -------------------------------------------------------------------------------
    private var userId: String? = null
    private var connectionStatus = ConnectionStatus.Unconnected
    private val clientId = UUID.randomUUID().toString()
    private var serverDeltaTime = 0L
    private var nextMessageId = 1L
    private var nextMessageUid = System.currentTimeMillis() shl 8

    private val users = LinkedHashMap<String, UserInfo>()
    private val friends = LinkedHashMap<String, String?>() // uid -> alias
    private val friendRequests = mutableListOf<FriendRequest>()
    private val blacklist = LinkedHashSet<String>()
    private val groups = LinkedHashMap<String, GroupInfo>()
    private val members = HashMap<String, MutableList<GroupMember>>()
    private val joinRequests = mutableListOf<JoinGroupRequest>()
    private val channels = LinkedHashMap<String, ChannelInfo>()
    /** Each user's subscribed channels, by user id. */
    private val subscribedChannels = LinkedHashMap<String?, LinkedHashSet<String>>()
    private fun mySubscriptions() = subscribedChannels.getOrPut(userId) { LinkedHashSet() }
    private val messages = mutableListOf<Message>()
    private val conversations = LinkedHashMap<Conversation, ConversationInfo>()
    private val readEntries = HashMap<Conversation, MutableMap<String, Long>>()
    private val settings = HashMap<String, String>()
    private val onlineStates = HashMap<String, UserOnlineState>()
    private val contentClasses = HashMap<Int, Class<out MessageContent>>()
    private val contentFlags = HashMap<Int, PersistFlag>()
    private var myCustomState = 0
    private var receiptEnabled = true
    private var newMsgNotificationDisabled = false
    private var voiceVideoNotificationDisabled = false
    private var muteNotificationWhenPcOnline = false
    private var dnd: Pair<Int, Int>? = null

    private val receiveListeners = CopyOnWriteArrayList<OnReceiveMessageListener>()
    private val sendListeners = CopyOnWriteArrayList<OnSendMessageListener>()
    private val updateListeners = CopyOnWriteArrayList<OnMessageUpdateListener>()
    private val recallListeners = CopyOnWriteArrayList<OnRecallMessageListener>()
    private val deleteListeners = CopyOnWriteArrayList<OnDeleteMessageListener>()
    private val clearListeners = CopyOnWriteArrayList<OnClearMessageListener>()
    private val conversationListeners = CopyOnWriteArrayList<OnConversationInfoUpdateListener>()
    private val connectionListeners = CopyOnWriteArrayList<ConnectionListener>()
    private val friendListeners = CopyOnWriteArrayList<FriendListener>()
    private val groupListeners = CopyOnWriteArrayList<GroupListener>()
    private val groupInfoListeners = CopyOnWriteArrayList<OnGroupInfoUpdateListener>()
    private val groupMemberListeners = CopyOnWriteArrayList<OnGroupMembersUpdateListener>()
    private val userInfoListeners = CopyOnWriteArrayList<OnUserInfoUpdateListener>()
    private val channelListeners = CopyOnWriteArrayList<ChannelInfoListener>()
    private val receiptListeners = CopyOnWriteArrayList<OnReceiptMessageListener>()
    private val onlineListeners = CopyOnWriteArrayList<UserOnlineStateListener>()
    private val settingsListeners = CopyOnWriteArrayList<SettingsChangeListener>()

    fun getApplicationContext(): Context = context ?: throw IllegalStateException("ChatManager.init was not called")

    /** Called once at start; the in-process client needs no native setup. */
    fun prepare() {}

    // ---- connection --------------------------------------------------------------------------
    /** Connects as [userId]; a blank token is refused as the server would. Returns false when already connected. */
    fun connect(userId: String?, token: String?): Boolean {
        if (connectionStatus == ConnectionStatus.Connected && userId == this.userId) return false
        this.userId = userId
        setStatus(ConnectionStatus.Connecting)
        if (userId.isNullOrBlank() || token.isNullOrBlank()) { setStatus(ConnectionStatus.TokenIncorrect); return true }
        synchronized(this) { users.getOrPut(userId) { UserInfo(userId).also { it.name = userId; it.displayName = userId } } }
        setStatus(ConnectionStatus.Connected)
        return true
    }

    /** Logs out; [clearSession] also drops the current user's local data. */
    fun disconnect(disablePush: Boolean, clearSession: Boolean) {
        if (clearSession) synchronized(this) {
            messages.clear(); conversations.clear(); friends.clear(); friendRequests.clear(); blacklist.clear(); readEntries.clear()
        }
        userId = null
        setStatus(if (clearSession) ConnectionStatus.Logout else ConnectionStatus.Unconnected)
    }

    fun getConnectionStatus(): Int = connectionStatus

    /** Marks the client signed in before a (re)connect; signing out disconnects. */
    fun updateLoginStatus(isLogin: Boolean, clearSession: Boolean) { if (!isLogin) disconnect(false, clearSession) }

    private fun setStatus(status: Int) {
        if (status == connectionStatus) return
        connectionStatus = status
        post { connectionListeners.forEach { it.onConnectionChanged() } }
    }

    fun getUserId(): String? = userId
    fun getClientId(): String = clientId
    fun getServerDeltaTime(): Long = serverDeltaTime
    /** The server's clock, milliseconds. */
    fun serverTimeMillis(): Long = now()
    private fun now() = System.currentTimeMillis() + serverDeltaTime

    // ---- message contents --------------------------------------------------------------------
    fun registerMessageContent(cls: Class<out MessageContent>) {
        val tag = cls.getAnnotation(ContentTag::class.java) ?: throw IllegalArgumentException("no ContentTag on ${cls.name}")
        contentClasses[tag.type] = cls
    }

    fun registerMessageFlag(type: Int, flag: PersistFlag) { contentFlags[type] = flag }

    /** Builds the content a payload stands for, or an [UnknownMessageContent] for an unregistered type. */
    fun messageContentFromPayload(payload: MessagePayload, from: String?): MessageContent {
        val cls = contentClasses[payload.type] ?: return UnknownMessageContent().also { it.decode(payload) }
        return cls.getDeclaredConstructor().newInstance().also { it.decode(payload) }
    }

    private fun flagOf(content: MessageContent?): PersistFlag =
        content?.let { contentFlags[it.messageContentType] ?: it.persistFlag } ?: PersistFlag.No_Persist

    // ---- sending and receiving ---------------------------------------------------------------
    fun sendMessage(message: Message, callback: SendMessageCallback?) = sendMessage(message, 0, callback)

    fun sendMessage(conversation: Conversation, content: MessageContent, toUsers: Array<String>?, expireDuration: Int, callback: SendMessageCallback?): Message =
        Message(conversation, content).also { it.toUsers = toUsers; sendMessage(it, expireDuration, callback) }

    /** Stores a copy of [message] as sent by the current user (a client's store keeps its own record per send), gives it an id, uid and server time, and tells the listeners. */
    fun sendMessage(message: Message, expireDuration: Int, callback: SendMessageCallback?) {
        // The expireDuration argument is never read in this stub, so a message sent here never
        // expires. In the SDK it is passed on to the server, which drops the message once that
        // duration has passed.
        val me = userId
        message.sender = me
        message.direction = MessageDirection.Send
        message.status = MessageStatus.Sending
        message.serverTime = now()
        val flag = flagOf(message.content)
        synchronized(this) { if (flag.isStored()) message.messageId = nextMessageId++ }
        post {
            callback?.onPrepare(message.messageId, message.serverTime)
            sendListeners.forEach { it.onSendPrepare(message, message.serverTime) }
        }
        if (me == null || connectionStatus != ConnectionStatus.Connected) {
            message.status = MessageStatus.Send_Failure
            synchronized(this) { if (flag.isStored()) messages += copyOf(message) }
            post { callback?.onFail(-1); sendListeners.forEach { it.onSendFail(message, -1) } }
            return
        }
        (message.content as? MediaMessageContent)?.let { media ->
            if (media.remoteUrl.isNullOrBlank() && !media.localPath.isNullOrBlank()) media.remoteUrl = "file://" + media.localPath
        }
        synchronized(this) {
            message.messageUid = nextMessageUid++
            message.status = MessageStatus.Sent
            if (flag.isStored()) touchConversation(copyOf(message).also { messages += it }, countUnread = false)
        }
        post {
            callback?.onSuccess(message.messageUid, message.serverTime)
            sendListeners.forEach { it.onSendSuccess(message) }
        }
    }

    /**
     * The server's part: [fromUid] sends [content] in [conversation] (as the current user sees it, e.g. a single chat
     * with target [fromUid]). The message is stored, counted unread and handed to the receive listeners.
     */
    fun deliverAsUser(fromUid: String, conversation: Conversation, content: MessageContent): Message {
        val message = Message(conversation, content)
        message.sender = fromUid
        message.direction = MessageDirection.Receive
        message.serverTime = now()
        val me = userId
        message.status = when {
            me != null && content.mentionedType == 2 -> MessageStatus.AllMentioned
            me != null && content.mentionedTargets?.contains(me) == true -> MessageStatus.Mentioned
            else -> MessageStatus.Unread
        }
        val flag = flagOf(content)
        synchronized(this) {
            message.messageUid = nextMessageUid++
            if (flag.isStored()) {
                message.messageId = nextMessageId++
                touchConversation(copyOf(message).also { messages += it }, countUnread = flag == PersistFlag.Persist_And_Count)
            }
        }
        post { receiveListeners.forEach { it.onReceiveMessage(listOf(message), false) } }
        return message
    }

    private fun PersistFlag.isStored() = this == PersistFlag.Persist || this == PersistFlag.Persist_And_Count

    private fun touchConversation(message: Message, countUnread: Boolean) {
        val info = conversations.getOrPut(message.conversation) { ConversationInfo().also { it.conversation = message.conversation } }
        info.lastMessage = message
        info.timestamp = message.serverTime
        if (countUnread) when (message.status) {
            MessageStatus.Mentioned -> info.unreadCount.unreadMention++
            MessageStatus.AllMentioned -> info.unreadCount.unreadMentionAll++
            else -> info.unreadCount.unread++
        }
        notifyConversation(info)
    }

    private fun notifyConversation(info: ConversationInfo) = post { conversationListeners.forEach { it.onConversationInfoUpdate(listOf(info)) } }

    /** Recomputes the list entry of [conversation] from the stored messages (after delete or recall). */
    private fun refreshConversation(conversation: Conversation) {
        val info = conversations[conversation] ?: return
        val inConv = messages.filter { it.conversation == conversation }
        info.lastMessage = inConv.maxByOrNull { it.serverTime }
        val counted = inConv.filter { it.direction == MessageDirection.Receive && flagOf(it.content) == PersistFlag.Persist_And_Count }
        info.unreadCount.unread = counted.count { it.status == MessageStatus.Unread }
        info.unreadCount.unreadMention = counted.count { it.status == MessageStatus.Mentioned }
        info.unreadCount.unreadMentionAll = counted.count { it.status == MessageStatus.AllMentioned }
        notifyConversation(info)
    }

    fun addReceiveListener(l: OnReceiveMessageListener) { receiveListeners += l }
    fun removeReceiveListener(l: OnReceiveMessageListener) { receiveListeners -= l }
    fun addSendListener(l: OnSendMessageListener) { sendListeners += l }
    fun removeSendListener(l: OnSendMessageListener) { sendListeners -= l }
    fun addMessageUpdateListener(l: OnMessageUpdateListener) { updateListeners += l }
    fun removeMessageUpdateListener(l: OnMessageUpdateListener) { updateListeners -= l }
    fun addRecallListener(l: OnRecallMessageListener) { recallListeners += l }
    fun removeRecallListener(l: OnRecallMessageListener) { recallListeners -= l }
    fun addDeleteListener(l: OnDeleteMessageListener) { deleteListeners += l }
    fun removeDeleteListener(l: OnDeleteMessageListener) { deleteListeners -= l }
    fun addClearListener(l: OnClearMessageListener) { clearListeners += l }
    fun removeClearListener(l: OnClearMessageListener) { clearListeners -= l }
    fun addConversationInfoUpdateListener(l: OnConversationInfoUpdateListener) { conversationListeners += l }
    fun removeConversationInfoUpdateListener(l: OnConversationInfoUpdateListener) { conversationListeners -= l }
    fun addConnectionListener(l: ConnectionListener) { connectionListeners += l }
    fun removeConnectionListener(l: ConnectionListener) { connectionListeners -= l }

    // ---- stored messages ---------------------------------------------------------------------
    @Synchronized fun getMessage(messageId: Long): Message? = messages.firstOrNull { it.messageId == messageId }
    @Synchronized fun getMessageByUid(messageUid: Long): Message? = messages.firstOrNull { it.messageUid == messageUid }

    /** Like [getMessageByUid], through a callback (the server's copy is the same here). */
    fun fetchMessage(messageUid: Long, callback: GetOneMessageCallback) {
        val m = getMessageByUid(messageUid)
        post { if (m != null) callback.onSuccess(m) else callback.onFail(-1) }
    }

    /** Up to [count] messages of [conversation] before (or after) the one with local id [fromIndex] (0 = the newest), oldest first; [withUser] narrows a channel's only. */
    @Synchronized fun getMessages(conversation: Conversation, fromIndex: Long, before: Boolean, count: Int, withUser: String?): List<Message> {
        val all = messages.filter { it.conversation == conversation && (withUser == null || conversation.type != Conversation.ConversationType.Channel || it.sender == withUser) }
        val pick = when {
            fromIndex <= 0L -> all.takeLast(count)
            before -> all.filter { it.messageId < fromIndex }.takeLast(count)
            else -> all.filter { it.messageId > fromIndex }.take(count)
        }
        return pick.map(::copyOf)
    }

    /** A separate object for the same stored message (the content is shared): the store's records change only through the store. */
    private fun copyOf(m: Message) = Message(m.conversation, m.content).also {
        it.messageId = m.messageId; it.messageUid = m.messageUid; it.sender = m.sender; it.toUsers = m.toUsers; it.direction = m.direction
        it.status = m.status; it.serverTime = m.serverTime; it.localExtra = m.localExtra
    }

    fun getMessages(conversation: Conversation, fromIndex: Long, before: Boolean, count: Int, withUser: String?, callback: GetMessageCallback) {
        val list = getMessages(conversation, fromIndex, before, count, withUser)
        post { callback.onSuccess(list, list.size == count) }
    }

    /** Messages of the given content types whose text holds [keyword], newest first when [desc]. */
    @Synchronized fun getMessages(conversation: Conversation, keyword: String, contentTypes: List<Int>, desc: Boolean, limit: Int, offset: Int, withUser: String?): List<Message> {
        val found = messages.filter {
            it.conversation == conversation && (it.content?.messageContentType in contentTypes) &&
                (withUser == null || it.sender == withUser) && (keyword.isEmpty() || it.digest().contains(keyword, true))
        }
        return (if (desc) found.reversed() else found).drop(offset).take(limit).map(::copyOf)
    }

    /** The store is the server here: remote history is the stored history before [beforeMessageUid] (0 = newest). */
    fun getRemoteMessages(conversation: Conversation, contentTypes: List<Int>?, beforeMessageUid: Long, count: Int, callback: GetRemoteMessageCallback) {
        val list = synchronized(this) {
            messages.filter {
                it.conversation == conversation && (beforeMessageUid == 0L || it.messageUid < beforeMessageUid) &&
                    (contentTypes.isNullOrEmpty() || it.content?.messageContentType in contentTypes)
            }.takeLast(count)
        }
        post { callback.onSuccess(list) }
    }

    @Synchronized fun searchMessage(conversation: Conversation?, keyword: String, desc: Boolean, limit: Int, offset: Int, withUser: String?): List<Message> {
        val found = messages.filter {
            (conversation == null || it.conversation == conversation) && (withUser == null || it.sender == withUser) &&
                keyword.isNotEmpty() && it.digest().contains(keyword, true)
        }
        return (if (desc) found.reversed() else found).drop(offset).take(limit)
    }

    /** Conversations of the given types and lines with messages holding [keyword]. */
    @Synchronized fun searchConversation(keyword: String, types: List<ConversationType>, lines: List<Int>): List<ConversationSearchResult> =
        messages.filter { it.conversation.type in types && it.conversation.line in lines && keyword.isNotEmpty() && it.digest().contains(keyword, true) }
            .groupBy { it.conversation }
            .map { (c, ms) -> ConversationSearchResult(c, ms.last(), ms.last().serverTime, ms.size) }

    fun searchFiles(keyword: String?, conversation: Conversation?, fromUser: String?, beforeMessageUid: Long, order: FileRecordOrder, count: Int, callback: GetFileRecordCallback) {
        val records = synchronized(this) {
            messages.filter { m ->
                val c = m.content as? cn.wildfirechat.message.FileMessageContent ?: return@filter false
                (conversation == null || m.conversation == conversation) && (fromUser == null || m.sender == fromUser) &&
                    (beforeMessageUid == 0L || m.messageUid < beforeMessageUid) && (keyword.isNullOrEmpty() || c.name.orEmpty().contains(keyword, true))
            }.map { m ->
                val c = m.content as cn.wildfirechat.message.FileMessageContent
                FileRecord().also {
                    it.conversation = m.conversation; it.messageUid = m.messageUid; it.userId = m.sender
                    it.name = c.name; it.url = c.remoteUrl; it.size = c.size; it.timestamp = m.serverTime
                }
            }
        }
        val sorted = when (order) {
            FileRecordOrder.By_Time_Desc -> records.sortedByDescending { it.timestamp }
            FileRecordOrder.By_Time_Asc -> records.sortedBy { it.timestamp }
            FileRecordOrder.By_Size_Desc -> records.sortedByDescending { it.size }
            FileRecordOrder.By_Size_Asc -> records.sortedBy { it.size }
        }.take(count)
        post { callback.onSuccess(sorted) }
    }

    /** Fills in the stored message that a text message quotes, when the store has it. */
    fun loadQuotedMessage(message: Message) {
        val quote = (message.content as? cn.wildfirechat.message.TextMessageContent)?.quoteInfo ?: return
        if (quote.message == null) quote.message = getMessageByUid(quote.messageUid)
    }

    fun updateMessageContent(messageId: Long, content: MessageContent?): Boolean {
        val m = getMessage(messageId) ?: return false
        m.content = content
        post { updateListeners.forEach { it.onMessageUpdate(m) } }
        return true
    }

    /** Marks a received voice message as played. */
    fun markMessagePlayed(messageId: Long) {
        val m = getMessage(messageId) ?: return
        m.status = MessageStatus.Played
        post { updateListeners.forEach { it.onMessageUpdate(m) } }
    }

    /** Replaces the content of a sent message with a recall notice, for everyone. */
    fun recallMessage(message: Message, callback: GeneralCallback?) {
        val stored = getMessageByUid(message.messageUid) ?: message
        val original = stored.content
        val recall = RecallMessageContent().also {
            it.operatorId = userId; it.messageUid = stored.messageUid; it.originalSender = stored.sender
            it.originalContentType = original?.messageContentType ?: 0
            it.originalSearchableContent = original?.digest(stored); it.originalMessageTimestamp = stored.serverTime
            it.fromSelf = true
        }
        synchronized(this) { stored.content = recall; message.content = recall; refreshConversation(stored.conversation) }
        post {
            recallListeners.forEach { it.onRecallMessage(stored) }
            callback?.onSuccess()
        }
    }

    fun deleteMessage(message: Message): Boolean {
        val removed = synchronized(this) {
            messages.removeAll { it === message || (message.messageId != 0L && it.messageId == message.messageId) }
                .also { if (it) refreshConversation(message.conversation) }
        }
        if (removed) post { deleteListeners.forEach { it.onDeleteMessage(message) } }
        return removed
    }

    /** Deletes a message for everyone (here: from the shared store). */
    fun deleteRemoteMessage(messageUid: Long, callback: GeneralCallback?) {
        val m = getMessageByUid(messageUid)
        if (m == null) { post { callback?.onFail(-1) }; return }
        deleteMessage(m)
        post { callback?.onSuccess() }
    }

    fun clearMessages(conversation: Conversation) {
        synchronized(this) { messages.removeAll { it.conversation == conversation }; refreshConversation(conversation) }
        post { clearListeners.forEach { it.onClearMessage(conversation) } }
    }

    fun clearRemoteConversationMessage(conversation: Conversation, callback: GeneralCallback?) {
        clearMessages(conversation)
        post { callback?.onSuccess() }
    }

    /** Marks every received message of [conversation] read and clears its unread counts; readers see a receipt. */
    fun clearUnread(conversation: Conversation) {
        val info = synchronized(this) {
            messages.filter { it.conversation == conversation && it.direction == MessageDirection.Receive &&
                it.status in listOf(MessageStatus.Unread, MessageStatus.Mentioned, MessageStatus.AllMentioned) }
                .forEach { it.status = MessageStatus.Readed }
            userId?.let { readEntries.getOrPut(conversation) { HashMap() }[it] = now() }
            conversations[conversation]?.also { it.unreadCount.unread = 0; it.unreadCount.unreadMention = 0; it.unreadCount.unreadMentionAll = 0 }
        }
        info?.let { notifyConversation(it) }
    }

    /** Local id of the oldest unread received message of [conversation], or 0. */
    @Synchronized fun getFirstUnreadMessageId(conversation: Conversation): Long =
        messages.firstOrNull { it.conversation == conversation && it.direction == MessageDirection.Receive &&
            it.status in listOf(MessageStatus.Unread, MessageStatus.Mentioned, MessageStatus.AllMentioned) }?.messageId ?: 0L

    /** The server's part: [readerUid] has read [conversation] up to now. */
    fun deliverReadAsUser(readerUid: String, conversation: Conversation) {
        val entry = ReadEntry(readerUid, conversation, now())
        synchronized(this) { readEntries.getOrPut(conversation) { HashMap() }[readerUid] = entry.readDt }
        post { receiptListeners.forEach { it.onReceiptMessage(listOf(entry)) } }
    }

    /** The members of group [groupId] who have ([read]) or have not read up to [serverTime]. */
    @Synchronized fun getMessageReaders(groupId: String, line: Int, serverTime: Long, read: Boolean): List<ReadEntry> {
        val conv = Conversation(ConversationType.Group, groupId, line)
        val reads = readEntries[conv].orEmpty()
        return members[groupId].orEmpty().filter { it.memberId != userId && ((reads[it.memberId] ?: 0L) >= serverTime) == read }
            .map { ReadEntry(it.memberId, conv, reads[it.memberId] ?: 0L, getGroupMemberDisplayName(groupId, it.memberId)) }
    }

    /** Who has read [conversation] up to when: reader id to read time. */
    @Synchronized fun getConversationRead(conversation: Conversation): Map<String, Long> = HashMap(readEntries[conversation].orEmpty())

    fun addReceiptListener(l: OnReceiptMessageListener) { receiptListeners += l }
    fun removeReceiptListener(l: OnReceiptMessageListener) { receiptListeners -= l }
    fun isUserEnableReceipt(): Boolean = receiptEnabled
    fun setUserEnableReceipt(enable: Boolean, callback: GeneralCallback?) { receiptEnabled = enable; post { callback?.onSuccess() } }

    // ---- conversation list -------------------------------------------------------------------
    /** The conversations of the given types and lines, pinned first, then newest first; a copy of each, as a client hands out. */
    @Synchronized fun getConversationList(types: List<ConversationType>, lines: List<Int>): List<ConversationInfo> =
        conversations.values.filter { it.conversation.type in types && it.conversation.line in lines }
            .sortedWith(compareByDescending<ConversationInfo> { it.top }.thenByDescending { it.timestamp }).map(::copyOf)

    /** A separate entry with its own unread count: the store's entries change in place (touchConversation), a list handed out does not. */
    private fun copyOf(c: ConversationInfo) = ConversationInfo().also {
        it.conversation = c.conversation; it.lastMessage = c.lastMessage; it.timestamp = c.timestamp; it.draft = c.draft; it.top = c.top; it.isSilent = c.isSilent
        it.unreadCount.unread = c.unreadCount.unread; it.unreadCount.unreadMention = c.unreadCount.unreadMention; it.unreadCount.unreadMentionAll = c.unreadCount.unreadMentionAll
    }

    fun getConversationListAsync(types: List<ConversationType>, lines: List<Int>, callback: GetConversationListCallback) {
        val list = getConversationList(types, lines)
        post { callback.onSuccess(list) }
    }

    /** The entry of [conversation]; an empty one when it has none yet. */
    @Synchronized fun getConversationInfo(conversation: Conversation): ConversationInfo =
        conversations[conversation] ?: ConversationInfo().also { it.conversation = conversation }

    private fun editConversation(conversation: Conversation, edit: (ConversationInfo) -> Unit) {
        val info = synchronized(this) { conversations.getOrPut(conversation) { ConversationInfo().also { it.conversation = conversation; it.timestamp = now() } }.also(edit) }
        notifyConversation(info)
    }

    fun setConversationTop(conversation: Conversation, top: Int) = editConversation(conversation) { it.top = top }
    fun setConversationSilent(conversation: Conversation, silent: Boolean) = editConversation(conversation) { it.isSilent = silent }
    fun setConversationDraft(conversation: Conversation, draft: String?) = editConversation(conversation) { it.draft = draft }

    fun removeConversation(conversation: Conversation, clearMessage: Boolean) {
        synchronized(this) { conversations.remove(conversation); if (clearMessage) messages.removeAll { it.conversation == conversation } }
        if (clearMessage) post { clearListeners.forEach { it.onClearMessage(conversation) } }
    }

    // ---- users and friends -------------------------------------------------------------------
    /** The server's part: a user it knows (new or changed); user info listeners hear it. */
    fun putUserInfo(info: UserInfo) {
        synchronized(this) { users[info.uid] = info }
        post { userInfoListeners.forEach { it.onUserInfoUpdate(listOf(info)) } }
    }

    /** The user with the current user's alias for them; a [NullUserInfo] when unknown. */
    @Synchronized fun getUserInfo(uid: String?, refresh: Boolean): UserInfo {
        // The refresh flag is ignored in this stub, and the answer always comes from the
        // in-process user map. In the SDK, refresh set to true asks the server for the user's
        // latest info as well.
        val u = users[uid] ?: return NullUserInfo(uid.orEmpty())
        return u.copyInfo().also { it.friendAlias = friends[u.uid] }
    }

    /** As [getUserInfo], with the user's alias in group [groupId]. */
    fun getUserInfo(uid: String?, groupId: String?, refresh: Boolean): UserInfo =
        getUserInfo(uid, refresh).also { u -> if (groupId != null) u.groupAlias = getGroupMember(groupId, u.uid)?.alias }

    fun getUserInfo(uid: String?, refresh: Boolean, callback: GetUserInfoCallback) {
        val u = getUserInfo(uid, refresh)
        post { if (u is NullUserInfo) callback.onFail(-1) else callback.onSuccess(u) }
    }

    fun getUserInfo(uid: String?, groupId: String?, refresh: Boolean, callback: GetUserInfoCallback) {
        val u = getUserInfo(uid, groupId, refresh)
        post { if (u is NullUserInfo) callback.onFail(-1) else callback.onSuccess(u) }
    }

    fun getUserInfos(uids: List<String>, groupId: String?): List<UserInfo> = uids.map { getUserInfo(it, groupId, false) }

    fun getUserInfosAsync(uids: List<String>, groupId: String?, callback: GetUserInfoListCallback) {
        val list = getUserInfos(uids, groupId)
        post { callback.onSuccess(list) }
    }

    /** The members of [groupId] as users, with their group aliases. */
    fun getGroupMemberUserInfosAsync(groupId: String, refresh: Boolean, callback: GetUserInfoListCallback) =
        getUserInfosAsync(getGroupMembers(groupId, refresh).map { it.memberId }, groupId, callback)

    /** Friend alias, else group alias, else display name, else the uid. */
    fun getUserDisplayName(userInfo: UserInfo?): String {
        val u = userInfo ?: return ""
        return listOf(u.friendAlias, u.groupAlias, u.displayName, u.name).firstOrNull { !it.isNullOrBlank() } ?: u.uid
    }

    fun getUserDisplayName(uid: String?): String = getUserDisplayName(getUserInfo(uid, false))

    fun modifyMyInfo(entries: List<ModifyMyInfoEntry>, callback: GeneralCallback?) {
        val me = userId?.let { synchronized(this) { users[it] } }
        if (me == null) { post { callback?.onFail(-1) }; return }
        entries.forEach { e ->
            when (e.type) {
                ModifyMyInfoType.Modify_DisplayName -> me.displayName = e.value
                ModifyMyInfoType.Modify_Gender -> me.gender = e.value?.toIntOrNull() ?: 0
                ModifyMyInfoType.Modify_Portrait -> me.portrait = e.value
                ModifyMyInfoType.Modify_Mobile -> me.mobile = e.value
                ModifyMyInfoType.Modify_Email -> me.email = e.value
                ModifyMyInfoType.Modify_Address -> me.address = e.value
                ModifyMyInfoType.Modify_Company -> me.company = e.value
                ModifyMyInfoType.Modify_Social -> me.social = e.value
                ModifyMyInfoType.Modify_Extra -> me.extra = e.value
            }
        }
        me.updateDt = now()
        putUserInfo(me)
        post { callback?.onSuccess() }
    }

    fun addUserInfoUpdateListener(l: OnUserInfoUpdateListener) { userInfoListeners += l }
    fun removeUserInfoUpdateListener(l: OnUserInfoUpdateListener) { userInfoListeners -= l }

    /** Known users whose name, display name, mobile or uid holds [keyword]. */
    fun searchUser(keyword: String, type: SearchUserType, page: Int, callback: SearchUserCallback) {
        // The page argument is ignored in this stub, so every match comes back in one call. In the
        // SDK the search runs on the server, which returns only the requested page of results.
        val found = synchronized(this) {
            users.values.filter { u ->
                when (type) {
                    SearchUserType.Mobile -> u.mobile == keyword
                    SearchUserType.Name -> u.name == keyword
                    SearchUserType.NameOrMobile -> u.name == keyword || u.mobile == keyword
                    SearchUserType.General -> listOf(u.uid, u.name, u.displayName, u.mobile).any { it?.contains(keyword, true) == true }
                }
            }
        }
        post { callback.onSuccess(found) }
    }

    @Synchronized fun isMyFriend(uid: String?): Boolean = uid != null && friends.containsKey(uid)
    @Synchronized fun getMyFriendList(refresh: Boolean): List<String> = friends.keys.toList()
    fun getMyFriendListInfo(refresh: Boolean): List<UserInfo> = getMyFriendList(refresh).map { getUserInfo(it, false) }
    fun getMyFriendListInfo(refresh: Boolean, callback: GetUserInfoListCallback) { val l = getMyFriendListInfo(refresh); post { callback.onSuccess(l) } }
    /** Friends whose name or alias holds [keyword]. */
    fun searchFriends(keyword: String): List<UserInfo> = getMyFriendListInfo(false).filter { getUserDisplayName(it).contains(keyword, true) || it.uid == keyword }
    @Synchronized fun getFriendAlias(uid: String): String? = friends[uid]

    fun setFriendAlias(uid: String, alias: String?, callback: GeneralCallback?) {
        synchronized(this) { if (friends.containsKey(uid)) friends[uid] = alias }
        notifyFriends(listOf(uid))
        post { callback?.onSuccess() }
    }

    fun deleteFriend(uid: String, callback: GeneralCallback?) {
        synchronized(this) { friends.remove(uid) }
        notifyFriends(listOf(uid))
        post { callback?.onSuccess() }
    }

    /** Sends a friend request to [uid]; the server's side answers it with [deliverFriendRequestAnswer]. */
    fun sendFriendRequest(uid: String, reason: String?, extra: String?, callback: GeneralCallback?) {
        synchronized(this) {
            friendRequests.removeAll { it.direction == 0 && it.target == uid }
            friendRequests += FriendRequest().also { it.direction = 0; it.target = uid; it.reason = reason; it.extra = extra; it.timestamp = now() }
        }
        post { callback?.onSuccess() }
    }

    /** The server's part: [fromUid] asks the current user to be friends. */
    fun deliverFriendRequest(fromUid: String, reason: String?) {
        synchronized(this) {
            friendRequests.removeAll { it.direction == 1 && it.target == fromUid }
            friendRequests += FriendRequest().also { it.direction = 1; it.target = fromUid; it.reason = reason; it.timestamp = now() }
        }
        post { friendListeners.forEach { it.onFriendRequestReceived(listOf(fromUid)) } }
    }

    /** The server's part: [uid] accepts the current user's request. */
    fun deliverFriendRequestAnswer(uid: String, accept: Boolean) {
        synchronized(this) {
            friendRequests.filter { it.direction == 0 && it.target == uid }.forEach { it.status = if (accept) 1 else 2 }
            if (accept) friends[uid] = null
        }
        notifyFriends(listOf(uid))
    }

    fun handleFriendRequest(uid: String, accept: Boolean, extra: String?, callback: GeneralCallback?) {
        val req = synchronized(this) { friendRequests.firstOrNull { it.direction == 1 && it.target == uid } }
        if (req == null) { post { callback?.onFail(-1) }; return }
        synchronized(this) { req.status = if (accept) 1 else 2; if (accept) friends[uid] = null }
        if (accept) notifyFriends(listOf(uid))
        post { callback?.onSuccess() }
    }

    /** Friend requests, newest first: received ones when [incoming], else sent ones. */
    @Synchronized fun getFriendRequest(incoming: Boolean): List<FriendRequest> =
        friendRequests.filter { it.direction == (if (incoming) 1 else 0) }.sortedByDescending { it.timestamp }

    /** Drops the received ([incoming]) or sent requests older than [beforeTime] (0 = all). */
    @Synchronized fun clearFriendRequest(incoming: Boolean, beforeTime: Long) {
        friendRequests.removeAll { it.direction == (if (incoming) 1 else 0) && (beforeTime == 0L || it.timestamp < beforeTime) }
    }

    @Synchronized fun getUnreadFriendRequestCount(): Int = friendRequests.count { it.direction == 1 && it.readStatus == 0 }
    @Synchronized fun clearUnreadFriendRequestStatus() { friendRequests.forEach { it.readStatus = 1 } }

    @Synchronized fun isBlackListed(uid: String): Boolean = uid in blacklist
    @Synchronized fun getBlackList(refresh: Boolean): List<String> = blacklist.toList()
    fun setBlackList(uid: String, isBlackListed: Boolean, callback: GeneralCallback?) {
        synchronized(this) { if (isBlackListed) blacklist += uid else blacklist -= uid }
        notifyFriends(listOf(uid))
        post { callback?.onSuccess() }
    }

    private fun notifyFriends(uids: List<String>) = post { friendListeners.forEach { it.onFriendsUpdated(uids) } }
    fun addFriendListener(l: FriendListener) { friendListeners += l }
    fun removeFriendListener(l: FriendListener) { friendListeners -= l }

    // ---- online state ------------------------------------------------------------------------
    fun getMyCustomState(): Int = myCustomState
    fun setMyCustomState(state: Int, desc: String?, callback: GeneralCallback?) {
        myCustomState = state
        userId?.let { setUserOnlineState(UserOnlineState(it, state, desc)) }
        post { callback?.onSuccess() }
    }

    /** The server's part: a user's online state changes; online state listeners hear it. */
    fun setUserOnlineState(state: UserOnlineState) {
        synchronized(this) { onlineStates[state.userId] = state }
        post { onlineListeners.forEach { it.onUserOnlineEvent(mapOf(state.userId to state)) } }
    }

    @Synchronized fun getUserOnlineStateMap(): Map<String, UserOnlineState> = HashMap(onlineStates)

    /** Follows the online state of [targets] (users) for [duration] seconds; [callback] gets their states now. */
    fun watchOnlineState(conversationType: Int, targets: Array<String>?, duration: Int, callback: WatchOnlineStateCallback?) {
        val states = synchronized(this) { targets.orEmpty().map { onlineStates[it] ?: UserOnlineState(it, 0) } }
        post { callback?.onSuccess(states.toTypedArray()) }
    }

    /**
     * This stub only reports success. It ignores the targets and keeps no watch list, so nothing
     * stops here. In the SDK the call tells the server to stop pushing these users' online states.
     */
    fun unwatchOnlineState(conversationType: Int, targets: Array<String>?, callback: GeneralCallback?) { post { callback?.onSuccess() } }

    fun addUserOnlineStateListener(l: UserOnlineStateListener) { onlineListeners += l }
    fun removeUserOnlineStateListener(l: UserOnlineStateListener) { onlineListeners -= l }

    // ---- groups ------------------------------------------------------------------------------
    /** Creates a group owned by the current user with [memberIds]; [callback] gets the new group id. */
    fun createGroup(groupId: String?, name: String?, portrait: String?, type: GroupInfo.GroupType, groupExtra: String?, memberIds: List<String>,
                    memberExtra: String?, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback2?) {
        val me = userId
        if (me == null) { post { callback?.onFail(-1) }; return }
        val id = groupId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString().replace("-", "").take(12)
        val info = GroupInfo(id).also { it.name = name; it.portrait = portrait; it.type = type; it.extra = groupExtra; it.owner = me; it.updateDt = now() }
        synchronized(this) {
            groups[id] = info
            members[id] = (listOf(me) + memberIds).distinct().map { uid ->
                GroupMember().also { it.groupId = id; it.memberId = uid; it.extra = memberExtra; it.type = if (uid == me) GroupMemberType.Owner else GroupMemberType.Normal; it.createDt = now() }
            }.toMutableList()
            info.memberCount = members[id]!!.size
        }
        groupChanged(id, notifyContent)
        post { callback?.onSuccess(id) }
    }

    private fun groupChanged(groupId: String, notifyContent: MessageContent?) {
        val info = synchronized(this) { groups[groupId]?.also { it.memberCount = members[groupId]?.count { m -> m.type != GroupMemberType.Removed } ?: 0; it.updateDt = now() } } ?: return
        val list = synchronized(this) { members[groupId].orEmpty().toList() }
        notifyContent?.let { sendMessage(Message(Conversation(ConversationType.Group, groupId, 0), it), null) }
        val mine = synchronized(this) { forMe(info) }
        post {
            groupInfoListeners.forEach { it.onGroupInfoUpdate(listOf(mine)) }
            groupMemberListeners.forEach { it.onGroupMembersUpdate(groupId, list) }
            groupListeners.forEach { it.onGroupsChanged() }
        }
    }

    @Synchronized fun getGroupInfo(groupId: String, refresh: Boolean): GroupInfo = groups[groupId]?.let { forMe(it) } ?: NullGroupInfo(groupId)
    fun getGroupInfo(groupId: String, refresh: Boolean, callback: GetGroupInfoCallback) {
        val info = synchronized(this) { groups[groupId]?.let { forMe(it) } }
        post { if (info != null) callback.onSuccess(info) else callback.onFail(-1) }
    }

    /** A copy of [info] as the current user sees it: memberDt is when they joined, or -1 when they are not in the group. */
    private fun forMe(info: GroupInfo): GroupInfo = GroupInfo(info.target).also {
        it.name = info.name; it.portrait = info.portrait; it.owner = info.owner; it.type = info.type; it.memberCount = info.memberCount
        it.extra = info.extra; it.remark = info.remark; it.updateDt = info.updateDt; it.mute = info.mute; it.joinType = info.joinType
        it.privateChat = info.privateChat; it.searchable = info.searchable; it.deleted = info.deleted
        it.memberDt = members[info.target]?.firstOrNull { m -> m.memberId == userId && m.type != GroupMemberType.Removed }?.createDt ?: -1
    }

    /** The groups the current user is a member of. */
    @Synchronized fun getMyGroupIds(): List<String> = members.filter { (_, ms) -> ms.any { it.memberId == userId && it.type != GroupMemberType.Removed } }.keys.toList()
    fun getMyGroups(callback: StringListCallback) { val ids = getMyGroupIds(); post { callback.onSuccess(ids) } }
    /** Groups whose name holds [keyword]. */
    fun searchGroups(keyword: String): List<GroupInfo> = getMyGroupIds().map { getGroupInfo(it, false) }.filter { it.name.orEmpty().contains(keyword, true) }

    @Synchronized fun getGroupMembers(groupId: String, refresh: Boolean): List<GroupMember> = members[groupId].orEmpty().filter { it.type != GroupMemberType.Removed }.map(::copyOf)
    fun getGroupMembers(groupId: String, refresh: Boolean, callback: GetGroupMembersCallback?) { val l = getGroupMembers(groupId, refresh); post { callback?.onSuccess(l) } }
    @Synchronized fun getGroupMembersByType(groupId: String, type: GroupMemberType): List<GroupMember> = members[groupId].orEmpty().filter { it.type == type }
    @Synchronized fun getGroupMember(groupId: String, memberId: String?): GroupMember? = members[groupId]?.firstOrNull { it.memberId == memberId }?.let(::copyOf)

    /** Members are handed out as copies, as the SDK reads them afresh from its store on each call. */
    private fun copyOf(m: GroupMember) = GroupMember().also {
        it.groupId = m.groupId; it.memberId = m.memberId; it.alias = m.alias; it.extra = m.extra; it.type = m.type; it.updateDt = m.updateDt; it.createDt = m.createDt
    }

    /** The member's alias in the group, else their display name. */
    fun getGroupMemberDisplayName(groupId: String, memberId: String?): String =
        getGroupMember(groupId, memberId)?.alias?.takeIf { it.isNotBlank() } ?: getUserDisplayName(memberId)

    /** The group's remark, else its name, else its id. */
    fun getGroupDisplayName(groupInfo: GroupInfo?): String =
        groupInfo?.let { g -> g.remark?.takeIf { it.isNotBlank() } ?: g.name?.takeIf { it.isNotBlank() } ?: g.target }.orEmpty()

    private fun editMembers(groupId: String, notifyContent: MessageContent?, callback: GeneralCallback?, edit: (MutableList<GroupMember>) -> Unit) {
        val ok = synchronized(this) { members[groupId]?.let { edit(it); true } ?: false }
        if (!ok) { post { callback?.onFail(-1) }; return }
        groupChanged(groupId, notifyContent)
        post { callback?.onSuccess() }
    }

    fun addGroupMembers(groupId: String, memberIds: List<String>, extra: String?, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) =
        editMembers(groupId, notifyContent, callback) { list ->
            memberIds.forEach { uid ->
                val m = list.firstOrNull { it.memberId == uid }
                if (m == null) list += GroupMember().also { it.groupId = groupId; it.memberId = uid; it.extra = extra; it.createDt = now() }
                else if (m.type == GroupMemberType.Removed) m.type = GroupMemberType.Normal
            }
        }

    fun removeGroupMembers(groupId: String, memberIds: List<String>, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) =
        editMembers(groupId, notifyContent, callback) { list -> list.removeAll { it.memberId in memberIds } }

    fun quitGroup(groupId: String, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) {
        val me = userId
        editMembers(groupId, notifyContent, callback) { list -> list.removeAll { it.memberId == me } }
    }

    fun dismissGroup(groupId: String, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) {
        editMembers(groupId, notifyContent, callback) { list -> list.clear() }
        synchronized(this) { groups[groupId]?.deleted = 1 }
    }

    fun transferGroup(groupId: String, newOwner: String, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) =
        editMembers(groupId, notifyContent, callback) { list ->
            list.forEach { if (it.type == GroupMemberType.Owner) it.type = GroupMemberType.Normal; if (it.memberId == newOwner) it.type = GroupMemberType.Owner }
            groups[groupId]?.owner = newOwner
        }

    fun setGroupManager(groupId: String, isSet: Boolean, memberIds: List<String>, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) =
        setMemberType(groupId, memberIds, if (isSet) GroupMemberType.Manager else GroupMemberType.Normal, GroupMemberType.Manager, notifyContent, callback)

    fun muteGroupMember(groupId: String, isSet: Boolean, memberIds: List<String>, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) =
        setMemberType(groupId, memberIds, if (isSet) GroupMemberType.Muted else GroupMemberType.Normal, GroupMemberType.Muted, notifyContent, callback)

    /** Lets members speak while the group is muted. */
    fun allowGroupMember(groupId: String, allow: Boolean, memberIds: List<String>, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) =
        setMemberType(groupId, memberIds, if (allow) GroupMemberType.Allowed else GroupMemberType.Normal, GroupMemberType.Allowed, notifyContent, callback)

    private fun setMemberType(groupId: String, ids: List<String>, to: GroupMemberType, from: GroupMemberType, notifyContent: MessageContent?, callback: GeneralCallback?) =
        editMembers(groupId, notifyContent, callback) { list ->
            list.filter { it.memberId in ids && (it.type == from || it.type == GroupMemberType.Normal) && it.type != GroupMemberType.Owner }.forEach { it.type = to }
        }

    fun modifyGroupInfo(groupId: String, type: ModifyGroupInfoType, value: String?, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) {
        val info = synchronized(this) { groups[groupId] }
        if (info == null) { post { callback?.onFail(-1) }; return }
        when (type) {
            ModifyGroupInfoType.Modify_Group_Name -> info.name = value
            ModifyGroupInfoType.Modify_Group_Portrait -> info.portrait = value
            ModifyGroupInfoType.Modify_Group_Extra -> info.extra = value
            ModifyGroupInfoType.Modify_Group_Mute -> info.mute = value?.toIntOrNull() ?: 0
            ModifyGroupInfoType.Modify_Group_JoinType -> info.joinType = value?.toIntOrNull() ?: 0
            ModifyGroupInfoType.Modify_Group_PrivateChat -> info.privateChat = value?.toIntOrNull() ?: 0
            ModifyGroupInfoType.Modify_Group_Searchable -> info.searchable = value?.toIntOrNull() ?: 0
        }
        groupChanged(groupId, notifyContent)
        post { callback?.onSuccess() }
    }

    /** The current user's alias in the group. */
    fun modifyGroupAlias(groupId: String, alias: String?, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) {
        val me = userId
        editMembers(groupId, notifyContent, callback) { list -> list.firstOrNull { it.memberId == me }?.alias = alias }
    }

    /** The extra of member [memberId] (the app server writes a mute's end there). */
    fun modifyGroupMemberExtra(groupId: String, memberId: String, extra: String?, lines: List<Int>?, notifyContent: MessageContent?, callback: GeneralCallback?) =
        editMembers(groupId, notifyContent, callback) { list -> list.firstOrNull { it.memberId == memberId }?.extra = extra }

    fun setGroupRemark(groupId: String, remark: String?, callback: GeneralCallback?) {
        synchronized(this) { groups[groupId]?.remark = remark }
        groupChanged(groupId, null)
        post { callback?.onSuccess() }
    }

    fun addGroupInfoUpdateListener(l: OnGroupInfoUpdateListener) { groupInfoListeners += l }
    fun removeGroupInfoUpdateListener(l: OnGroupInfoUpdateListener) { groupInfoListeners -= l }
    fun addGroupMembersUpdateListener(l: OnGroupMembersUpdateListener) { groupMemberListeners += l }
    fun removeGroupMembersUpdateListener(l: OnGroupMembersUpdateListener) { groupMemberListeners -= l }
    fun addGroupListener(l: GroupListener) { groupListeners += l }
    fun removeGroupListener(l: GroupListener) { groupListeners -= l }

    // ---- group join requests -----------------------------------------------------------------
    /** Asks to add [memberIds] (the current user, or invitees) to [groupId]; the group's managers decide. */
    fun requestJoinGroup(groupId: String, memberIds: List<String>, reason: String?, extra: String?, callback: GeneralCallback?) {
        val me = userId
        if (me == null) { post { callback?.onFail(-1) }; return }
        synchronized(this) {
            memberIds.forEach { uid ->
                joinRequests.removeAll { it.groupId == groupId && it.memberId == uid && it.status == 0 }
                joinRequests += JoinGroupRequest(groupId, uid, me, reason = reason, extra = extra, timestamp = now())
            }
        }
        post { groupListeners.forEach { it.onGroupsChanged() }; callback?.onSuccess() }
    }

    /** Requests filtered by group and member (null = any) and status (-1 = any), newest first; a copy each, as the SDK hands out. */
    @Synchronized fun getJoinGroupRequests(groupId: String?, memberId: String?, status: Int): List<JoinGroupRequest> =
        joinRequests.filter { (groupId == null || it.groupId == groupId) && (memberId == null || it.memberId == memberId) && (status < 0 || it.status == status) }
            .sortedByDescending { it.timestamp }.map { it.copy() }

    /** Accepts (status 1, adding the member) or refuses (status 2) a waiting request. */
    fun handleGroupJoinRequest(groupId: String, memberId: String, requestUserId: String, status: Int, extra: String?, lines: List<Int>?, callback: GeneralCallback?) {
        val req = synchronized(this) { joinRequests.firstOrNull { it.groupId == groupId && it.memberId == memberId && it.requestUserId == requestUserId && it.status == 0 } }
        if (req == null) { post { callback?.onFail(-1) }; return }
        req.status = status; req.acceptUserId = userId; req.readStatus = 1
        // The group hears who asked, who came in and who accepted, with the request's join extra.
        val notice = AddGroupMemberNotificationContent().also {
            it.groupId = groupId; it.invitor = requestUserId; it.invitees = listOf(memberId); it.approver = userId; it.extra = req.extra
        }
        if (status == 1) addGroupMembers(groupId, listOf(memberId), extra, lines, notice, callback)
        else post { groupListeners.forEach { it.onGroupsChanged() }; callback?.onSuccess() }
    }

    fun setJoinRequestRead(request: JoinGroupRequest, read: Boolean) {
        synchronized(this) { joinRequests.filter { it.groupId == request.groupId && it.memberId == request.memberId && it.requestUserId == request.requestUserId }.forEach { it.readStatus = if (read) 1 else 0 } }
    }

    @Synchronized fun clearGroupRequestUnread(groupId: String) { joinRequests.filter { it.groupId == groupId }.forEach { it.readStatus = 1 } }
    @Synchronized fun getUnreadGroupRequestCount(): Int = joinRequests.count { it.readStatus == 0 }

    // ---- channels ----------------------------------------------------------------------------
    fun createChannel(channelId: String?, name: String?, portrait: String?, desc: String?, extra: String?, callback: GeneralCallback2?) {
        val me = userId
        if (me == null) { post { callback?.onFail(-1) }; return }
        val id = channelId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString().replace("-", "").take(12)
        val info = ChannelInfo().also { it.channelId = id; it.name = name; it.portrait = portrait; it.desc = desc; it.extra = extra; it.owner = me; it.updateDt = now() }
        synchronized(this) { channels[id] = info; mySubscriptions() += id }
        channelChanged(info)
        post { callback?.onSuccess(id) }
    }

    private fun channelChanged(info: ChannelInfo) = post { channelListeners.forEach { it.onChannelsUpdated(mutableListOf(info)) } }

    @Synchronized fun getChannelInfo(channelId: String, refresh: Boolean): ChannelInfo = channels[channelId] ?: NullChannelInfo(channelId)

    fun modifyChannelInfo(channelId: String, type: ModifyChannelInfoType, value: String?, callback: GeneralCallback?) {
        val info = synchronized(this) { channels[channelId] }
        if (info == null || info.owner != userId) { post { callback?.onFail(-1) }; return }
        when (type) {
            ModifyChannelInfoType.Modify_Channel_Name -> info.name = value
            ModifyChannelInfoType.Modify_Channel_Portrait -> info.portrait = value
            ModifyChannelInfoType.Modify_Channel_Desc -> info.desc = value
            ModifyChannelInfoType.Modify_Channel_Extra -> info.extra = value
        }
        info.updateDt = now()
        channelChanged(info)
        post { callback?.onSuccess() }
    }

    @Synchronized fun isChannelSubscribed(channelId: String): Boolean = channelId in mySubscriptions()

    fun listenChannel(channelId: String, listen: Boolean, callback: GeneralCallback?) {
        val info = synchronized(this) { channels[channelId]?.also { if (listen) mySubscriptions() += channelId else mySubscriptions() -= channelId } }
        if (info == null) { post { callback?.onFail(-1) }; return }
        channelChanged(info)
        post { callback?.onSuccess() }
    }

    fun destroyChannel(channelId: String, callback: GeneralCallback?) {
        val info = synchronized(this) { channels[channelId]?.takeIf { it.owner == userId }?.also { channels.remove(channelId); subscribedChannels.values.forEach { it -= channelId } } }
        if (info == null) { post { callback?.onFail(-1) }; return }
        removeConversation(Conversation(ConversationType.Channel, channelId, 0), true)
        channelChanged(info)
        post { callback?.onSuccess() }
    }

    /** Channels the current user owns. */
    @Synchronized fun getMyChannels(): List<String> = channels.values.filter { it.owner == userId }.map { it.channelId }
    @Synchronized fun getListenedChannels(): List<String> = mySubscriptions().toList()

    fun searchChannel(keyword: String, callback: SearchChannelCallback) {
        val found = synchronized(this) { channels.values.filter { it.name.orEmpty().contains(keyword, true) || it.channelId == keyword } }
        post { callback.onSuccess(found) }
    }

    fun addChannelInfoListener(l: ChannelInfoListener) { channelListeners += l }
    fun removeChannelInfoListener(l: ChannelInfoListener) { channelListeners -= l }

    // ---- settings ----------------------------------------------------------------------------
    @Synchronized fun getUserSetting(scope: Int, key: String?): String = settings["$scope/${key.orEmpty()}"].orEmpty()

    fun setUserSetting(scope: Int, key: String?, value: String?, callback: GeneralCallback?) {
        synchronized(this) { settings["$scope/${key.orEmpty()}"] = value.orEmpty() }
        post { callback?.onSuccess() }
    }

    fun isNewMsgNotificationDisabled() = newMsgNotificationDisabled
    fun setNewMsgNotificationDisabled(disabled: Boolean, callback: GeneralCallback?) { newMsgNotificationDisabled = disabled; post { callback?.onSuccess() } }
    fun isVoiceVideoNotificationDisabled() = voiceVideoNotificationDisabled
    fun setVoiceVideoNotificationDisabled(disabled: Boolean, callback: GeneralCallback?) { voiceVideoNotificationDisabled = disabled; post { callback?.onSuccess() } }
    fun isMuteNotificationWhenPcOnline() = muteNotificationWhenPcOnline
    fun setMuteNotificationWhenPcOnline(mute: Boolean, callback: GeneralCallback?) { muteNotificationWhenPcOnline = mute; post { callback?.onSuccess() } }

    /** Quiet hours, minutes of the day (UTC); the settings listeners hear the change. */
    fun setDndTimeRange(startMinute: Int, endMinute: Int, callback: GeneralCallback?) {
        dnd = startMinute to endMinute
        post { settingsListeners.forEach { it.onSettingsChanged(true, startMinute, endMinute) }; callback?.onSuccess() }
    }

    fun disableDnd(callback: GeneralCallback?) {
        dnd = null
        post { settingsListeners.forEach { it.onSettingsChanged(false, 0, 0) }; callback?.onSuccess() }
    }

    /** Once connected the client holds the synced settings: a new listener hears them, as on every sync. */
    fun addSettingsListener(l: SettingsChangeListener) {
        settingsListeners += l
        val range = dnd
        if (connectionStatus == ConnectionStatus.Connected) post { l.onSettingsChanged(range != null, range?.first ?: 0, range?.second ?: 0) }
    }
    fun removeSettingsListener(l: SettingsChangeListener) { settingsListeners -= l }

    // ---- media -------------------------------------------------------------------------------
    /** This in-process client starts no burn timers, so no message has burn state. */
    fun getBurnMessageInfo(messageId: Long): cn.wildfirechat.model.BurnMessageInfo? = null

    /** Secret chats' media: this in-process client keeps it unencrypted, so decoding reads the file the url names. */
    fun decodeSecretDataAsync(target: String, url: String?, callback: DecodeCallback) {
        val f = url?.let { java.io.File(it.removePrefix("file://")) }
        post { if (f == null || !f.exists()) callback.onFail(-1) else callback.onSuccess(f.readBytes()) }
    }

    /** The media server's part: the file is kept in the storage stand-in's media bucket and its http URL handed back. */
    fun uploadMediaFile(path: String, mediaType: Int, callback: UploadMediaCallback) {
        val f = java.io.File(path)
        val root = java.io.File(getApplicationContext().filesDir, "oss")
        val key = UUID.randomUUID().toString() + "_" + f.name
        val url = if (!f.exists()) null else runCatching { f.copyTo(java.io.File(root, "media/$key")); com.alibaba.sdk.android.oss.OSSClient.bucketDomain(root, "media") + "/" + key }.getOrNull()
        post {
            // Progress is reported once, at full length, just before success, because the copy is
            // already complete. An SDK upload reports progress repeatedly as the bytes go out.
            if (url == null) callback.onFail(-1)
            else { callback.onProgress(f.length(), f.length()); callback.onSuccess(url) }
        }
    }

    /** Marks [userId] online (state 0) or offline (state 1) for the users who follow its online state. */
    fun setOnlineStatus(userId: String, online: Boolean) = setUserOnlineState(UserOnlineState(userId, if (online) 0 else 1))

    /** Adds [uid] as a friend: answers the request [uid] sent ([accept]), as handleFriendRequest does. */
    fun addFriend(uid: String?, accept: Boolean, extra: String?, callback: GeneralCallback?) = handleFriendRequest(uid.orEmpty(), accept, extra, callback)

    /** The created channels are kept in process, so they are always up to date. */
    fun updateCreatedChannels(callback: GeneralCallback) { post { callback.onSuccess() } }

    /** The known online states of [userIds] ([extra] unused here). */
    fun queryOnlineStates(userIds: List<String>, extra: String?, callback: chat.OnlineStateCallback) {
        val states = synchronized(this) { userIds.mapNotNull { id -> onlineStates[id]?.let { id to it } }.toMap() }
        post { callback.onSuccess(states) }
    }

    /** Marks every join request for [memberId] read or unread. */
    fun setJoinRequestRead(memberId: String, read: Boolean) {
        synchronized(this) { joinRequests.filter { it.memberId == memberId }.forEach { it.readStatus = if (read) 1 else 0 } }
    }

    /** PC clients signed in to this account (a confirmed PC login adds one); kicking one off signs it out. */
    val pcOnlineInfos = java.util.concurrent.CopyOnWriteArrayList<cn.wildfirechat.model.PCOnlineInfo>()
    fun kickoffPcClient(clientId: String, callback: GeneralCallback?) {
        val removed = pcOnlineInfos.removeAll { it.clientId == clientId }
        post { if (removed) callback?.onSuccess() else callback?.onFail(-1) }
    }
}
