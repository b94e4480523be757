/*
 * Holds the login screen's form state and runs the network calls behind it. UI events enter
 * through handleIntent, which either edits the immutable LoginUiState held in a StateFlow or
 * launches a coroutine that sends a code or logs in. Both network paths raise isLoading first and
 * lower it on every exit. On success, the login path connects the chat client and stores userId,
 * token and im_token in MmkvStore. It then either emits a one-shot navigation on effectsFlow or
 * asks authEventBus to reset the session, and pageMode must be set before a login starts because
 * it chooses the endpoint.
 */
package app.login

import com.talbezo.zhiliao.R

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.AuthEventBus
import app.chat.store.MmkvStore
import cn.wildfirechat.remote.ChatManager
import app.util4.AppLogger
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.LinkedLoginRequest
import com.talbezo.zhiliao.data.entity.LoginRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * LoginPage
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val api: ApiService,
    private val authEventBus: AuthEventBus,
) : BaseViewModel() {

    /**
     * Changed only through update{}, which applies each change atomically against the current
     * value, so text callbacks and coroutines cannot overwrite each other's fields.
     */
    private val _state = MutableStateFlow(LoginUiState())
    val uiState = _state.asStateFlow()

    /** Whether the fields required by the current login mode are filled in */
    fun isFormValid(state: LoginUiState): Boolean = if (state.isCodeLogin) {
        state.phone.isNotEmpty() && state.code.isNotEmpty()
    } else {
        state.phone.isNotEmpty() && state.password.isNotEmpty()
    }

    /** Dispatches a UI action */
    fun handleIntent(action: LoginEvent) {
        // LoginClicked goes to startLoading and BackClicked to stopLoading, which only clears the
        // flag and does not cancel a request already running.
        when (action) {
            is LoginEvent.PhoneChanged -> onPhoneChanged(action.phone)
            is LoginEvent.PasswordChanged -> onPasswordChanged(action.password)
            is LoginEvent.CodeChanged -> onCodeChanged(action.code)
            is LoginEvent.RegisterClicked -> onRegisterClick()
            is LoginEvent.AgreementChecked -> onAgreementChanged(action.isChecked)
            is LoginEvent.SendCodeClicked -> {
                sendVerifyCode(action.captchaToken)
            }

            is LoginEvent.LoginClicked -> {
                startLoading()
            }

            is LoginEvent.BackClicked -> {
                stopLoading()
            }
        }
    }

    /** Verification Code Change Callback */
    private fun onCodeChanged(code: String) {
        // Validation runs on a copy holding the new code because `it` still has the old value;
        // validating `it` itself would lag one keystroke behind.
        _state.update { it.copy(code = code, btnEnable = isFormValid(it.copy(code = code))) }
    }

    /** Account Change Callback */
    private fun onPhoneChanged(value: String) {
        // Same pattern as the code field: validate the state as it will be after this edit.
        _state.update { it.copy(phone = value, btnEnable = isFormValid(it.copy(phone = value))) }
    }

    /** Password Change Callback */
    fun onPasswordChanged(value: String) {
        _state.update { it.copy(password = value, btnEnable = isFormValid(it.copy(password = value))) }
    }

    /** Agreement Change Callback */
    fun onAgreementChanged(isChecked: Boolean) {
        _state.update {
            // btnEnable is not recomputed, since isFormValid ignores the agreement; startLoading
            // checks it separately.
            it.copy(isAgreeAgreement = isChecked)
        }
    }

    /** Switches between password and verification code login */
    fun onRegisterClick() {
        _state.update {
            // This flips between password and code login and re-derives btnEnable for the new
            // mode. For example, switching to code mode with an empty code disables the button.
            val isToLogin = !it.isCodeLogin
            val switched = it.copy(isCodeLogin = isToLogin)
            switched.copy(btnEnable = isFormValid(switched))
        }
    }

    /** Clears the loading flag */
    private fun stopLoading() = _state.update { it.copy(isLoading = false) }

    /** Page Mode: "normal" or "addAccount" */
    var pageMode: String = "normal"

    /** Send Verification Code */
    private fun sendVerifyCode(captchaToken: String = "") {
        viewModelScope.launch {
            val state = _state.value
            // An empty phone shows a toast and returns before the loading flag is raised, so
            // nothing needs resetting.
            if (state.phone.isEmpty()) {
                sendToast(R.string.phoneRequired)
                return@launch
            }
            _state.update { it.copy(isLoading = true) }
            try {
                val baseEntity = api.sendCode(state.phone, captchaToken)
                if (baseEntity.isSuccess() == true) {
                    sendToast("发送验证码成功")
                    // A counter rather than a boolean gives each successful send a distinct state;
                    // StateFlow drops values equal to the current one, so a repeated flag would go
                    // unnoticed.
                    _state.update { it.copy(codeSentVersion = it.codeSentVersion + 1) }
                } else {
                    sendToast(baseEntity.msg)
                }
            } catch (e: Exception) {
                // Any exception only produces a toast; stopLoading below then runs on every path
                // that reached the request.
                sendToast("发送验证码失败")
            }
            stopLoading()
        }
    }

    /** Login Action */
    fun startLoading() {
        // Loading is raised before validation, so each early return below calls stopLoading
        // itself, because these returns sit outside the try whose finally would otherwise do it.
        _state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val state = _state.value
            if (state.phone.isEmpty()) {
                sendToast(R.string.phoneRequired)
                stopLoading()
                return@launch
            }
            if (!state.isCodeLogin && state.password.isEmpty()) {
                sendToast(R.string.passwordRequired)
                stopLoading()
                return@launch
            }
            if (state.isCodeLogin && state.code.isEmpty()) {
                sendToast(R.string.codeRequired)
                stopLoading()
                return@launch
            }
            // An unchecked agreement ends the attempt silently, with no toast.
            if (!state.isAgreeAgreement) {
                stopLoading()
                return@launch
            }
            try {
                if (pageMode == "addAccount") {
                    // Add account mode: log in through the linked login endpoint
                    val baseEntity = api.linkedLogin(
                        LinkedLoginRequest(
                            state.phone,
                            if (state.isCodeLogin) state.code else null,
                            if (!state.isCodeLogin) state.password else null
                        )
                    )
                    if (baseEntity.isSuccess() == true) {
                        val loginEntity = baseEntity.data
                        // If data is null, the success toast and session reset still happen, but
                        // nothing is connected or stored.
                        loginEntity?.let { data ->
                            // Connect IM with the added account
                            ChatManager.Instance().updateLoginStatus(true, false)
                            delay(200)
                            ChatManager.Instance().connect(data.userId, data.imToken)
                            // Persist the added account's credentials
                            MmkvStore.putString("userId", data.userId)
                            MmkvStore.putString("token", data.token)
                            MmkvStore.putString("im_token", data.imToken)
                        }
                        sendToast("账号添加成功")
                        // This path emits no navigation; the session reset is its only follow-up
                        // signal.
                        authEventBus.requestSessionReset()
                    } else {
                        sendToast(baseEntity.msg)
                    }
                } else {
                    val baseEntity = if (state.isCodeLogin) {
                        api.loginWithSms(LoginRequest("", state.phone, state.password, state.code))
                    } else {
                        api.login(LoginRequest(state.phone, "", state.password, ""))
                    }

                    // Frozen account: keep the freeze token and open the freeze info page
                    if (baseEntity.code == 2004) {
                        val freezeToken = baseEntity.data?.freezeToken ?: ""
                        MmkvStore.putString("freeze_token", freezeToken)
                        _effectsFlow.emit(LoginNavigation.NavigateToFreezeInfo(state.phone))
                        // Returning from inside the try still runs the finally block, so the
                        // loading flag is cleared after the freeze navigation is emitted.
                        return@launch
                    }

                    if (baseEntity.isSuccess() == true) {
                        MmkvStore.removeKey("freeze_token") // clear on successful login
                        // If data or imToken is null, the !! throws before anything is stored, and
                        // the catch below turns that into the loginFailed toast.
                        ChatManager.Instance().connect(
                            baseEntity.data?.userId,
                            baseEntity.data?.imToken!!
                        )
                        MmkvStore.putString("userId", baseEntity.data?.userId!!)
                        MmkvStore.putString("token", baseEntity.data?.token!!)
                        MmkvStore.putString("im_token", baseEntity.data?.imToken!!)
                        sendToast(R.string.loginSuccess)
                        // NavigateBack is emitted only after all three credentials have been
                        // written.
                        _effectsFlow.emit(LoginNavigation.NavigateBack)
                    } else {
                        sendToast(baseEntity.msg)
                    }
                }
            } catch (e: Exception) {
                AppLogger.e("loginPwd error: $e")
                sendToast(R.string.loginFailed)
            } finally {
                stopLoading()
            }
        }
    }

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is lost.
     */
    private val _effectsFlow = MutableSharedFlow<LoginNavigation>()
    val effectsFlow = _effectsFlow.asSharedFlow()
}
