/*
 * Submits user feedback: it checks the text, uploads each selected image in turn to get its URL,
 * then sends one request with the trimmed text, the image URLs and the contact. A `submitting`
 * flag in the exposed UI state makes repeat calls return at once while a submission runs. The flag
 * is cleared on each early return and after the request. Toasts and the `onSuccess` callback
 * report the outcome.
 */
package app.feedback

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.file.LocalFileChecker
import app.util4.OssStsSdkUploader
import app.viewmodel.BaseViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.talbezo.zhiliao.data.entity.FeedbackRequest
import com.talbezo.zhiliao.data.entity.UploadFileScene
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Only this class writes the state; observers get the read-only `uiStateFlow`.
     */
    private val mutableUiState = MutableStateFlow(FeedbackUiState())
    val uiStateFlow: StateFlow<FeedbackUiState> = mutableUiState.asStateFlow()

    /** 返回媒体中可用的本地路径，均不可用时返回空串 */
    private fun pickValidPath(media: LocalMedia): String {
        // `realPath` is tried before `path`. Each is trimmed and null becomes empty, so one blank
        // check covers both. Example: `realPath` is null and `path` is "/a.jpg" and usable, so
        // "/a.jpg" is returned.
        val realPath = media.realPath?.trim().orEmpty()
        if (realPath.isNotBlank() && LocalFileChecker.isUsable(realPath)) return realPath
        val path = media.path?.trim().orEmpty()
        if (path.isNotBlank() && LocalFileChecker.isUsable(path)) return path
        return ""
    }

    fun submitFeedback(
        type: Int,
        content: String,
        selectedMedia: List<LocalMedia>,
        contact: String,
        onSuccess: () -> Unit
    ) {
        // Calls are ignored while a submission is in progress.
        if (mutableUiState.value.submitting) return
        if (content.isBlank()) {
            sendToast("请完善必填项")
            return
        }
        viewModelScope.launch {
            mutableUiState.update { it.copy(submitting = true) }
            val imageUrls = ArrayList<String>()
            // Images upload one at a time in list order, so `imageUrls` keeps the selection order.
            // The first unreadable file or failed upload ends the submission without sending
            // anything. An empty list sends an empty image list.
            for (media in selectedMedia) {
                val path = pickValidPath(media)
                if (path.isBlank()) {
                    sendToast("图片读取失败")
                    mutableUiState.update { it.copy(submitting = false) }
                    return@launch
                }
                val url = OssStsSdkUploader.uploadSingle(
                    api,
                    UploadFileScene.Feedback.name,
                    path
                )
                if (url.isNullOrBlank()) {
                    sendToast("图片上传失败")
                    mutableUiState.update { it.copy(submitting = false) }
                    return@launch
                }
                imageUrls.add(url)
            }
            // A thrown error becomes null, so it falls into the failure branch.
            val result = runCatching {
                api.submitFeedback(
                    FeedbackRequest(
                        feedbackType = type,
                        content = content.trim(),
                        images = imageUrls,
                        contact = contact.trim()
                    )
                )
            }.getOrNull()
            if (result != null && result.isSuccess()) {
                sendToast("提交成功")
                onSuccess()
            } else {
                // A response that exists but is unsuccessful shows the server's `msg`; a missing
                // response shows the generic text.
                sendToast(result?.msg ?: "提交失败")
            }
            // This runs after both success and failure.
            mutableUiState.update { it.copy(submitting = false) }
        }
    }
}
