/*
 * Drives a password-reset form. UI events come in through handleIntent, and each field edit
 * replaces the immutable state in a StateFlow and recomputes btnEnabled through isFormValid.
 * Sending a code and submitting both run in viewModelScope, read the current user's mobile from
 * ChatManager, call ApiService and report results through sendToast. codeSentVersion and
 * submitSuccessVersion go up by one on each success, so observers can react to a repeated success
 * even when no other field changed.
 */
package app.settings.viewmodel

import com.talbezo.zhiliao.R

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.ResetPasswordRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class ModifyLoginPasswordViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Only this class writes the state; observers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(ModifyLoginPasswordUiState())
    val uiState: StateFlow<ModifyLoginPasswordUiState> = _uiState.asStateFlow()

    fun handleIntent(intent: ModifyLoginPasswordEvent) {
        // BackClicked only clears loading and leaves the field values as they are.
        when (intent) {
            is ModifyLoginPasswordEvent.PasswordChanged -> updateNewPassword(intent.password)
            is ModifyLoginPasswordEvent.ConfirmPasswordChanged -> updateConfirmPassword(intent.confirmPassword)
            is ModifyLoginPasswordEvent.CodeChanged -> updateCode(intent.code)
            is ModifyLoginPasswordEvent.SendCodeClicked -> handleSendCode(intent.captchaToken)
            is ModifyLoginPasswordEvent.SubmitClicked -> handleConfirm()
            is ModifyLoginPasswordEvent.BackClicked -> _uiState.update { it.copy(loading = false) }
        }
    }

    private fun updateNewPassword(password: String) {
        // The match is checked against the stored confirm value, and btnEnabled is computed from
        // the already-updated copy. For example, password "ab" with confirm "ab" gives
        // passwordMatched true, but the button enables only once smsCode is non-empty and nothing
        // is loading.
        _uiState.update { state ->
            val newState = state.copy(
                password = password,
                passwordMatched = password == state.confirmPassword,
            )
            newState.copy(btnEnabled = isFormValid(newState))
        }
    }

    private fun updateConfirmPassword(confirmPassword: String) {
        _uiState.update { state ->
            val newState = state.copy(
                confirmPassword = confirmPassword,
                passwordMatched = state.password == confirmPassword,
            )
            newState.copy(btnEnabled = isFormValid(newState))
        }
    }

    private fun updateCode(code: String) {
        _uiState.update { state ->
            val newState = state.copy(smsCode = code)
            newState.copy(btnEnabled = isFormValid(newState))
        }
    }

    private fun handleSendCode(captchaToken: String = "") {
        viewModelScope.launch {
            // A missing user and a missing mobile both become an empty string, which stops the
            // flow before any network call.
            val me = ChatManager.Instance().getUserInfo(ChatManager.Instance().getUserId(), false)
            val mobile = me?.mobile.orEmpty()
            if (mobile.isEmpty()) {
                sendToast("请先确保已绑定手机号")
                return@launch
            }
            try {
                val entity = api.sendCode(mobile, captchaToken)
                if (entity.isSuccess()) {
                    sendToast("验证码已发送")
                    // The increment signals a send even when the same code is requested twice.
                    _uiState.update { it.copy(codeSentVersion = it.codeSentVersion + 1) }
                } else {
                    sendToast(entity.msg)
                }
            } catch (e: Exception) {
                sendToast("发送验证码失败")
            }
        }
    }

    fun handleConfirm() {
        viewModelScope.launch {
            // The state is read once here, so the request uses these values even if fields change
            // while it runs.
            val state = _uiState.value
            val me = ChatManager.Instance().getUserInfo(ChatManager.Instance().getUserId(), false)
            val mobile = me?.mobile.orEmpty()
            if (mobile.isEmpty()) {
                sendToast("未获取到手机号")
                return@launch
            }
            // The checks run in a fixed order, and only the first one that fails shows a toast.
            if (state.password.isEmpty()) {
                this@ModifyLoginPasswordViewModel.sendToast(R.string.hint_new_password_empty)
                return@launch
            }
            if (state.confirmPassword.isEmpty()) {
                this@ModifyLoginPasswordViewModel.sendToast(R.string.hint_confirm_password_empty)
                return@launch
            }
            if (!state.passwordMatched) {
                this@ModifyLoginPasswordViewModel.sendToast(R.string.hint_password_mismatch)
                return@launch
            }
            if (state.smsCode.isEmpty()) {
                this@ModifyLoginPasswordViewModel.sendToast(R.string.hint_sms_code_empty)
                return@launch
            }

            // loading is set before the request; the failure path at the end clears it.
            _uiState.update { it.copy(loading = true) }
            try {
                val entity = api.resetPassword(
                    ResetPasswordRequest(
                        mobile = mobile,
                        newPassword = state.password,
                        smsCode = state.smsCode,
                    ),
                )
                if (entity.isSuccess()) {
                    this@ModifyLoginPasswordViewModel.sendToast(R.string.toast_password_reset_success)
                    // passwordMatched is set to true because the two cleared strings are equal.
                    // isFormValid then returns false, since the fields are empty, so the button
                    // ends disabled.
                    _uiState.update { currentState ->
                        currentState.copy(
                            password = "",
                            confirmPassword = "",
                            smsCode = "",
                            btnEnabled = false,
                            loading = false,
                            passwordMatched = true,
                            submitSuccessVersion = currentState.submitSuccessVersion + 1,
                        ).let { resetState ->
                            resetState.copy(btnEnabled = isFormValid(resetState))
                        }
                    }
                    // Returning here skips the final reset, because this branch has already
                    // cleared loading.
                    return@launch
                } else {
                    sendToast(entity.msg)
                }
            } catch (e: Exception) {
                sendToast("重置失败")
            }
            // This runs after an error response or an exception. It clears loading and re-enables
            // the button if the kept fields are still valid.
            _uiState.update { it.copy(loading = false).let { s -> s.copy(btnEnabled = isFormValid(s)) } }
        }
    }

    /**
     * All five conditions must hold, so an in-flight request (loading true) always disables
     * submit.
     */
    private fun isFormValid(state: ModifyLoginPasswordUiState): Boolean {
        return state.password.isNotEmpty()
            && state.confirmPassword.isNotEmpty()
            && state.smsCode.isNotEmpty()
            && state.passwordMatched
            && !state.loading
    }
}
