/*
 * Keeps a phone-and-code password recovery form as a StateFlow and turns UI events into state
 * updates or network calls. handleIntent routes each event: field edits copy the state and
 * recompute btnEnable, sending a code calls api.sendCode, and submitting calls api.loginWithSms.
 * Both network paths run in viewModelScope, set isLoading around the call and report outcomes
 * through sendToast. A successful submit also emits a one-shot event on effectFlow.
 */
package app.login

import com.talbezo.zhiliao.R

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.LoginRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPasswordViewModel @Inject constructor(
    val api: ApiService
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(ForgetPasswordUiState())
    val uiState: StateFlow<ForgetPasswordUiState> = _uiState.asStateFlow()

    /**
     * No replay or buffer is configured, so an event emitted while nothing collects is dropped.
     */
    private val _effectFlow = MutableSharedFlow<UiEvent>()
    val effectFlow = _effectFlow.asSharedFlow()

    /**
     * Example: phone "123" with code "" gives false; both filled while not loading gives true.
     */
    fun isSubmittable(c: ForgetPasswordUiState) =
        c.phone.isNotEmpty()  && c.code.isNotEmpty()&& !c.isLoading

    fun handleIntent(intent: ForgetPasswordEvent) {
        when (intent) {
            is ForgetPasswordEvent.PhoneChanged -> setPhone(intent.phone)
            is ForgetPasswordEvent.CodeChanged  -> setPassword(intent.code)
            is ForgetPasswordEvent.SendCodeClicked -> handleSendCode(intent.captchaToken)
            is ForgetPasswordEvent.ForgetSubmitted ->handleNextStep()
            is ForgetPasswordEvent.SendCodeRetry -> stopLoading()
        }
    }

    fun handleNextStep() {
        viewModelScope.launch {
            // The request uses this snapshot, so edits made while it is in flight are not sent.
            val state = _uiState.value
            if (state.phone.isEmpty()) { sendToast(R.string.phoneEmpty); return@launch }
            if (state.code.isEmpty()) { sendToast(R.string.codeEmpty); return@launch }
            _uiState.update { it.copy(isLoading = true) }
            try {
                val response = api.loginWithSms(LoginRequest("", state.phone, "", state.code))
                if (response.isSuccess()) {
                    // Success is signalled only by this event; the state changes no further than
                    // clearing isLoading.
                    _effectFlow.emit(UiEvent.NoneEvent)
                } else {
                    sendToast(response.msg)
                }

            } catch (e: Exception) {
                sendToast("验证失败")
            } finally {
                // Runs on success, on an error response and on a thrown exception, so the loading
                // flag never stays set after the call.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun setPhone(phone: String) {
        // The submit button state is recomputed from the updated fields
        _uiState.update {
            val updated = it.copy(phone = phone)
            updated.copy(btnEnable = isSubmittable(updated))
        }
    }

    fun setPassword(code: String) {
        _uiState.update {
            val updated = it.copy(code = code)
            updated.copy(btnEnable = isSubmittable(updated))
        }
    }

    fun stopLoading() {
        _uiState.update { it.copy(isLoading = false) }
    }

    fun handleSendCode(captchaToken: String = "") {
        viewModelScope.launch {
            val state = _uiState.value
            if (state.phone.isEmpty()) { sendToast(R.string.phoneEmpty); return@launch }
            _uiState.update { it.copy(isLoading = true) }
            try {
                val response = api.sendCode(state.phone, captchaToken)
                if (response.isSuccess()) {
                    sendToast("发送验证码成功")
                    // StateFlow drops values equal to the current one, so bumping this counter
                    // makes each successful send a distinct state, for example 0 to 1, then 1 to
                    // 2.
                    _uiState.update { it.copy(codeSentVersion = it.codeSentVersion + 1) }
                } else {
                    sendToast(response.msg)
                }
            } catch (e: Exception) {
                sendToast("发送验证码失败")
            }
            // Reached after success, an error response or a caught exception, and clears the flag
            // set before the call.
            stopLoading()
        }
    }
}
