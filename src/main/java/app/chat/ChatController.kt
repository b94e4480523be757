/*
 * Turns chat-screen actions into messages sent through the ChatManager client and reports message
 * changes on one shared event flow. ChatController.dispatch sends each action to a send, resend,
 * delete, recall or play method. Small callback and listener classes carry results from the client
 * and from MediaPlayer back to the controller, which emits the affected UiMessage as an Updated or
 * Removed event. Voice playback uses a single MediaPlayer held in the companion, so playFile,
 * stopAudio and releasePlayer all share that state. Pending medias, texts and selected users stay
 * in StateFlows until the screen uses them and calls the matching handled method.
 */
package app.chat

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talbezo.zhiliao.data.entity.UiMessage

import cn.wildfirechat.message.CardMessageContent
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.ImageMessageContent
import cn.wildfirechat.message.LocationMessageContent
import cn.wildfirechat.message.MediaMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.RewardMessageContent
import cn.wildfirechat.message.SoundMessageContent
import cn.wildfirechat.message.StickerMessageContent
import cn.wildfirechat.message.TextMessageContent
import cn.wildfirechat.message.VideoMessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.SendMessageCallback as SdkSendMessageCallback

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import cn.wildfirechat.remote.DecodeCallback

import java.io.File

/**
 * Receives decrypted secret-chat audio from decodeSecretDataAsync, writes it to a cache file and
 * passes that file to playDecodedAudio. On a write error or a decode failure it only clears
 * isDownloading, so the message stops showing its download state.
 */
class PlayAudioDecodeCallback(
    private val message: UiMessage,
    private val viewModel: ChatController
) : DecodeCallback {

    override fun onSuccess(data: ByteArray) {
        // The name joins the message uid with the current millis, so two decodes of the same
        // message write separate files. Nothing here deletes them afterwards.
        val audioFile = File(
            ChatManager.Instance().getApplicationContext()!!.cacheDir,
            "audio_${message.message.messageUid}_${System.currentTimeMillis()}.mp3"
        )

        try {
            // use closes the stream even when write throws, and the catch below then resets the
            // downloading flag.
            audioFile.outputStream().use { it.write(data) }
            viewModel.playDecodedAudio(message, audioFile)
        } catch (e: Exception) {
            message.isDownloading.value = false
            Log.d("MessageViewModel", "decode secret audio write error " + e.message)
        }
    }

    override fun onFail(errorCode: Int) {
        message.isDownloading.value = false
        Log.d("MessageViewModel", "decodeSecretDataAsync error $errorCode")
    }
}

// Access-ordered map that drops its eldest entry once it holds more than 2048 entries.
class TextLruCache : LinkedHashMap<Long, String>(2048, 0.75f, true) {
    /**
     * Access order makes every get move its key to the end. After a put of a 2049th distinct key,
     * size is 2049 > 2048, so the least recently read or written key is dropped and 2048 remain.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, String>): Boolean {
        return size > 2048
    }
}

// Access-ordered map that drops its eldest entry once it holds more than 2048 entries.
class SecondTextLruCache : LinkedHashMap<Long, String>(2048, 0.75f, true) {
    /**
     * Same bound and eviction as TextLruCache, but in a separate map, so entries in one never
     * evict entries in the other.
     */
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, String>): Boolean {
        return size > 2048
    }
}

/**
 * Runs as a producer block. It sends the message and then suspends until SendMessageCallback
 * closes the scope, so it yields exactly one OperateResult.
 */
class SendMessageExFlow(
    private val message: Message
) : suspend (ProducerScope<OperateResult<Unit>>) -> Unit {

    override suspend fun invoke(
        producerScope: ProducerScope<OperateResult<Unit>>
    ) {
        ChatManager.Instance().sendMessage(message, 0, SendMessageCallback(producerScope))
        // Without this suspension the block would return before the asynchronous callback fires.
        // EmptyAction runs nothing on close because there is no registration to undo.
        producerScope.awaitClose(EmptyAction)
    }
}

