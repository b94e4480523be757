/*
 * Holds the state of a report screen: the target being reported, the reason, the text and the
 * evidence images, and sends the report. initFromArgs sets the target once for each argument pair,
 * resolves a display name on the IO dispatcher and then calls refreshTargetInfo. refreshTargetInfo
 * fills in the name and portrait by trying the member first, then a user, then a group, and
 * finally the display text. submitReport uploads the chosen media before it sends any request, and
 * reports progress and the outcome through the loading and submitResult flows, which the screen
 * resets with clearSubmitResult.
 */
package report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import files.PathValidator
import cn.wildfirechat.model.NullUserInfo
import com.luck.picture.lib.entity.LocalMedia
import com.talbezo.zhiliao.data.entity.UploadFileScene
import com.talbezo.zhiliao.data.entity.UserReportRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager
import app.user.UserInfoStore
import app.util4.OssStsSdkUploader
import app.util4.error
import javax.inject.Inject

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val api: ApiService,
    private val userInfoStore: UserInfoStore
) : ViewModel() {

    /**
     * True from the start of the submitReport coroutine until its finally block, including when it
     * returns early.
     */
    private val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()

    /**
     * Null means no outcome is waiting. submitReport sets it to success or failure, and only
     * clearSubmitResult sets it back to null.
     */
    private val submitResult = MutableStateFlow<Result<Unit>?>(null)
    val submitResultFlow = submitResult.asStateFlow()

    private val uiState = MutableStateFlow(ReportUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * Key of the last argument pair that initFromArgs handled, so a repeat call with the same pair
     * does nothing.
     */
    private var lastKey: String? = null
    fun initFromArgs(conversationId: String?, memberId: String?) {
        // A null id and an empty id give the same key, so ("g1", null) and ("g1", "") both give
        // "g1|" and the second call returns early.
        val key = "${conversationId ?: ""}|${memberId ?: ""}"
        if (lastKey == key) return
        lastKey = key
        // 2: a member inside the conversation, 1: the conversation itself, 0: no target
        val type = if (!conversationId.isNullOrBlank() && !memberId.isNullOrBlank() && conversationId != memberId) {
            2
        } else if (!conversationId.isNullOrBlank()) {
            1
        } else {
            0
        }
        val display = if (!conversationId.isNullOrBlank()) {
            conversationId
        } else {
            ""
        }
        uiState.value = uiState.value.copy(
            targetId = conversationId ?: "",
            targetType = type,
            targetDisplay = display
        )
        viewModelScope.launch(Dispatchers.IO) {
            val resolved = if (!conversationId.isNullOrBlank() && !memberId.isNullOrBlank() && conversationId != memberId) {
                val userInfo = ChatManager.Instance().getUserInfo(memberId, true)
                // If the member is unknown, the member id itself is shown.
                if (userInfo == null || userInfo is NullUserInfo) {
                    memberId
                } else {
                    userInfo.displayName ?: memberId
                } + ""
            } else if (!conversationId.isNullOrBlank()) {
                conversationId
            } else {
                ""
            }
            // Copies the current value, so content or a reason set while the lookup ran is kept.
            uiState.value = uiState.value.copy(targetDisplay = resolved)
            // Called after targetDisplay is written, so the last fallback in refreshTargetInfo can
            // use the resolved name.
            refreshTargetInfo(memberId)
        }
    }

    private fun refreshTargetInfo(memberId: String?) {
        val currentState = uiState.value
        // With no target, name and portrait are cleared at once and no lookup is launched.
        if (currentState.targetId.isNullOrBlank()) {
            uiState.value = currentState.copy(targetName = "", targetPortrait = "")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the state again inside the coroutine, so it sees any write made since the
            // launch.
            val currentState = uiState.value
            // The member branch runs only for type 2 with a member that differs from the target.
            // selectTarget passes null, so it always skips this branch.
            if (currentState.targetType == 2 && !memberId.isNullOrBlank() && currentState.targetId != memberId) {
                val userInfo = ChatManager.Instance().getUserInfo(memberId, true)
                val name = if (userInfo == null || userInfo is NullUserInfo) {
                    memberId
                } else {
                    userInfo.displayName ?: memberId
                }
                uiState.value = currentState.copy(
                    targetName = name + "",
                    targetPortrait = userInfo?.takeUnless { it is NullUserInfo }?.portrait ?: ""
                )
                return@launch
            }
            val userInfo = ChatManager.Instance().getUserInfo(currentState.targetId, true)
            // A user record counts only if its uid matches the target id. Otherwise the target is
            // tried as a group.
            if (userInfo != null && userInfo !is NullUserInfo && userInfo.uid == currentState.targetId) {
                val name = userInfo.displayName.orEmpty().ifBlank { currentState.targetId }
                uiState.value = currentState.copy(targetName = name, targetPortrait = userInfo.portrait ?: "")
                return@launch
            }
            val groupInfo = ChatManager.Instance().getGroupInfo(currentState.targetId, true)
            if (groupInfo != null) {
                val name = ChatManager.Instance().getGroupDisplayName(groupInfo).ifBlank { currentState.targetId }
                uiState.value = currentState.copy(targetName = name, targetPortrait = groupInfo.portrait ?: "")
                return@launch
            }
            // Neither a user nor a group was found, so the name falls back to targetDisplay, or to
            // the id if that is blank.
            uiState.value = currentState.copy(
                targetName = currentState.targetDisplay.ifBlank { currentState.targetId },
                targetPortrait = ""
            )
        }
    }

    fun clearSubmitResult() {
        submitResult.value = null
    }

    /**
     * Tries realPath first, then path, each trimmed and accepted only if PathValidator passes it.
     * An empty string means nothing usable, and uploadEvidenceImages treats that as a failure.
     */
    private fun resolveMediaPath(media: LocalMedia): String {
        val realPath = media.realPath?.trim()
        if (!realPath.isNullOrBlank()) {
            if (PathValidator.isValid(realPath)) {
                return realPath
            }
        }
        val path = media.path?.trim()
        if (!path.isNullOrBlank()) {
            if (PathValidator.isValid(path)) {
                return path
            }
        }
        return ""
    }

    fun setContent(value: String) {
        uiState.value = uiState.value.copy(content = value)
    }

    fun setReportReason(category: String, text: String) {
        uiState.value = uiState.value.copy(reportReasonCategory = category, reportReasonText = text)
    }

    /**
     * Sets type 1 and shows the display text, or the id, as a provisional name until
     * refreshTargetInfo replaces it.
     */
    fun selectTarget(id: String, display: String) {
        uiState.value = uiState.value.copy(
            targetId = id,
            targetType = 1,
            targetDisplay = display,
            targetName = display.ifBlank { id },
            targetPortrait = ""
        )
        refreshTargetInfo(null)
    }

    /**
     * The target, reason and content come in as arguments and are not read from uiState.
     */
    fun submitReport(
        targetId: String,
        targetType: Int,
        reasonCategory: String,
        content: String,
        selectedMedia: List<LocalMedia>
    ) {
        viewModelScope.launch {
            loading.value = true
            try {
                val evidenceImages = uploadEvidenceImages(selectedMedia)
                // Null means a path could not be resolved or an upload failed, so no report is
                // sent.
                if (evidenceImages == null) {
                    submitResult.value = Result.failure(Exception("图片上传失败"))
                    return@launch
                }
                val request = UserReportRequest(
                    targetId = targetId,
                    targetType = targetType,
                    reasonCategory = reasonCategory,
                    content = content,
                    evidenceImages = evidenceImages
                )
                val result = api.reportUser(request)
                if (result.isSuccess) {
                    submitResult.value = Result.success(Unit)
                } else {
                    submitResult.value = Result.failure(Exception(result.msg))
                }
            } catch (e: Exception) {
                // Any exception from the upload or the API call is passed to error() and exposed
                // as a failure.
                e.error()
                submitResult.value = Result.failure(e)
            } finally {
                loading.value = false
            }
        }
    }

    /**
     * An empty selection gives an empty list, so a report without images still goes ahead. If even
     * one item fails, the whole batch fails: with three media and one unresolved path, null is
     * returned before anything is uploaded.
     */
    private suspend fun uploadEvidenceImages(selectedMedia: List<LocalMedia>): List<String>? {
        if (selectedMedia.isEmpty()) return emptyList()
        val localPaths = selectedMedia.map { resolveMediaPath(it) }
        if (localPaths.any { it.isBlank() }) return null
        val originUrls = OssStsSdkUploader.uploadBatch(
            api,
            UploadFileScene.Feedback.name,
            localPaths
        )
        if (originUrls.any { it.isNullOrBlank() }) return null
        return originUrls.filterNotNull()
    }
}
