/*
 * Submits an account appeal. It checks the reason, turns each picked media item into a local file
 * path, uploads those files in one batch and sends the appeal with the returned URLs. The
 * submitting flag in the state flow stops new calls while a submission is in progress. Every exit
 * path inside the coroutine clears that flag again.
 */
package account.appeal

import app.api.ApiService
import app.chat.store.MmkvStore
import app.util4.OssStsSdkUploader
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.luck.picture.lib.entity.LocalMedia
import com.talbezo.zhiliao.data.entity.AppealSubmitRequest
import com.talbezo.zhiliao.data.entity.UploadFileScene
import dagger.hilt.android.lifecycle.HiltViewModel
import files.PathValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AccountAppealViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    private val _state = MutableStateFlow(AccountAppealUiState())
    val stateFlow = _state.asStateFlow()

    // Prefers the real path, falls back to the media path; empty when neither points to a usable file.
    private fun resolveLocalPath(media: LocalMedia): String {
        val realPath = media.realPath?.trim().orEmpty()
        if (realPath.isNotBlank() && PathValidator.isValid(realPath)) return realPath
        val path = media.path?.trim().orEmpty()
        if (path.isNotBlank() && PathValidator.isValid(path)) return path
        return ""
    }

    fun submitAppeal(
        userId: Long,
        mobile: String,
        reason: String,
        selectedMedia: List<LocalMedia>,
        onSuccess: () -> Unit,
    ) {
        // Calls made while a submission is in progress are ignored.
        if (_state.value.submitting) return
        if (reason.isBlank()) {
            sendToast("请输入申诉理由")
            return
        }

        viewModelScope.launch {
            _state.update { it.copy(submitting = true) }
            // The mapNotNull call drops items whose path could not be resolved, so the two lists
            // can differ in size.
            val fileNames = selectedMedia.mapNotNull { resolveLocalPath(it).ifBlank { null } }
            // For example, if 3 items are picked and 1 has no usable path, there are 2 names
            // against 3 items, and the whole submission stops instead of sending fewer images.
            if (fileNames.size != selectedMedia.size) {
                _state.update { it.copy(submitting = false) }
                sendToast("图片读取失败")
                return@launch
            }

            // With no images the upload is skipped, so the URL check below passes on an empty
            // list.
            val uploadedUrls = if (fileNames.isEmpty()) {
                emptyList()
            } else {
                OssStsSdkUploader.uploadBatch(api, UploadFileScene.Feedback.name, fileNames)
            }
            // A single null or blank URL fails the whole batch.
            if (uploadedUrls.any { it.isNullOrBlank() }) {
                _state.update { it.copy(submitting = false) }
                sendToast("图片上传失败")
                return@launch
            }

            // Any exception thrown by the request becomes a null response, which leads to the
            // default failure toast.
            val response = runCatching {
                api.submitAppeal(
                    AppealSubmitRequest(
                        freezeId = userId,
                        mobile = mobile,
                        reason = reason.trim(),
                        images = uploadedUrls.filterNotNull(),
                    ),
                )
            }.getOrNull()
            _state.update { it.copy(submitting = false) }
            if (response?.isSuccess() == true) {
                // The stored "token" key is removed before onSuccess runs.
                MmkvStore.removeKey("token")
                sendToast("申诉提交成功")
                onSuccess()
            } else {
                sendToast(response?.msg ?: "申诉提交失败")
            }
        }
    }
}
