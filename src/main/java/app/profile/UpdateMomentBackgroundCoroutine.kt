/*
 * Sets the moment background from a URL or an uploaded file, using the same flow as the profile
 * background. It resolves the image URL, sends it to updateUserProfile, and on success copies it
 * into the UI state.
 */
package app.profile

import com.talbezo.zhiliao.data.entity.ProfileUpdateRequest
import com.talbezo.zhiliao.data.entity.UploadFileScene
import com.talbezo.zhiliao.data.entity.UserInfoEntity
import kotlinx.coroutines.flow.update

private suspend fun ProfileViewModel.updateMomentBackground(url: String) {
    // Uploads use the ProfileBg scene, the same one the profile background uses.
    val imageUrl = if (url.startsWith("http://") || url.startsWith("https://")) url
    else uploadFile(UploadFileScene.ProfileBg, url)
    // A null or blank URL aborts with a toast, and no profile request is sent.
    if (imageUrl.isNullOrBlank()) {
        sendToast("更新背景失败")
        return
    }
    val success = updateUserProfile(ProfileUpdateRequest(momentBackground = imageUrl))
    if (success) {
        // Only momentBackground changes; a null userInfo starts from a default entity.
        _uiState.update { current ->
            current.copy(
                userInfo = (current.userInfo
                    ?: UserInfoEntity()).copy(momentBackground = imageUrl)
            )
        }
    }
}