/**
 * Code 0 with Unit signals success, and a failure carries the client's error code with a null
 * value. Either way the scope is closed after that single result, so the collector finishes.
 */
class SendMessageCallback(private val scope: ProducerScope<OperateResult<Unit>>) :
    SdkSendMessageCallback {
    override fun onSuccess(messageUid: Long, timestamp: Long) {
        scope.trySend(OperateResult(0, Unit))
        scope.close()
    }

    override fun onProgress(uploaded: Long, total: Long) {
    }

    override fun onFail(errorCode: Int) {
        scope.trySend(OperateResult(errorCode, null))
        scope.close()
    }
}

/**
 * Stores the latest download percentage on the UiMessage and emits it as an Updated event so the
 * progress shows on screen.
 */
class DownloadMediaOnProgress(
    private val message: UiMessage,
    private val progress: Int,
    private val viewModel: ChatController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        message.progress.value = progress
        viewModel.refreshMessage(message)
    }
}

/**
 * Marks the download finished (not downloading, progress 100) and emits the update before the
 * optional onSuccess receives the file. Any UI reacting to onSuccess therefore already has the
 * final state.
 */
class DownloadMediaOnSuccess(
    private val message: UiMessage,
    private val viewModel: ChatController,
    private val onSuccess: ((File) -> Unit)?,
    private val file: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        message.isDownloading.value = false
        message.progress.value = 100
        viewModel.refreshMessage(message)
        onSuccess?.invoke(file)
    }
}

/**
 * Resets a failed download to not downloading with progress 0, so the message looks as it did
 * before the download.
 */
class DownloadMediaOnFail(
    private val message: UiMessage,
    private val viewModel: ChatController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        message.isDownloading.value = false
        message.progress.value = 0
        viewModel.refreshMessage(message)
    }
}

/**
 * Shared no-op passed to awaitClose as its close handler.
 */
object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}

/**
 * Uses the suspending emit instead of tryEmit. With a collector present and the 64-slot buffer
 * full, it waits for space instead of dropping the Removed event.
 */
class DeleteRemoteMessageOnSuccess(
    private val viewModel: ChatController,
    private val message: Message, private val conversationKey: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        viewModel.events.emit(MessageEvent.Removed(message = UiMessage(message), conversationKey))
    }
}

class AudioPreparedListener(
    private val message: UiMessage,
    private val viewModel: ChatController
) : MediaPlayer.OnPreparedListener {

    /**
     * The flag is set and refreshed before start, so the UI switches to playing as soon as the
     * asynchronous prepare finishes.
     */
    override fun onPrepared(mp: MediaPlayer) {
        message.isPlaying.value = true
        viewModel.refreshMessage(message = message)
        mp.start()
    }
}

class AudioCompletionListener(
    private val message: UiMessage,
    private val viewModel: ChatController
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        message.isPlaying.value = false
        // Only completion sets audioPlayCompleted in this code. A stop or an error leaves it as it
        // was.
        message.audioPlayCompleted.value = true
        // releasePlayer releases the finished player and clears the shared reference, so nothing
        // reuses a finished player.
        viewModel.refreshMessage(message)
        viewModel.releasePlayer()
    }
}

