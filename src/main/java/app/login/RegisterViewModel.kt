/*
 * Keeps the registration form state and turns UI intents into state changes or network calls.
 * Field edits replace the immutable state with a copy and recompute btnEnable. Sending a code and
 * registering run in viewModelScope, raise isLoading around the ApiService call and report results
 * through sendToast. A successful registration connects the chat client, stores the returned ids
 * and tokens in MmkvStore, then emits Dismissed on eventFlow.
 */
package app.login

import com.talbezo.zhiliao.R

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import cn.wildfirechat.remote.ChatManager
import app.chat.store.MmkvStore
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.RegisterRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(private val api: ApiService) : BaseViewModel() {
    private val state = MutableStateFlow(RegisterUiState())

    val uiState: kotlinx.coroutines.flow.StateFlow<RegisterUiState> = state.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing collects eventFlow is dropped.
     */
    private val events = MutableSharedFlow<LoginSideEffect>()
    val eventFlow = events.asSharedFlow()

    /**
     * Each intent maps to exactly one handler.
     */
    fun handleIntent(intent: RegisterEvent) {
        when (intent) {
            is RegisterEvent.PhoneChanged -> setPhone(intent.phone)
            is RegisterEvent.PasswordChanged -> setPassword(intent.password)
            is RegisterEvent.CodeChanged -> setCode(intent.code)
            is RegisterEvent.SendCodeClicked -> sendVerificationCode(intent.captchaToken)
            RegisterEvent.DismissDialog -> resetLoading()

            is RegisterEvent.AgreementChecked -> setAgreement(intent.isChecked)
            RegisterEvent.ConfirmClicked -> {
                register()
            }
        }
    }

    private fun setAgreement(checked: Boolean) {
        state.update {
            it.copy(isAgreeAgreement = checked)
        }
    }

    /**
     * btnEnable is recomputed only in this setter and the code and phone setters, so changes to
     * agreement or loading leave it as last computed.
     */
    private fun setPassword(password: String) {
        state.update {
            val s = it.copy(password = password)
            s.copy(btnEnable = isFormValid(s))
        }
    }

    private fun setCode(code: String) {
        state.update {
            val s = it.copy(code = code)
            s.copy(btnEnable = isFormValid(s))
        }
    }

    private fun setPhone(phone: String) {
        state.update {
            val s = it.copy(phone = phone)
            s.copy(btnEnable = isFormValid(s))
        }
    }

    /**
     * Needs all three fields non-empty and no request in flight; the agreement box is not part of
     * this check.
     */
    fun isFormValid(u: RegisterUiState): Boolean {
        return u.phone.isNotEmpty() &&
                u.password.isNotEmpty() &&
                u.code.isNotEmpty() &&
                !u.isLoading
    }

    fun resetLoading() {
        state.update {
            it.copy(isLoading = false)
        }
    }

    /**
     * Reads the state once before launching the request, so the phone number sent is the one
     * present at the click.
     */
    private fun sendVerificationCode(captchaToken: String = "") {
        viewModelScope.launch {
            val u = state.value
            if (u.phone.isEmpty()) {
                sendToast(R.string.phone_empty)
                return@launch
            }
            state.update {
                it.copy(isLoading = true)
            }
            try {
                val r = api.sendCode(u.phone, captchaToken)
                if (r.isSuccess()) {
                    sendToast("发送验证码成功")
                    // Counting sends rather than using a flag lets observers react to every
                    // successful send, including a resend of the same number.
                    state.update {
                        it.copy(codeSentVersion = it.codeSentVersion + 1)
                    }
                } else {
                    sendToast(r.msg)
                }
            } catch (e: Exception) {
                sendToast("发送验证码失败")
            }

            // Runs after both the success and failure paths, so loading is cleared however the
            // request ends.
            resetLoading()
        }
    }

    fun register() {
        viewModelScope.launch {
            // Loading is raised before validation, so every early return below must clear it
            // again.
            state.update { it.copy(isLoading = true) }
            val u = state.value
            if (u.phone.isEmpty()) {
                sendToast(R.string.phone_empty)
                resetLoading()
                return@launch
            }

            if (u.password.isEmpty()) {
                sendToast(R.string.password_empty)
                resetLoading()
                return@launch
            }

            if (u.code.isEmpty()) {
                sendToast(R.string.code_empty)
                resetLoading()
                return@launch
            }

            // An unchecked agreement stops registration without any message.
            if (!u.isAgreeAgreement) {
                resetLoading()
                return@launch
            }
            state.update {
                it.copy(isLoading = true)
            }
            try {
                val r =
                    api.registerAndLogin(RegisterRequest(u.phone, u.password, u.code))
                // This return still runs the finally block, so loading is cleared.
                if (!r.isSuccess()) {
                    sendToast(r.msg)
                    return@launch
                }
                val data = r.data
                // If data or any of its id or token fields is null, the non-null assertions throw,
                // and the catch below shows the register-failed toast.
                ChatManager.Instance().connect(data?.userId, data?.imToken!!)
                MmkvStore.putString("userId", data.userId!!)
                MmkvStore.putString("token", data.token!!)
                MmkvStore.putString("im_token", data.imToken!!)

                sendToast(R.string.register_success)
                // Emitted only after the tokens are stored, so a collector that closes the screen
                // sees the saved session.
                events.emit(LoginSideEffect.Dismissed)
            } catch (e: Exception) {
                sendToast(R.string.register_failed)
            } finally {
                resetLoading()
            }
        }
    }
}
