/*
 * Sends a voice message's audio for transcription and reports the outcome through a
 * caller-supplied callback. Separately, it relays result and duration events keyed by message id
 * to whoever collects the two shared flows. Each flow has no replay and buffers up to 16 events,
 * dropping the oldest when full, so tryEmit never suspends or fails. Events sent while nobody is
 * collecting are lost. transcribe does not emit on these flows, so a result reaches collectors
 * only through emitResult.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import com.talbezo.zhiliao.data.entity.VoiceTranscribeRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.ApiService
import app.viewmodel.BaseViewModel
import app.util4.debug
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 语音转写 ViewModel：处理语音消息转文本的网络请求，以及相关更新事件的分发
@HiltViewModel
class VoiceTranscribeViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {
    // 转写结果事件：携带消息 id 与转写后的文本
    data class TranscribeResult(val messageId: Long, val text: String)

    // 转写结果事件通道
    private val _results = MutableSharedFlow<TranscribeResult>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // 转写结果对外暴露的共享流
    val results: SharedFlow<TranscribeResult> = _results

    // 时长更新事件通道
    private val _durations = MutableSharedFlow<Long>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // 时长更新事件对外暴露的共享流
    val durations: SharedFlow<Long> = _durations

    // 发出时长更新事件
    fun emitDuration(id: Long) { _durations.tryEmit(id) }
    // 发出转写结果事件
    fun emitResult(id: Long, body: String) { _results.tryEmit(TranscribeResult(id, body)) }

    // 发起语音转写请求；成功时回调转写后的文本，失败时回调错误信息，异常时返回码为 -1
    fun transcribe(
        audioUrl: String,
        duration: Int,
        onResult: (text: String?, error: String?, code: Int) -> Unit
    ) {
        // The coroutine belongs to viewModelScope, so clearing the ViewModel cancels the request
        // and onResult is then never called.
        viewModelScope.launch {
            try {
                // The blocking API call runs on the IO dispatcher; afterwards execution returns to
                // viewModelScope's main dispatcher, so onResult runs on the main thread.
                val resp = withContext(Dispatchers.IO) {
                    api.transcribeVoice(VoiceTranscribeRequest(audioUrl, duration))
                }
                if (resp.isSuccess) {
                    // Success can still give null text if data or text is null; it is passed
                    // through as-is with a null error.
                    val transcribedText = resp.data?.text
                    onResult(transcribedText, null, resp.code)
                } else {
                    // An empty server message is replaced by the fallback text, so the error given
                    // to onResult is never empty.
                    val errMsg = resp.msg.ifEmpty { "转写失败" }
                    "转写失败: $errMsg".debug()
                    onResult(null, errMsg, resp.code)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends quietly instead of being reported
                // as a failure by the generic catch below.
                throw e
            } catch (e: Exception) {
                (e.message ?: "转写失败").debug()
                // A code of -1 separates a thrown exception from any code returned in a server
                // response.
                onResult(null, e.message ?: "转写失败", -1)
            }
        }
    }
}
