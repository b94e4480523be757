/*
 * Drives a six-digit app-lock keypad through set, change and unlock flows, and publishes each
 * change as one AppLockUiState. selectAction picks the first step, and appendDigit and
 * deleteLastDigit edit the digits. The sixth digit hands the code to onPasswordComplete, which
 * either moves to the next step or calls ApiService. Change goes through VERIFY_OLD, ENTER and
 * CONFIRM, set through ENTER and CONFIRM, and unlock through VERIFY_UNLOCK alone, each ending with
 * isFinished. A reset path stores an SMS code, which a later set sends along with the new
 * password.
 */
package app.applock

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.AppLockPasswordChangeRequest
import com.talbezo.zhiliao.data.entity.PasswordVerifyRequest
import com.talbezo.zhiliao.data.entity.SetAppLockPasswordRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AppLockViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * This is written only through update with copy, so collectors always see a whole, consistent
     * state object.
     */
    private val _state = MutableStateFlow(AppLockUiState())
    val state: StateFlow<AppLockUiState> = _state.asStateFlow()

    fun selectAction(type: AppLockAction) {
        // Each action maps to its first step. For example, CHANGE starts at VERIFY_OLD so the old
        // password is checked before a new one is taken.
        val step = when (type) {
            AppLockAction.SET -> AppLockStep.ENTER
            AppLockAction.CHANGE -> AppLockStep.VERIFY_OLD
            AppLockAction.UNLOCK -> AppLockStep.VERIFY_UNLOCK
        }

        val hint = when (step) {
            AppLockStep.ENTER -> "请输入新密码"
            AppLockStep.VERIFY_OLD -> "请输入原密码"
            AppLockStep.VERIFY_UNLOCK -> "请输入密码"
            AppLockStep.CONFIRM -> "请再次输入新密码"
            AppLockStep.RESET_CODE -> "请输入验证码"
        }

        _state.update { it.copy(type = type, step = step, hint = hint) }
    }

    /** Shows the given text in place of the step's own hint. */
    fun setTitle(title: String) {
        _state.update { it.copy(hint = title) }
    }

    fun deleteLastDigit() {
        val current = _state.value
        // Deleting on empty input does nothing. Any edit clears errorHint, so an error disappears
        // as soon as the user types.
        if (current.password.length <= 0) return
        _state.update {
            it.copy(password = current.password.dropLast(1), errorHint = "")
        }
    }

    fun appendDigit(num: String) {
        val current = _state.value
        // Input is capped at six characters, and further digits are ignored until a step clears
        // password.
        if (current.password.length >= 6) return

        val newPassword = current.password + num
        _state.update {
            it.copy(password = newPassword, errorHint = "")
        }

        // Completion fires when the length becomes exactly 6. For example, "12345" plus "6" calls
        // onPasswordComplete with "123456".
        if (newPassword.length == 6) {
            onPasswordComplete(newPassword)
        }
    }

    fun onPasswordComplete(password: String) {
        // This snapshot is taken before any coroutine starts, so CONFIRM uses the type,
        // oldPassword and smsCode as they were when input completed.
        val current = _state.value

        when (current.step) {
            AppLockStep.VERIFY_OLD -> {
                viewModelScope.launch {
                    try {
                        val resp = api.verifyAppLockPassword(PasswordVerifyRequest(password))
                        // On success the verified password is kept as oldPassword, which CHANGE
                        // sends with the new one in CONFIRM, and input restarts at ENTER.
                        if (resp.isSuccess()) {
                            _state.update {
                                it.copy(
                                    step = AppLockStep.ENTER,
                                    password = "",
                                    oldPassword = password,
                                    hint = "请输入新密码"
                                )
                            }
                        } else {
                            // A server message takes priority over the local fallback text.
                            // Clearing password lets the user retype from the first digit.
                            _state.update {
                                it.copy(
                                    password = "",
                                    errorHint = resp.msg ?: "原密码错误，请重新输入"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        _state.update {
                            it.copy(password = "", errorHint = "验证失败，请重试")
                        }
                    }
                }
            }
            AppLockStep.VERIFY_UNLOCK -> {
                viewModelScope.launch {
                    try {
                        val resp = api.verifyAppLockPassword(PasswordVerifyRequest(password))
                        if (resp.isSuccess()) {
                            _state.update { it.copy(isFinished = true) }
                        } else {
                            _state.update {
                                it.copy(
                                    password = "",
                                    errorHint = resp.msg ?: "密码错误，请重新输入"
                                )
                            }
                        }
                    } catch (e: Exception) {
                        _state.update {
                            it.copy(password = "", errorHint = "验证失败，请重试")
                        }
                    }
                }
            }
            // There is no server call here. The first entry is only kept as firstPassword for
            // comparison in CONFIRM.
            AppLockStep.ENTER -> {
                _state.update {
                    it.copy(step = AppLockStep.CONFIRM, password = "", firstPassword = password, hint = "请再次输入新密码")
                }
            }
            AppLockStep.CONFIRM -> {
                if (password == current.firstPassword) {
                    viewModelScope.launch {
                        try {
                            // UNLOCK yields null here, which the check below treats as a failure
                            // with the default message.
                            val resp = when (current.type) {
                                AppLockAction.SET -> api.setAppLockPassword(
                                    SetAppLockPasswordRequest(password, current.smsCode.ifEmpty { null })
                                )
                                AppLockAction.CHANGE -> api.changeAppLockPassword(
                                    AppLockPasswordChangeRequest(current.oldPassword, password)
                                )
                                else -> null
                            }

                            // Success here means code is exactly 200, unlike the isSuccess check
                            // used for verification.
                            if (resp?.code == 200) {
                                _state.update { it.copy(isFinished = true) }
                            } else {
                                // Any failure discards both entries and restarts at ENTER, so the
                                // new password must be typed twice again. oldPassword is kept for
                                // a retried change.
                                _state.update {
                                    it.copy(
                                        step = AppLockStep.ENTER,
                                        password = "",
                                        firstPassword = "",
                                        hint = "请输入新密码",
                                        errorHint = resp?.msg ?: "设置失败，请重试"
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            _state.update {
                                it.copy(
                                    step = AppLockStep.ENTER,
                                    password = "",
                                    firstPassword = "",
                                    hint = "请输入新密码",
                                    errorHint = "设置失败，请重试"
                                )
                            }
                        }
                    }
                } else {
                    // A mismatch is caught locally without a network call. For example, 123456
                    // followed by 654321 returns to ENTER with a mismatch error.
                    _state.update {
                        it.copy(
                            step = AppLockStep.ENTER,
                            password = "",
                            firstPassword = "",
                            hint = "请输入新密码",
                            errorHint = "两次密码不一致，请重新设置"
                        )
                    }
                }
            }
            AppLockStep.RESET_CODE -> {
                // 验证码输入完成，保存验证码并标记已验证
                _state.update {
                    it.copy(
                        smsCode = password,
                        isResetCodeVerified = true
                    )
                }
            }
        }
    }

    /**
     * 发送短信验证码
     * @param phone 用户手机号
     * @param captchaToken 验证码校验 token
     */
    suspend fun sendSmsCode(phone: String, captchaToken: String = ""): Boolean {
        // Any exception is reported as false, so callers learn only whether sending succeeded.
        return try {
            api.sendCode(phone, captchaToken).isSuccess()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 更新验证码
     */
    fun updateSmsCode(smsCode: String) {
        // This sets the code directly without setting isResetCodeVerified, unlike completing the
        // RESET_CODE step.
        _state.update { it.copy(smsCode = smsCode) }
    }

    /**
     * 显示验证码输入页面
     */
    fun showResetCodeInput() {
        // Typed digits and errors are cleared so the keypad starts empty for the code. smsCode and
        // the stored passwords remain.
        _state.update {
            it.copy(
                step = AppLockStep.RESET_CODE,
                password = "",
                hint = "请输入验证码",
                errorHint = ""
            )
        }
    }

    /**
     * 提交输入完成的验证码
     */
    fun submitResetCode(code: String) {
        // The code takes the same path as six typed digits, with no length check. It becomes
        // smsCode only while the step is RESET_CODE; in any other step it is handled as a
        // password.
        _state.update { it.copy(password = code) }
        onPasswordComplete(code)
    }
}
