/*
 * Checks the server for a newer app version and publishes the outcome as a single state flow the
 * UI observes. The check runs in viewModelScope and sets isChecking for its duration. It ends with
 * one of two results: an update dialog with the version info, or a toast unless the check is
 * silent.
 */
package aboutus

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AppUpdateViewModel @Inject constructor(
    private val api: ApiService,
) : BaseViewModel() {

    /**
     * Only this view model writes the state; observers get the read-only uiStateFlow.
     */
    private val uiState = MutableStateFlow(AppUpdateUiState())
    val uiStateFlow = uiState.asStateFlow()

    /**
     * 检查应用更新
     * @param silent 是否静默检查（不显示提示toast）
     */
    fun checkUpdate(silent: Boolean = false) {
        // 防抖：如果正在检查，不重复请求
        if (uiState.value.isChecking) return

        viewModelScope.launch {
            // Every branch below sets isChecking back to false, so the guard at the top only
            // blocks calls while a request is pending.
            uiState.value = uiState.value.copy(isChecking = true)

            runCatching { api.checkVersion() }
                .onSuccess { resp ->
                    val info = resp.data
                    if (resp.isSuccess && info != null) {
                        if (info.hasUpdate) {
                            // 有新版本，显示更新弹窗
                            uiState.value = AppUpdateUiState(
                                isChecking = false,
                                versionInfo = info,
                                showDialog = true
                            )
                        } else {
                            uiState.value = uiState.value.copy(isChecking = false)
                            if (!silent) {
                                sendToast("已是最新版本")
                            }
                        }
                    } else {
                        // An unsuccessful response or null data gets the same handling as a thrown
                        // exception.
                        uiState.value = uiState.value.copy(isChecking = false)
                        if (!silent) {
                            sendToast("检查更新失败")
                        }
                    }
                }
                .onFailure {
                    uiState.value = uiState.value.copy(isChecking = false)
                    if (!silent) {
                        sendToast("检查更新失败")
                    }
                }
        }
    }

    /**
     * 关闭更新弹窗
     */
    fun dismissDialog() {
        // Only the dialog flag changes; versionInfo stays in state after dismissal.
        uiState.value = uiState.value.copy(showDialog = false)
    }
}
