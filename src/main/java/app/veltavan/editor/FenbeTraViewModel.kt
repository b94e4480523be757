/*
 * Keeps a phrase list and an editor form in one state flow, and reports one-time outcomes such as
 * a finished sort or save through a buffered channel. The UI sends EditorEvent values to
 * dispatchIntent, which either edits the form state directly or launches coroutines that call
 * ApiService. Each network call turns a thrown exception into a BaseEntity with code -1, so
 * failures go through the same else branch as server errors. A successful delete, sort or save
 * reloads the list through load(). An uploaded image URL is stored in the editor state, where
 * submitEditor picks it up for its request.
 */
package app.veltavan.editor

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.util4.LogUtil
import app.util4.OssStsSdkUploader
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.BaseEntity
import com.talbezo.zhiliao.data.entity.CreateVeltaVanRequest
import com.talbezo.zhiliao.data.entity.SortVeltaVanRequest
import com.talbezo.zhiliao.data.entity.UploadFileScene
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FenbeTraViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    // ===== State =====
    private val _uiState = MutableStateFlow(FenbeTraState())
    val uiState = _uiState.asStateFlow()

    // ===== One-time events =====
    private val _events = Channel<FenbeTraEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and the buffer lets trySend in sort
     * and submitEditor succeed while it has room, even with no collector active.
     */
    val events = _events.receiveAsFlow()

    // ===== Intent =====
    fun dispatchIntent(event: EditorEvent) {
        // Load and Refresh take the same path.
        when (event) {
            is EditorEvent.Load -> load()
            is EditorEvent.Refresh -> load()
            is EditorEvent.Delete -> delete(event.deleteId)
            is EditorEvent.Sort -> sort(event.ids)
            // 提示
            is EditorEvent.ShowToast -> sendToast(event.message)

            // ==== 编辑器入口与交互 ====
            is EditorEvent.Init -> {
                val editor = EditorState(
                    editId = event.editId,
                    text = event.initialText,
                    contentType = event.contentType,
                    imageUrl = event.initialImageUrl,
                    isUploading = false,
                    isSaving = false,
                )
                // Init replaces the whole editor and resets both busy flags, dropping any earlier
                // form contents.
                _uiState.value = _uiState.value.copy(editor = editor)
            }

            is EditorEvent.TextChanged -> {
                _uiState.value = _uiState.value.copy(
                    editor = _uiState.value.editor.copy(text = event.text)
                )
            }

            is EditorEvent.UploadImage -> {
                uploadEditorImage(event.localPath)
            }

            is EditorEvent.ClearMedia -> {
                // Text is cleared along with the image, while editId and contentType are kept.
                _uiState.value = _uiState.value.copy(
                    editor = _uiState.value.editor.copy(text = "", imageUrl = "", isUploading = false, isSaving = false)
                )
            }

            is EditorEvent.SubmitClick -> submitEditor()
        }
    }

    // ====== Data loading ======
    private fun load() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, errorMessage = null)
            // A thrown exception becomes code -1 carrying its message, or a fixed fallback when
            // the message is null, and is then handled like a server failure.
            val result = try {
                api.getFenbeTra()
            } catch (e: Exception) {
                BaseEntity(-1, e.message ?: "网络错误", null)
            }
            if (result.isSuccess()) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    phrases = result.data ?: emptyList(),
                    errorMessage = null
                )
            } else {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    errorMessage = result.msg.ifBlank { "加载失败" }
                )
            }
        }
    }

    // ====== STS upload ======
    private suspend fun uploadSingleFile(scene: UploadFileScene, localPath: String): String? =
        withContext(Dispatchers.IO){
            // runCatching turns any upload failure into null, and callers treat null the same as a
            // blank URL.
            runCatching { OssStsSdkUploader.uploadSingle(api = api, sceneCode = scene.name, localPath = localPath) }
                .getOrNull()
        }

    // ===== Delete common phrase =====
    fun delete(deleteId: Int) {
        viewModelScope.launch {
            val result = try {
                val r = api.deleteVeltaVan(deleteId)
                // Only code and msg are kept, so both branches yield the same BaseEntity<Nothing>
                // type.
                BaseEntity<Nothing>(r.code, r.msg, null)
            } catch (e: Exception) {
                BaseEntity(-1, e.message ?: "网络错误", null)
            }
            if (result.isSuccess()) {
                // 删除成功后刷新常用语列表
                load()
            } else {
                sendToast(result.msg.ifBlank { "删除失败" })
            }
        }
    }

    // ===== 常用语排序 =====
    fun sort(ids: List<Int>) {
        viewModelScope.launch {
            val result = try {
                val r = api.sortFenbeTra(SortVeltaVanRequest(ids))
                BaseEntity<Nothing>(r.code, r.msg, null)
            } catch (e: Exception) {
                BaseEntity(-1, e.message ?: "网络错误", null)
            }
            if (result.isSuccess()) {
                // load() launches its own coroutine, so Sorted is sent before the reloaded list
                // arrives.
                load()
                _events.trySend(FenbeTraEvent.Sorted)
            } else {
                sendToast(result.msg.ifBlank { "排序失败" })
            }
        }
    }

    // ===== Editor helpers =====
    fun submitEditor() {
        val f = _uiState.value.editor
        val text = f.text.trim()
        // Blocks a second submit while a save or upload is in progress.
        if (f.isSaving || f.isUploading) return
        // With contentType 1 and text "  ", the trimmed text is blank, so only a toast is shown.
        // Other contentType values skip both checks.
        if (f.contentType == 1 && text.isBlank()) { sendToast("请输入常用语"); return }
        if (f.contentType == 2 && f.imageUrl.isBlank()) { sendToast("请选择图片"); return }
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(editor = f.copy(isSaving = true))
            val result = try {
                val req = CreateVeltaVanRequest(
                    phraseContent = text,
                    contentType = f.contentType,
                    imageUrl = f.imageUrl.takeIf { it.isNotBlank() }
                )
                // A null editId creates a new phrase, and any other value updates that id.
                if (f.editId != null) {
                    // 更新常用语
                    val r = api.updateVeltaVan(f.editId, req)
                    BaseEntity<Nothing>(r.code, r.msg, null)
                } else {
                    // 新增常用语
                    val r = api.createVeltaVan(req)
                    BaseEntity<Nothing>(r.code, r.msg, null)
                }
            } catch (e: Exception) {
                BaseEntity(-1, e.message ?: "网络错误", null)
            }
            // Rereads the current editor so text typed during the request is kept, and clears
            // isSaving on both success and failure.
            _uiState.value = _uiState.value.copy(editor = _uiState.value.editor.copy(isSaving = false))
            if (result.isSuccess()) {
                load()
                _events.trySend(FenbeTraEvent.EditorSaved)
            } else {
                sendToast(result.msg.ifBlank { "操作失败" })
            }
        }
    }

    fun uploadEditorImage(localPath: String) {
        LogUtil.d(localPath)
        val f = _uiState.value.editor
        // Only isUploading is checked here, so an upload can start while a save is running.
        if (f.isUploading) return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(editor = f.copy(isUploading = true))
            val url = uploadSingleFile(UploadFileScene.PhraseImage, localPath)
            // A null result from an exception and a blank URL both count as a failed upload.
            if (url.isNullOrBlank()) {
                _uiState.value = _uiState.value.copy(editor = _uiState.value.editor.copy(isUploading = false))
                sendToast("上传失败")
            } else {
                _uiState.value = _uiState.value.copy(editor = _uiState.value.editor.copy(imageUrl = url, isUploading = false))
            }
        }
    }
}
