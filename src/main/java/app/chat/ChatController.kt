package app.chat

import android.media.MediaPlayer
import android.util.Log

import com.talbezo.zhiliao.data.entity.UiMessage

import cn.wildfirechat.message.Message

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import cn.wildfirechat.remote.ChatManager
import og.DecodeCallback
import cn.wildfirechat.remote.SendMessageCallback

import java.io.File

class PlayAudioDecodeCallback(
    private val message: UiMessage,
    private val viewModel: ChatController
) : DecodeCallback {

    override fun onSuccess(data: ByteArray) {
        val audioFile = File(
            ChatManager.Instance().getApplicationContext().cacheDir,
            "audio_${message.message.messageUid}_${System.currentTimeMillis()}.mp3"
        )

        try {
            audioFile.outputStream().use { it.write(data) }
            viewModel.playDecodedAudio(message, audioFile)
        } catch (e: Exception) {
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
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, String>): Boolean {
        return size > 2048
    }
}

// Access-ordered map that drops its eldest entry once it holds more than 2048 entries.
class SecondTextLruCache : LinkedHashMap<Long, String>(2048, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Long, String>): Boolean {
        return size > 2048
    }
}

class SendMessageExFlow(
    private val message: Message
) : suspend (ProducerScope<OperateResult<Unit>>) -> Unit {

    override suspend fun invoke(
        producerScope: ProducerScope<OperateResult<Unit>>
    ) {
        ChatManager.Instance().sendMessage(message, 0, SendMessageCallback(producerScope))
        // awaitClose suspends until a callback closes the scope, so the flow stays open until the
        // send result arrives. Cancelling the collector runs EmptyAction, which does nothing.
        producerScope.awaitClose(EmptyAction)
    }
}

class SendMessageCallback(private val scope: ProducerScope<OperateResult<Unit>>) :
    SendMessageCallback {
    override fun onSuccess(messageUid: Long, timestamp: Long) {
        // trySend does not suspend, so it can be called from this callback. close then ends the
        // awaitClose in SendMessageExFlow, so the flow emits exactly one result.
        scope.trySend(OperateResult(0, Unit))
        scope.close()
    }

    override fun onProgress(uploaded: Long, total: Long) {
    }

    override fun onFail(errorCode: Int) {
        // The error code is the result code here, paired with null data. Success uses code 0 with
        // Unit.
        scope.trySend(OperateResult(errorCode, null))
        scope.close()
    }
}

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
        // Success always shows a full bar, whatever the last progress callback reported.
        message.progress.value = 100
        viewModel.refreshMessage(message)
        onSuccess?.invoke(file)
    }
}

class DownloadMediaOnFail(
    private val message: UiMessage,
    private val viewModel: ChatController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        message.isDownloading.value = false
        // The bar resets to 0 on failure, so a retry starts from empty.
        message.progress.value = 0
        viewModel.refreshMessage(message)
    }
}

object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}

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

    override fun onPrepared(mp: MediaPlayer) {
        message.isPlaying.value = true
        viewModel.refreshMessage(message = message)
        // Playback can only start once the player is prepared. The message is marked playing
        // first, so the refresh shows the playing state.
        mp.start()
    }
}

class AudioCompletionListener(
    private val message: UiMessage,
    private val viewModel: ChatController
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(mp: MediaPlayer?) {
        message.isPlaying.value = false
        message.audioPlayCompleted.value = true
        // The shared player reference is cleared before releasePlayer, so nothing reuses a
        // finished player.
        ChatController.currentPlayer = null

        viewModel.refreshMessage(message)
        viewModel.releasePlayer()
    }
}

class AudioErrorListener(
    private val message: UiMessage,
    private val viewModel: ChatController
) : MediaPlayer.OnErrorListener {

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        message.isPlaying.value = false
        ChatController.currentPlayer = null
        viewModel.refreshMessage(message)
        viewModel.releasePlayer()
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true
    }
}