class AudioErrorListener(
    private val message: UiMessage,
    private val viewModel: ChatController
) : MediaPlayer.OnErrorListener {

    /**
     * Returning true tells MediaPlayer the error is handled, so OnCompletionListener is not called
     * for this failure. The player is released here instead.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        message.isPlaying.value = false
        viewModel.refreshMessage(message)
        viewModel.releasePlayer()
        return true
    }
}

/**
 * The chat screen's message controller (log tag "MessageViewModel"): sends every kind of message
 * through the chat client, runs the message actions (delete, remote delete, recall, resend, play
 * audio, send text), plays voice messages one at a time, and holds the media, texts and users that
 * other pages hand to the open chat until the chat screen sends them.
 */
@HiltViewModel
class ChatController @Inject constructor() : ViewModel() {

    /**
     * Living in the companion, the player and its message are shared across all ChatController
     * instances, so stopAudio in one instance ends playback started by another.
     */
    companion object {
        /** The one player shared by every chat; a new playback stops the previous one. */
        var currentPlayer: MediaPlayer? = null
        /**
         * Tells playAudio which message owns the current player; its messageId is compared to
         * detect a second tap on the same message.
         */
        private var playingMessage: UiMessage? = null
    }

    /**
     * No replay. tryEmit returns false and drops the event when 64 events are already buffered and
     * uncollected, and an event emitted while nobody collects is lost.
     */
    val events = MutableSharedFlow<MessageEvent>(extraBufferCapacity = 64)

    private val _pendingMedias = MutableStateFlow<List<PendingCommonMedia>>(emptyList())
    val pendingMedias: StateFlow<List<PendingCommonMedia>> = _pendingMedias.asStateFlow()

    private val _pendingTexts = MutableStateFlow<List<String>>(emptyList())
    val pendingTexts: StateFlow<List<String>> = _pendingTexts.asStateFlow()

    private val _selectedUsers = MutableStateFlow<List<String>>(emptyList())
    val selectedUsers: StateFlow<List<String>> = _selectedUsers.asStateFlow()

    private val _selectedMessage = MutableStateFlow<Message?>(null)
    val selectedMessage: StateFlow<Message?> = _selectedMessage.asStateFlow()

    /** The conversation the chat screen has open; texts handed in from other pages go there. */
    var currentConversation: Conversation? = null

    /**
     * Every action goes to one method; SendText is first wrapped in a TextMessageContent.
     */
    fun dispatch(action: ChatAction2) {
        when (action) {
            is ChatAction2.SendText -> sendContent(action.conversation, TextMessageContent(action.text))
            is ChatAction2.SendTextContent -> sendContent(action.conversation, action.content)
            is ChatAction2.ResendMessage -> resend(action.message)
            is ChatAction2.DeleteMessage -> removeLocalMessage(action.message)
            is ChatAction2.DeleteRemoteMessage -> removeMessage(action.message)
            is ChatAction2.RecallMessage -> recall(action.message)
            is ChatAction2.PlayAudioMessage -> playAudioMessage(action.message)
        }
    }

    /**
     * Builds a fresh Message with only its conversation and content set; every other field is left
     * to the client when it sends.
     */
    private fun sendContent(conversation: Conversation, content: MessageContent) {
        val message = Message()
        message.conversation = conversation
        message.content = content
        sendMessage(message)
    }

    /** Sends a built message; the client reports its progress to the listeners of the chat. */
    fun sendMessage(message: Message) {
        // Success and prepare are empty and failure is only logged, so a send emits no event from
        // this controller.
        ChatManager.Instance().sendMessage(message, object : SdkSendMessageCallback {
            override fun onSuccess(messageUid: Long, timestamp: Long) {}

            override fun onFail(errorCode: Int) {
                Log.d("MessageViewModel", "send message fail $errorCode")
            }

            override fun onPrepare(messageId: Long, savedTime: Long) {}
        })
    }

    /**
     * The stored copy is deleted and messageId and messageUid are set to 0 before sending again,
     * so the same Message object is sent as a new send.
     */
    fun resend(message: Message) {
        ChatManager.Instance().deleteMessage(message)
        message.messageId = 0
        message.messageUid = 0
        sendMessage(message)
    }

    private fun recall(message: Message) {
        ChatManager.Instance().recallMessage(message, object : GeneralCallback {
            override fun onSuccess() {
                // After a successful recall the message is read again by id to get its recalled
                // content. If that lookup returns null, the original object is emitted instead.
                val recalled = ChatManager.Instance().getMessage(message.messageId) ?: message
                events.tryEmit(MessageEvent.Updated(UiMessage(recalled)))
            }

            override fun onFail(errorCode: Int) {
                Log.d("MessageViewModel", "recall message fail $errorCode")
            }
        })
    }

    /** Deletes the message for everyone (remote), then reports it removed. */
    fun removeMessage(message: Message) {
        // With a messageUid of 0 there is no server id to delete by, so nothing happens and no
        // event is emitted. Messages reset by resend have this uid until the send completes.
        if (message.messageUid == 0L) return
        ChatManager.Instance().deleteRemoteMessage(message.messageUid, object : GeneralCallback {
            override fun onSuccess() {
                // The success block runs on Main, where its suspending emit can wait for buffer
                // space.
                viewModelScope.launch(Dispatchers.Main) {
                    DeleteRemoteMessageOnSuccess(this@ChatController, message, message.conversation.toString())(this)
                }
            }

            override fun onFail(errorCode: Int) {}
        })
    }

    fun removeLocalMessage(message: Message) {
        ChatManager.Instance().deleteMessage(message)
        // conversation.toString() is the conversation key here, as in the remote path, so both
        // kinds of removal use the same key.
        events.tryEmit(MessageEvent.Removed(UiMessage(message), message.conversation.toString()))
    }

    fun refreshMessage(message: UiMessage) {
        events.tryEmit(MessageEvent.Updated(message))
    }

    fun selectMessage(message: Message) {
        _selectedMessage.value = message
    }

    fun markMessageSent(message: Message) {
        // Removes every pending media whose localPath equals the sent message's. For non-media
        // content the right side is null, so only entries with a null localPath would match.
        _pendingMedias.update { list -> list.filterNot { it.localPath == (message.content as? MediaMessageContent)?.localPath } }
    }

    fun setConversationSilent(conversation: Conversation, silent: Boolean) {
        ChatManager.Instance().setConversationSilent(conversation, silent)
    }

    fun sendCard(conversation: Conversation, content: CardMessageContent) = sendContent(conversation, content)

    /** A reward of [amount] coins from the current user to [targetUid]. */
    fun sendTransfer(conversation: Conversation, text: String?, amount: String, targetUid: String, isGroup: Boolean) {
        val content = RewardMessageContent()
        content.uid = targetUid
        content.mid = ChatManager.Instance().getUserId()
        // toLong throws NumberFormatException for anything that is not a whole number, for example
        // "12.5", and then nothing is sent.
        content.point = amount.toLong()
        content.time = System.currentTimeMillis()
        sendContent(conversation, content)
    }

    fun sendVoice(conversation: Conversation, uri: Uri, durationSec: Int) {
        // A uri without a path returns before anything is sent.
        val path = uri.path ?: return
        sendContent(conversation, SoundMessageContent(path).also { it.duration = durationSec })
    }

    fun sendImageMessage(conversation: Conversation, text: String?, bytes: ByteArray?, uri: Uri?) {
        val path = uri?.path ?: return
        val content = ImageMessageContent(path)
        // If bytes is null or fails to decode, the image goes without a thumbnail.
        if (bytes != null) content.thumbnail = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { thumbnailOf(it) }
        sendContent(conversation, content)
        if (!text.isNullOrEmpty()) sendContent(conversation, TextMessageContent(text))
    }

    /** A message's thumbnail is a small copy (longest side 200 px), as the SDK makes it: drawn at its own size by the forward sheet, a whole picture pushed the sheet's line and buttons off. */
    private fun thumbnailOf(picture: Bitmap): Bitmap {
        // For example, 800x400 gives scale 0.25 and a 200x100 copy, while 150x100 gives scale 1.33
        // and returns the original bitmap unchanged.
        val scale = 200f / maxOf(picture.width, picture.height)
        if (scale >= 1f) return picture
        return Bitmap.createScaledBitmap(picture, maxOf(1, (picture.width * scale).toInt()), maxOf(1, (picture.height * scale).toInt()), true)
    }

    fun sendGifMessage(conversation: Conversation, text: String?, localPath: String, uri: Uri?) {
        // Any caption goes as a separate text message after the media, here and in the image and
        // video senders.
        sendContent(conversation, StickerMessageContent(localPath))
        if (!text.isNullOrEmpty()) sendContent(conversation, TextMessageContent(text))
    }

    fun sendVideoMessage(conversation: Conversation, text: String?, file: File) {
        sendContent(conversation, VideoMessageContent(file.absolutePath))
        if (!text.isNullOrEmpty()) sendContent(conversation, TextMessageContent(text))
    }

    /** Images and GIFs go as images and stickers, the rest by their kind. */
    fun sendMediaMessage(conversation: Conversation, text: String?, localAbsPath: String, uri: Uri?) {
        // Lowercasing first means "CLIP.MOV" is still sent as a video.
        val lower = localAbsPath.lowercase()
        when {
            lower.endsWith(".gif") -> sendGifMessage(conversation, text, localAbsPath, uri)
            lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov") ->
                sendVideoMessage(conversation, text, File(localAbsPath))
            else -> sendImageMessage(conversation, text, null, Uri.fromFile(File(localAbsPath)).takeIf { localAbsPath.isNotEmpty() } ?: uri)
        }
    }

    fun sendFile(conversation: Conversation, file: File, source: File) {
        // The path comes from source, while name and size come from file. A length above
        // Int.MAX_VALUE wraps when converted by toInt.
        sendContent(conversation, FileMessageContent(source.absolutePath).also { it.name = file.name; it.size = file.length().toInt() })
    }

    fun saveLocationData(conversation: Conversation, data: LocationData) {
        val content = LocationMessageContent()
        // The location's poi becomes the message title, and the thumbnail is passed on as it is.
        content.title = data.poi
        content.latitude = data.latitude
        content.longitude = data.longitude
        content.thumbnail = data.thumbnail
        sendContent(conversation, content)
    }

    /** Keeps the image for the forward page, which sends it as an image message. */
    fun shareImageFile(file: File) {
        _pendingMedias.update { it + PendingCommonMedia(file.absolutePath, false) }
    }

    fun addPendingText(text: String) {
        _pendingTexts.update { it + text }
    }

    fun addPendingMedia(media: PendingCommonMedia) {
        _pendingMedias.update { it + media }
    }

    /**
     * Clears the whole list, including entries added after the screen last read it.
     */
    fun onPendingMediaHandled() {
        _pendingMedias.value = emptyList()
    }

    fun onPendingTextsHandled() {
        _pendingTexts.value = emptyList()
    }

    /** Texts picked on the phrase page go straight to the open chat. */
    fun sendTexts(texts: List<String>) {
        // With no open conversation, the texts are queued in pendingTexts instead of being sent.
        val conversation = currentConversation
        if (conversation == null) {
            _pendingTexts.update { it + texts }
            return
        }
        texts.forEach { sendContent(conversation, TextMessageContent(it)) }
    }

    fun sendMedias(medias: List<PendingCommonMedia>) {
        // Nothing is sent here; the medias are appended to pendingMedias for the chat screen to
        // handle.
        _pendingMedias.update { it + medias }
    }

    fun addSelectedUsers(userIds: List<String>) {
        _selectedUsers.update { it + userIds }
    }

    /** Sends the picked user as a contact card to the conversation. */
    fun handleSelectedUser(conversation: Conversation, userId: String) {
        // An unknown user gives null, and then no card is sent.
        val user = ChatManager.Instance().getUserInfo(userId, false) ?: return
        val card = CardMessageContent()
        card.target = user.uid
        card.name = user.name
        card.displayName = user.displayName
        card.portrait = user.portrait
        card.from = ChatManager.Instance().getUserId()
        sendCard(conversation, card)
    }

    fun onSelectedUsersHandled() {
        _selectedUsers.value = emptyList()
    }

    fun playAudioMessage(message: UiMessage) = playAudio(message)

    /**
     * Plays a voice message; a second tap on the playing one stops it. Secret-chat audio is
     * decoded first, a received voice message is marked played.
     */
    fun playAudio(message: UiMessage) {
        val content = message.message.content as? SoundMessageContent ?: return
        // Both the same messageId and isPlaying must hold. A message still preparing has isPlaying
        // false until onPrepared, so a second tap then restarts it instead of stopping it.
        val wasPlaying = playingMessage?.message?.messageId == message.message.messageId && message.isPlaying.value
        // Runs on every call, so any other playback ends before a new one starts.
        stopAudio()
        if (wasPlaying) return
        if (message.message.direction == MessageDirection.Receive &&
            message.message.status != MessageStatus.Played
        ) {
            // The status is changed on the object and in the store, then refreshed, so the played
            // state shows before audio begins.
            message.message.status = MessageStatus.Played
            ChatManager.Instance().markMessagePlayed(message.message.messageId)
            refreshMessage(message)
        }
        val local = content.localPath
        // A local file that exists is used first. Secret chats decode remoteUrl, other chats
        // stream remoteUrl directly, and with neither available nothing plays.
        if (!local.isNullOrEmpty() && File(local).exists()) {
            playFile(message, local)
        } else if (message.message.conversation.type == Conversation.ConversationType.SecretChat) {
            message.isDownloading.value = true
            ChatManager.Instance().decodeSecretDataAsync(message.message.conversation.target, content.remoteUrl, PlayAudioDecodeCallback(message, this))
        } else if (!content.remoteUrl.isNullOrEmpty()) {
            playFile(message, content.remoteUrl!!)
        }
    }

    fun playDecodedAudio(message: UiMessage, file: File) {
        message.isDownloading.value = false
        playFile(message, file.absolutePath)
    }

    private fun playFile(message: UiMessage, path: String) {
        try {
            val player = MediaPlayer()
            // The reference is stored before setDataSource, so the catch's releasePlayer also
            // frees a player that failed partway through setup.
            currentPlayer = player
            playingMessage = message
            player.setDataSource(path)
            player.setOnPreparedListener(AudioPreparedListener(message, this))
            player.setOnCompletionListener(AudioCompletionListener(message, this))
            player.setOnErrorListener(AudioErrorListener(message, this))
            // prepareAsync returns at once. Playback starts in AudioPreparedListener, and errors
            // reach AudioErrorListener.
            player.prepareAsync()
        } catch (e: Exception) {
            Log.d("MessageViewModel", "play audio error " + e.message)
            message.isPlaying.value = false
            releasePlayer()
        }
    }

    fun stopAudio() {
        currentPlayer?.let {
            try {
                // isPlaying and stop can throw IllegalStateException in some player states. That
                // is swallowed so the state reset and release below still run.
                if (it.isPlaying) it.stop()
            } catch (_: IllegalStateException) {
            }
        }
        // Runs before releasePlayer, which clears playingMessage.
        playingMessage?.let {
            it.isPlaying.value = false
            refreshMessage(it)
        }
        releasePlayer()
    }

    fun releasePlayer() {
        // Also called from the completion and error listeners, and clears both shared fields so
        // later calls find nothing to release.
        currentPlayer?.release()
        currentPlayer = null
        playingMessage = null
    }

    /** The chat screen leaves: audio stops and nothing pending stays for another chat. */
    fun release() {
        // Clearing currentConversation makes later sendTexts calls queue their texts instead of
        // sending them.
        stopAudio()
        currentConversation = null
        _selectedMessage.value = null
    }

    override fun onCleared() {
        // Because the player lives in the companion, this also stops playback started through
        // another instance.
        stopAudio()
    }
}
