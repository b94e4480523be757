/*
 * Drives a screen that lists multicast send history and sends new multicast messages. A single
 * JalsaLixUiState held in a StateFlow is changed only through copy-based updates. It pages history
 * from the api through one cancellable load job, deletes single or selected records, and sends
 * text, file, voice or image messages. A media send first uploads the local file through
 * ChatManager, then posts a MsgMulticastSendRequest with the returned URL, size, duration and a
 * Base64 JPEG thumbnail. After a successful send it reloads page 1 with the current type filter,
 * and it reports failed calls through sendToast instead of throwing them.
 */
package app.jalsalix

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.util.Base64
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.util4.JsonUtils
import app.util4.error
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.BaseEntity
import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity
import com.talbezo.zhiliao.data.entity.MsgMulticastSendRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.UploadMediaCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * Hilt injects the ApiService, which supplies every history, delete and send call made here.
 */
@HiltViewModel
class JalsaLixViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Every change goes through update, which applies the copy atomically, so coroutines that run
     * at the same time do not overwrite each other's flags or lists.
     */
    private val _uiState = MutableStateFlow(JalsaLixUiState())
    val uiState: StateFlow<JalsaLixUiState> = _uiState.asStateFlow()

    /**
     * Holds the history load that is running now; loadHistory cancels it before starting another,
     * so only the newest request can write results.
     */
    private var loadJob: Job? = null

    companion object {
        /**
         * This is both the page size asked of the server and the hasMore threshold: a page of 20
         * items means more may follow, while 19 marks the end.
         */
        private const val PAGE_SIZE = 20
    }

    init {
        // The first load starts on construction with page 1 and the initial state's msgType.
        reloadByType()
    }

    /**
     * Blank ids are ignored. The set's add returns false when the id is already present, which
     * turns add into a toggle. Any toggle also switches selection mode on.
     */
    fun toggleSelection(id: String) {
        if (id.isBlank()) return
        _uiState.update { state ->
            val updated = state.selectedIds.toMutableSet()
            if (!updated.add(id)) updated.remove(id)
            state.copy(isSelecting = true, selectedIds = updated)
        }
    }

    fun deleteHistory(id: String, onSuccess: () -> Unit = {}) {
        if (id.isBlank()) {
            sendToast("删除失败")
            return
        }
        // A delete already in flight makes this call return without a toast.
        if (_uiState.value.isDeleting) return
        viewModelScope.launch {
            _uiState.update { it.copy(isDeleting = true) }
            // A thrown exception and a result that is not a BaseEntity both become null, which
            // takes the failure branch with the default message.
            val response = runCatching { api.deleteMsgMulticast(listOf(id)) }
                .getOrNull() as? BaseEntity
            _uiState.update { state ->
                val updated = if (response?.isSuccess() == true) {
                    // The record is removed from the list only when the server reports success,
                    // and before onSuccess runs, so the callback sees the filtered list.
                    state.histories.filterNot { it.id == id }
                } else {
                    state.histories
                }
                state.copy(isDeleting = false, histories = updated)
            }
            if (response?.isSuccess() == true) {
                onSuccess()
            } else {
                sendToast(response?.msg ?: "删除失败")
            }
        }
    }

    fun deleteSelected(onSuccess: () -> Unit = {}) {
        val state = _uiState.value
        // Blank ids are dropped before the emptiness check, so a selection of only blank ids
        // counts as empty.
        val ids = state.selectedIds.filter { it.isNotBlank() }
        if (state.isDeleting || ids.isEmpty()) {
            // The toast shows only for an empty selection; a delete already running ends the call
            // silently.
            if (ids.isEmpty()) sendToast("请选择要删除的记录")
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isDeleting = true) }
            val response = runCatching { api.deleteMsgMulticast(ids) }
                .getOrNull() as? BaseEntity
            _uiState.update { current ->
                val updated = if (response?.isSuccess() == true) {
                    current.histories.filterNot { it.id in ids }
                } else {
                    current.histories
                }
                // Selection mode ends and the selection clears whether or not the delete
                // succeeded; only the history list depends on the result.
                current.copy(
                    isDeleting = false,
                    histories = updated,
                    isSelecting = false,
                    selectedIds = emptySet()
                )
            }
            if (response?.isSuccess() == true) {
                onSuccess()
            } else {
                sendToast(response?.msg ?: "删除失败")
            }
        }
    }

    /**
     * A refresh sets isLoading and a load-more sets isLoadingMore. msgType is stored so loadMore
     * and reloadByType can reuse the filter.
     */
    fun loadHistory(page: Int, isRefresh: Boolean, msgType: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = isRefresh,
                    isLoadingMore = !isRefresh,
                    msgType = msgType
                )
            }
            // A blank filter goes to the api as null rather than as an empty string.
            val typeValue = msgType.ifBlank { null }
            val response = try {
                api.getMsgMulticastHistory(
                    page = page,
                    pageSize = PAGE_SIZE,
                    msgType = typeValue
                )
            } catch (_: Throwable) {
                null
            } as? BaseEntity
            // Catching Throwable also swallows the CancellationException from a cancelled request
            // and yields null. This check is what stops a superseded load before it writes stale
            // data or shows a toast.
            ensureActive()

            if (response?.isSuccess() != true) {
                // On failure the list and page number stay as they were, and only the loading
                // flags clear.
                _uiState.update { it.copy(isLoading = false, isLoadingMore = false) }
                sendToast(response?.msg ?: "加载发送记录失败")
                return@launch
            }
            // The payload may be a bare array or an object that wraps one, and toMessageList
            // handles both.
            val data = toMessageList(response.data as JsonElement?)
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    histories = if (isRefresh) data else it.histories + data,
                    page = page,
                    hasMore = data.size >= PAGE_SIZE
                )
            }
        }
    }

    /**
     * Does nothing while any load runs or after a short page has set hasMore to false.
     */
    fun loadMore() {
        val state = _uiState.value
        if (state.isLoading || state.isLoadingMore || !state.hasMore) return
        loadHistory(state.page + 1, isRefresh = false, msgType = state.msgType)
    }

    /**
     * Only arrays and objects can carry records; null and primitive payloads give an empty list.
     */
    private fun toMessageList(data: JsonElement?): List<MsgMulticastHistoryEntity> {
        return when (data) {
            null -> emptyList()
            is JsonArray -> parseMessageList(data)
            is JsonObject -> extractMessageList(data)
            else -> emptyList()
        }
    }

    /**
     * The first key found among list, records and rows wins, even when its value is not an array.
     * After that the code tries data as an array, then data as an object holding one of those keys
     * or a further data key. Example: {"data":{"records":[…]}} misses the top keys, finds data as
     * an object and returns its records.
     */
    private fun extractMessageList(data: JsonObject): List<MsgMulticastHistoryEntity> {
        val listNode = data["list"] ?: data["records"] ?: data["rows"]
        if (listNode is JsonArray) return parseMessageList(listNode)
        val nested = data["data"]
        if (nested is JsonArray) return parseMessageList(nested)
        if (nested is JsonObject) {
            val nestedList = nested["list"] ?: nested["records"] ?: nested["rows"] ?: nested["data"]
            if (nestedList is JsonArray) return parseMessageList(nestedList)
        }
        return emptyList()
    }

    /**
     * The array is turned back into text and decoded as a whole, so one element that fails to
     * decode makes the entire page an empty list.
     */
    private fun parseMessageList(array: JsonArray): List<MsgMulticastHistoryEntity> {
        return runCatching {
            val jsonString = array.toString()
            JsonUtils.json.decodeFromString<List<MsgMulticastHistoryEntity>>(jsonString)
        }.getOrElse { emptyList() }
    }

    /**
     * Defaults to the stored filter, so callers with no argument refresh page 1 of the current
     * view.
     */
    fun reloadByType(msgType: String = _uiState.value.msgType) {
        loadHistory(page = 1, isRefresh = true, msgType = msgType)
    }

    fun sendTextMulticast(
        userIds: List<String>,
        text: String,
        onSuccess: () -> Unit = {}
    ) {
        // A missing user id becomes an empty string and is rejected below.
        val sender = ChatManager.Instance().getUserId().orEmpty()
        val content = text.trim()
        if (sender.isBlank()) {
            sendToast("用户信息异常")
            return
        }
        // Checks run before any coroutine starts, so invalid input never sets isSending. Text made
        // only of whitespace counts as empty once trimmed.
        if (userIds.isEmpty() || content.isBlank()) {
            sendToast("请先选择接收人并输入内容")
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isSending = true) }

            val response = try {
                val request = MsgMulticastSendRequest(
                    userId = sender,
                    userIds = userIds,
                    type = "1",
                    text = content
                )
                api.sendMsgMulticast(request)
            } catch (_: Throwable) {
                null
            } as? BaseEntity

            // isSending clears before the callbacks, so onSuccess sees the form idle again.
            _uiState.update { it.copy(isSending = false) }

            if (response?.isSuccess() == true) {
                onSuccess()
                // A reload cancels any history load still in flight and starts page 1 again.
                reloadByType()
            } else {
                sendToast(response?.msg ?: "发送失败")
            }
        }
    }

    fun sendFileMulticast(
        userIds: List<String>,
        localPath: String,
        onSuccess: () -> Unit = {}
    ) {
        val sender = ChatManager.Instance().getUserId().orEmpty()
        val file = File(localPath)
        if (sender.isBlank()) {
            sendToast("用户信息异常")
            return
        }
        if (userIds.isEmpty()) {
            sendToast("请先选择接收人")
            return
        }
        if (!file.exists()) {
            sendToast("文件不存在")
            return
        }
        // The extension is lowercased before matching. "clip.MOV" becomes "mov", which is VIDEO
        // and request type "6", while "notes.pdf" or a name without an extension falls to FILE and
        // "5".
        val suffix = file.extension.lowercase()
        val contentType = when (suffix) {
            "mp4", "mov", "mpe", "mpg", "mpeg", "3gp", "avi" -> cn.wildfirechat.message.MessageContentMediaType.VIDEO.value
            "jpg", "jpeg", "png", "gif", "webp" -> cn.wildfirechat.message.MessageContentMediaType.IMAGE.value
            else -> cn.wildfirechat.message.MessageContentMediaType.FILE.value
        }
        // The media type picks the request type: IMAGE maps to "3", VIDEO to "6" and anything else
        // to "5".
        val msgType = when(contentType) {
            cn.wildfirechat.message.MessageContentMediaType.IMAGE.value -> "3"
            cn.wildfirechat.message.MessageContentMediaType.VIDEO.value -> "6"
            else -> "5"
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isSending = true) }
            val uploadedContent = uploadFile(
                path = localPath,
                type = contentType
            )
            // A null result (upload failed) and a blank one (success with no URL) both count as
            // failure, and the send is never attempted.
            if (uploadedContent.isNullOrBlank()) {
                _uiState.update { it.copy(isSending = false) }
                sendToast("文件上传失败")
                return@launch
            }

            // Only videos carry a duration, in whole seconds rounded up; other files send 0.
            val duration = if (contentType == cn.wildfirechat.message.MessageContentMediaType.VIDEO.value) {
                getVideoDuration(localPath)
            } else {
                0L
            }

            // Images are decoded and videos give their first frame for the thumbnail, while plain
            // files send an empty string.
            val thumbBase64 = when (contentType) {
                cn.wildfirechat.message.MessageContentMediaType.IMAGE.value -> loadThumbnail(localPath)
                cn.wildfirechat.message.MessageContentMediaType.VIDEO.value -> extractVideoThumbnail(localPath)
                else -> ""
            }

            val response = try {
                // The uploaded URL travels in the text field, and file name and size come from the
                // local file.
                val request = MsgMulticastSendRequest(
                    userId = sender,
                    userIds = userIds,
                    type = msgType.toString(),
                    text = uploadedContent,
                    fileName = file.name,
                    fileSize = file.length(),
                    duration = duration,
                    thumbnailBase64edData = thumbBase64
                )
                api.sendMsgMulticast(request)
            } catch (_: Throwable) {
                null
            } as? BaseEntity

            _uiState.update { it.copy(isSending = false) }

            if (response?.isSuccess() == true) {
                onSuccess()
                reloadByType()
            } else {
                sendToast(response?.msg ?: "发送失败")
            }
        }
    }

    /**
     * The duration comes from the caller rather than from the file. Voice uses type "2" and sends
     * no thumbnail.
     */
    fun sendVoiceMulticast(
        userIds: List<String>,
        localPath: String,
        duration: Int,
        onSuccess: () -> Unit = {}
    ) {
        val sender = ChatManager.Instance().getUserId().orEmpty()
        val file = File(localPath)
        if (sender.isBlank()) {
            sendToast("用户信息异常")
            return
        }
        if (userIds.isEmpty()) {
            sendToast("请先选择接收人")
            return
        }
        if (!file.exists()) {
            sendToast("语音文件不存在")
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isSending = true) }

            val uploadedContent = uploadFile(
                path = localPath,
                type = cn.wildfirechat.message.MessageContentMediaType.VOICE.value
            )
            if (uploadedContent.isNullOrBlank()) {
                _uiState.update { it.copy(isSending = false) }
                sendToast("语音上传失败")
                return@launch
            }
            val response = try {
                val request = MsgMulticastSendRequest(
                    userId = sender,
                    userIds = userIds,
                    type = "2",
                    text = uploadedContent,
                    fileName = file.name,
                    fileSize = file.length(),
                    duration = duration.toLong()
                )
                api.sendMsgMulticast(request)
            } catch (_: Throwable) {
                null
            } as? BaseEntity

            _uiState.update { it.copy(isSending = false) }

            if (response?.isSuccess() == true) {
                onSuccess()
                reloadByType()
            } else {
                sendToast(response?.msg ?: "发送失败")
            }
        }
    }

    /**
     * Type is always "3" whatever the file extension, and the thumbnail is always built by
     * loadThumbnail.
     */
    fun sendImageMulticast(
        userIds: List<String>,
        localPath: String,
        onSuccess: () -> Unit = {}
    ) {
        val sender = ChatManager.Instance().getUserId().orEmpty()
        val file = File(localPath)
        if (sender.isBlank()) {
            sendToast("用户信息异常")
            return
        }
        if (userIds.isEmpty()) {
            sendToast("请先选择接收人")
            return
        }
        if (!file.exists()) {
            sendToast("图片不存在")
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isSending = true) }

            val uploadedContent = uploadFile(
                path = localPath,
                type = cn.wildfirechat.message.MessageContentMediaType.IMAGE.value
            )
            if (uploadedContent.isNullOrBlank()) {
                _uiState.update { it.copy(isSending = false) }
                sendToast("图片上传失败")
                return@launch
            }
            val thumbBase64 = loadThumbnail(localPath)

            val response = try {
                val request = MsgMulticastSendRequest(
                    userId = sender,
                    userIds = userIds,
                    type = "3",
                    text = uploadedContent,
                    fileName = file.name,
                    thumbnailBase64edData = thumbBase64,
                    fileSize = file.length(),
                )
                api.sendMsgMulticast(request)
            } catch (_: Throwable) {
                null
            } as? BaseEntity

            _uiState.update { it.copy(isSending = false) }

            if (response?.isSuccess() == true) {
                onSuccess()
                reloadByType()
            } else {
                sendToast(response?.msg ?: "发送失败")
            }
        }
    }

    /**
     * Turns the ChatManager callback into a suspend call that returns the URL ("" if the callback
     * gives null) or null on failure. The isActive checks keep a cancelled continuation from being
     * resumed. Progress reports are ignored.
     */
    private suspend fun uploadFile(path: String, type: Int): String? {
        return suspendCancellableCoroutine { cont ->
            ChatManager.Instance().uploadMediaFile(path, type, object : UploadMediaCallback {
                override fun onSuccess(mediaUrl: String?) {
                    if (cont.isActive) {
                        cont.resume(mediaUrl ?: "")
                    }
                }

                override fun onFail(errorCode: Int) {
                    error(errorCode)
                    if (cont.isActive) {
                        cont.resume(null)
                    }

                }

                override fun onProgress(progress: Long, total: Long) {

                }

            })
        }
    }


    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the requested
     * size. For 4000x3000 with 200x120 requested, the halves are 2000x1500, and the loop doubles
     * through 2, 4, 8 and 16 until 2000/16 = 125 falls below 200. The result is 16, which decodes
     * to 250x187.
     */
    private fun calculateInSampleSize(
        width: Int,
        height: Int,
        reqWidth: Int,
        reqHeight: Int,
    ): Int {
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        if (inSampleSize < 1) return 1
        return inSampleSize
    }

    /**
     * Decodes twice: first for bounds only, then subsampled and in RGB_565 to save memory. A file
     * that cannot be read as an image returns an empty string.
     */
    private fun loadThumbnail(path: String): String { // 抽象缩略图加载逻辑
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(path, options)
        val width = options.outWidth
        val height = options.outHeight
        if (width <= 0 || height <= 0) {
            return ""
        }
        // Landscape and square images ask for a 200x120 box and portrait ones for 120x200.
        val reqWidth = if (width >= height) 200 else 120
        val reqHeight = if (width >= height) 120 else 200
        val inSample = calculateInSampleSize(width, height, reqWidth, reqHeight)
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply {
            inSampleSize = inSample
            inPreferredConfig = Bitmap.Config.RGB_565
        }) ?: return ""
        return bitmapToBase64(bitmap)
    }

    /**
     * The bitmap is scaled to exactly 200x120 when wider than tall, otherwise 120x200, without
     * keeping its aspect ratio. It is then written as JPEG at quality 45 and encoded with NO_WRAP,
     * so the string has no line breaks inside the request.
     */
    private fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArray = ByteArrayOutputStream()
        val width = if (bitmap.width > bitmap.height) 200 else 120
        val height = if (bitmap.width > bitmap.height) 120 else 200 //生成缩略图
        Bitmap.createScaledBitmap(bitmap, width, height, true)
            .compress(Bitmap.CompressFormat.JPEG, 45, byteArray)
        return Base64.encodeToString(byteArray.toByteArray(), Base64.NO_WRAP)
    }

    private fun extractVideoThumbnail(path: String): String {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // Asks for the frame at 1 ms, passed as 1000 microseconds. A null frame returns an
            // empty string, and finally still releases the retriever.
            val frame = retriever.getFrameAtTime(TimeUnit.MILLISECONDS.toMicros(1L))
                ?: return ""

            bitmapToBase64(frame)


        } catch (_: Throwable) {
            ""
        } finally {
            // A failing release is swallowed so it cannot replace the returned thumbnail.
            try {
                retriever.release()
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * The duration metadata is milliseconds as text, rounded up to whole seconds: 61500 ms gives
     * 61.5, which becomes 62. Missing or non-numeric metadata, or any error, gives 0.
     */
    private fun getVideoDuration(path: String): Long { //抓取视频时长
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val durationStr =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val durationMs = durationStr?.toLongOrNull() ?: 0L
            Math.ceil(durationMs / 1000.0).toLong()
        } catch (_: Throwable) {
            0L
        }
        finally {
            try {
                retriever.release()
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Sends a history record again: the same type and content to the same receivers. The content
     * of a media record is its uploaded URL, so nothing is uploaded again. On success page 1 is
     * reloaded so the new record shows at the top.
     */
    fun resend(context: Context, entity: MsgMulticastHistoryEntity) {
        val sender = ChatManager.Instance().getUserId().orEmpty()
        // Ids from receiverIdsByInfo are preferred, and the comma-separated receiverIds is used
        // only when that list is empty. Blank parts are dropped, so "a,,b" gives [a, b], and an
        // empty string gives no receivers.
        val receivers = entity.receiverIdsByInfo.map { it.id }.ifEmpty { entity.receiverIds.split(",") }
            .filter { it.isNotBlank() }
        if (sender.isBlank()) {
            sendToast("用户信息异常")
            return
        }
        if (receivers.isEmpty()) {
            Toast.makeText(context, "当前记录缺少接收人", Toast.LENGTH_SHORT).show()
            return
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isSending = true) }
            val response = runCatching {
                // Only the first four constructor arguments are passed, so file name, size,
                // duration and thumbnail keep their defaults.
                api.sendMsgMulticast(MsgMulticastSendRequest(sender, receivers, entity.msgType, entity.messageContent))
            }.getOrNull() as? BaseEntity
            _uiState.update { it.copy(isSending = false) }
            if (response?.isSuccess() == true) {
                Toast.makeText(context, "已发送", Toast.LENGTH_SHORT).show()
                reloadByType()
            } else {
                sendToast(response?.msg ?: "发送失败")
            }
        }
    }

    /**
     * Leaving selection mode clears the selection, while entering it keeps any ids already chosen.
     */
    fun setSelectionMode(isSelecting: Boolean) {
        _uiState.update { state ->
            state.copy(
                isSelecting = isSelecting,
                selectedIds = if (isSelecting) state.selectedIds else emptySet()
            )
        }
    }
}
