/*
 * Checks a mobile number's freeze info and sends verification codes through ApiService, publishing
 * results as an immutable FreezeCodeVerifyUiState via a StateFlow. Each call launches in
 * viewModelScope, maps thrown exceptions to a null result, and reports failures through sendToast.
 */
package account.appeal

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.BaseEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FreezeCodeVerifyViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Only this class writes the state, and the UI reads it through uiState.
     */
    private val state = MutableStateFlow(FreezeCodeVerifyUiState())
    val uiState: StateFlow<FreezeCodeVerifyUiState> = state.asStateFlow()

    fun checkFreezeInfo(mobile: String) {
        // A blank number returns silently, leaving loading and canContinue unchanged.
        if (mobile.isBlank()) return
        viewModelScope.launch {
            state.update { it.copy(loading = true) }
            // runCatching turns any thrown error into null, so network failures take the same path
            // as an unsuccessful response.
            val result: BaseEntity<*>? = runCatching { api.getFreezeInfo(mobile) }.getOrNull()
            // canContinue is true only when the call succeeded and returned non-null data.
            val ok = result != null && result.isSuccess() && result.data != null
            state.update { it.copy(loading = false, canContinue = ok) }
            if (!ok) {
                // The server's msg is shown when present, otherwise a fixed fallback message.
                sendToast(result?.msg ?: "查询冻结信息失败")
            }
        }
    }

    fun sendCode(mobile: String, captchaToken: String = "") {
        if (mobile.isBlank()) {
            sendToast("手机号为空")
            return
        }
        viewModelScope.launch {
            // A failed or throwing send leaves codeSentVersion unchanged, so observers see no new
            // code.
            val result: BaseEntity<*>? = runCatching { api.sendCode(mobile, captchaToken) }.getOrNull()
            if (result != null && result.isSuccess()) {
                sendToast("验证码已发送")
                // Bumped on every successful send so observers can react to each new code
                state.update { it.copy(codeSentVersion = it.codeSentVersion + 1) }
            } else {
                sendToast(result?.msg ?: "验证码发送失败")
            }
        }
    }
}
