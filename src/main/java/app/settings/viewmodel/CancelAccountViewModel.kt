/*
 * Drives account cancellation: on creation it fills the UI state with the signed-in user's mobile
 * number from the chat SDK, sendCode requests a verification code for that number, onCodeInput
 * keeps the typed code digits-only, and cancelAccount submits it. All screen state lives in one
 * MutableStateFlow, exposed read-only. An isCancelling flag blocks overlapping submissions and is
 * cleared at the end of each attempt. On success the chat connection is closed, stored login keys
 * are removed and the caller's callback runs.
 */
package app.settings.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.chat.store.MmkvStore
import app.chat.store.NoticeBannerStore
import cn.wildfirechat.remote.ChatManager
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.BaseEntity
import com.talbezo.zhiliao.data.entity.CancelAccountRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 注销账号：向绑定手机号发送验证码，输入 6 位验证码后注销当前账号。
 */
@HiltViewModel
class CancelAccountViewModel @Inject constructor(
    private val api: ApiService,

    ) : BaseViewModel() {

    // ===== StateFlow区 =====
    private val _uiState: MutableStateFlow<CancelAccountUiState> = MutableStateFlow(CancelAccountUiState())
    private val uiState: StateFlow<CancelAccountUiState> = _uiState.asStateFlow()

    // ===== Getter / Setter =====
    fun getUiState(): StateFlow<CancelAccountUiState> = uiState

    // ===== init {}区 =====
    init {
        // Runs at construction so the number is ready before sendCode; if no user info is found it
        // stays empty.
        prefillMobile()
    }

    // ===== private区 =====
    /**
     * 提交注销请求；成功返回 true，失败时提示服务端信息并返回 false。
     * - 仅由 [cancelAccount] 调用
     */
    private suspend fun doCancelAccount(): Boolean {
        // The request exceptions are not caught here and reach the catch in cancelAccount.
        val entity: BaseEntity<*> = api.cancelAccount(CancelAccountRequest(code = _uiState.value.code))
        if (entity.isSuccess()) return true
        sendToast(entity.msg.ifBlank { "注销账号失败" })
        return false
    }

    // ===== Event handlers =====
    /**
     * 向当前账号绑定的手机号发送验证码。
     */
    fun sendCode(captchaToken: String = "") {
        val mobile = _uiState.value.mobile
        // A blank number means prefillMobile found no user info, so no request is sent.
        if (mobile.isBlank()) {
            sendToast("未获取到手机号")
            return
        }
        viewModelScope.launch {
            // runCatching turns a thrown request error into the failure toast instead of failing
            // the coroutine.
            runCatching { api.sendCode(mobile, captchaToken) }
                .onSuccess { r: BaseEntity<*> ->
                    if (r.isSuccess()) sendToast("验证码已发送") else sendToast(r.msg.ifBlank { "发送验证码失败" })
                }
                .onFailure { sendToast("发送验证码失败") }
        }
    }

    /** 验证码输入：只保留数字，最多 6 位。 */
    fun onCodeInput(value: String) {
        _uiState.update {
            // Example: "12a3 4567" is filtered to "1234567", then cut to "123456".
            it.copy(code = value.filter { c -> c.isDigit() }.take(6))
        }
    }

    /**
     * 校验 6 位验证码后注销账号；成功后断开 IM 连接、清理本地登录信息并回调 [onSuccess]。
     * - 注销进行中时忽略重复调用
     */
    fun cancelAccount(onSuccess: () -> Unit = {}) {
        if (_uiState.value.isCancelling) return
        if (_uiState.value.code.length != 6) {
            sendToast("请输入6位验证码"); return
        }
        // Set before launching so a second tap that arrives before the coroutine starts is already
        // ignored.
        _uiState.update { it.copy(isCancelling = true) }
        viewModelScope.launch {
            var isOk = false
            try {
                isOk = doCancelAccount()
            } catch (e: Exception) {
                sendToast("注销账号失败")
            }
            if (isOk) {
                ChatManager.Instance().disconnect(true, false) // 断开连接
                NoticeBannerStore.clearNoticeBanner()
                MmkvStore.removeKeys(
                    "userId",
                    "token",
                    "im_token"
                )
                sendToast("账号已注销")
                onSuccess()
            }
            // Reset outside the success branch so a failed attempt can be retried.
            _uiState.update { it.copy(isCancelling = false) }
        }
    }

    /**
     * 读取当前用户绑定的手机号填入界面状态。
     */
    fun prefillMobile() {
        // userId 注入：本类为单参构造（api），靠 ChatManager 读 userId 再取本机 UserInfo。
        val userId = ChatManager.Instance().getUserId()
        // Missing user info gives an empty number, which sendCode then rejects.
        val mobile = ChatManager.Instance().getUserInfo(userId, false)?.mobile ?: ""
        _uiState.update { it.copy(mobile = mobile) }
    }

}
