/*
 * Holds the form state for setting or changing a six-digit pay password, and turns screen intents
 * into state updates and network calls. Each input handler keeps only digits, caps them at six,
 * and recomputes passwordMatched and btnEnable from the new copy, so the button flag always
 * reflects the fields just written. A captcha-verified intent requests an SMS code for the current
 * user's mobile number. A submit checks the fields in order before calling setPayPassword. A
 * successful submit bumps submitSuccessVersion and a sent code bumps codeSentVersion, giving the
 * screen counters that change once per event.
 */
package app.settings.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.data.entity.PayPasswordRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class ModifyPayPasswordViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Every write goes through update, so each change is a copy of the previous state rather than
     * an in-place edit.
     */
    private val state = MutableStateFlow(ModifyPayPasswordUiState())
    val uiState = state.asStateFlow()

    fun dispatch(intent: ModifyPayPasswordIntent) {
        when (intent) {
            is ModifyPayPasswordIntent.PayStatusLoaded -> setModifyMode(intent.value)
            is ModifyPayPasswordIntent.OldPasswordChanged -> onOldPasswordInput(intent.value)
            is ModifyPayPasswordIntent.PayPasswordChanged -> onNewPasswordInput(intent.value)
            is ModifyPayPasswordIntent.ConfirmPasswordChanged -> onConfirmPasswordInput(intent.value)
            is ModifyPayPasswordIntent.VerifyCodeChanged -> onVerifyCodeInput(intent.value)
            is ModifyPayPasswordIntent.CaptchaVerified -> sendVerifyCode(intent.value)
            is ModifyPayPasswordIntent.SubmitClick -> handleConfirm()
            is ModifyPayPasswordIntent.LoadingDismissed -> state.update {
                it.copy(
                    isLoading = false
                )
            }
        }
    }

    private fun onVerifyCodeInput(value: String) {
        // Non-digits are dropped before truncation, so "12a3456789" becomes "123456".
        val newSmsCode = value.filter { it.isDigit() }.take(6)
        state.update {
            (it.copy(smsCode = newSmsCode)).let { s -> s.copy(btnEnable = isFormValid(s)) }
        }
    }

    private fun handleConfirm() {
        viewModelScope.launch {
            val v = state.value
            // isPayPasswordSetting true means change mode. It picks the action word, adds the
            // "new" wording to the first toast and sends oldPassword in the request.
            val actionName = if (v.isPayPasswordSetting) "修改" else "设置"

            // The checks run in this order and stop at the first failure, each with its own toast;
            // the old password is not checked here.
            if (v.password.length != 6) {
                sendToast("请输入6位${if (v.isPayPasswordSetting) "新" else ""}支付密码")
                return@launch
            }
            if (v.confirmPassword.length != 6) {
                sendToast("请再次输入6位支付密码")
                return@launch
            }
            if (!v.passwordMatched) {
                sendToast("${actionName}支付密码失败，两次输入不一致")
                return@launch
            }
            if (v.smsCode.length != 6) {
                sendToast("请输入6位验证码")
                return@launch
            }

            // Setting isLoading first makes isFormValid false, so a recomputed btnEnable stays off
            // while the request is in flight.
            state.update { it.copy(isLoading = true) }
            try {
                val request = PayPasswordRequest(
                    newPassword = v.password,
                    oldPassword = v.oldPassword.takeIf {
                        v.isPayPasswordSetting
                    },
                    smsCode = v.smsCode
                )
                val entity = api.setPayPassword(request)
                if (entity.isSuccess()) {
                    sendToast("${actionName}支付密码成功")
                    // All inputs are cleared and passwordMatched is reset to true, since two empty
                    // strings match; btnEnable then comes out false because every length is zero.
                    state.update {
                        ((it.copy(
                            oldPassword = "",
                            password = "",
                            confirmPassword = "",
                            smsCode = "",
                            isLoading = false,
                            passwordMatched = true,
                            submitSuccessVersion = it.submitSuccessVersion + 1
                        )).let { s -> s.copy(btnEnable = isFormValid(s)) })
                    }
                } else {
                    val msg = entity.msg
                    // The server's message is shown when it is not blank, otherwise a generic
                    // failure toast.
                    sendToast(if (msg.isBlank()) "${actionName}支付密码失败" else msg)
                    state.update {
                        (it.copy(isLoading = false))
                            .let { s -> s.copy(btnEnable = isFormValid(s)) }
                    }

                }
            } catch (e: Exception) {
                // Any exception from building or sending the request lands here; loading is
                // cleared and btnEnable recomputed so the same input can be submitted again.
                sendToast("${actionName}支付密码失败")
                state.update {
                    (it.copy(isLoading = false)).let { s -> s.copy(btnEnable = isFormValid(s)) }
                }
            }
        }
    }

    private fun onConfirmPasswordInput(value: String) {
        val digits = value.filter { it.isDigit() }
        val limited = digits.take(6)
        state.update {
            val newPassword = it.password
            // The match is taken against the current new password, for example "123456" against
            // "123456" gives true; onNewPasswordInput does the reverse comparison, so editing
            // either field re-evaluates it.
            val newMatched = newPassword == limited
            ((it.copy(
                confirmPassword = limited,
                passwordMatched = newMatched
            )).let { s ->
                s.copy(
                    btnEnable = isFormValid(
                        s
                    )
                )
            })
        }
    }

    private fun onNewPasswordInput(value: String) {
        val digits = value.filter { it.isDigit() }
        val limited = digits.take(6)
        state.update {
            val newConfirmPassword = it.confirmPassword
            val newMatched = limited == newConfirmPassword
            ((it.copy(
                password = limited,
                passwordMatched = newMatched
            )).let { s ->
                s.copy(
                    btnEnable = isFormValid(
                        s
                    )
                )
            })
        }
    }

    /**
     * smsType is passed to sendCode unchanged and defaults to an empty string.
     */
    private fun sendVerifyCode(smsType: String = "") {
        viewModelScope.launch {
            val info = ChatManager.Instance()
                .getUserInfo(ChatManager.Instance().getUserId(), true)
            // A missing or NullUserInfo result ends the request silently, with no toast.
            if (info == null || info is NullUserInfo) {
                return@launch
            }
            val phone = info.mobile ?: ""

            if (phone.isBlank()) {
                sendToast("未获取到手机号")
                return@launch
            }

            // runCatching keeps a thrown error apart from a reply that is not a success, so each
            // gets its own toast.
            val response = runCatching {
                api.sendCode(phone, smsType)
            }
            response.onSuccess {
                if (it.isSuccess()) {
                    sendToast("验证码已发送")
                    state.update { it1 -> it1.copy(codeSentVersion = it1.codeSentVersion + 1) }
                } else {
                    val msg = it.msg
                    sendToast(if (msg.isBlank()) "发送验证码失败" else msg)
                }
            }
            if (response.isFailure) {
                sendToast("发送验证码失败")
            }
        }
    }

    fun isFormValid(ui: ModifyPayPasswordUiState): Boolean {

        val v = if (ui.isPayPasswordSetting) ui.oldPassword.length > 0 else true
        // Requires both passwords to be exactly six digits, a six-digit SMS code, matching
        // passwords and no request in flight; the length > 0 checks are already implied by the ==
        // 6 checks.
        return ui.password.length > 0 && ui.password.length == 6 && ui.confirmPassword.length > 0 && ui.confirmPassword.length == 6 && ui.smsCode.length == 6 && ui.passwordMatched && !ui.isLoading
    }

    fun onOldPasswordInput(value: String) {
        val digits = value.filter { it.isDigit() }
        val limited = digits.take(6)
        state.update {
            ((it.copy(oldPassword = limited)).let { s -> s.copy(btnEnable = isFormValid(s)) })
        }

    }

    /**
     * true switches to change mode, which changes the toast wording and whether oldPassword is
     * sent; btnEnable is recomputed right after.
     */
    fun setModifyMode(modify: Boolean) {
        state.update {
            ((it.copy(isPayPasswordSetting = modify)).let { s -> s.copy(btnEnable = isFormValid(s)) })
        }
    }
}
