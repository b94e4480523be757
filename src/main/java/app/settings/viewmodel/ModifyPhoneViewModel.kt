/*
 * Checks the phone number and SMS code the user typed, then calls the API to rebind a mobile tied
 * to a coupon number, change the account's mobile, or send an SMS code. Each request runs in
 * viewModelScope. Any exception becomes a null result that is handled as a failure, and every
 * outcome is reported through sendToast. The two binding calls share the loading flag in state,
 * which blocks a second submission while one is in flight and is cleared in both branches when the
 * request ends.
 */
package app.settings.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.BaseEntity
import com.talbezo.zhiliao.data.entity.ChangeBindMobileRequest
import com.talbezo.zhiliao.data.entity.ChangeMobileRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ModifyPhoneViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Only this class writes the flow; the UI reads the read-only view exposed as state.
     */
    private val mutableState = MutableStateFlow(ModifyPhoneUiState())
    val state: StateFlow<ModifyPhoneUiState> = mutableState.asStateFlow()

    fun changeBindMobile(couponNo: String, mobile: String, code: String, onSuccess: () -> Unit = {}) {
        // Only digits are kept, so "138-1234-5678" becomes "13812345678"; any other digit count
        // fails the length check.
        val pureMobile = mobile.filter { it.isDigit() }
        if (pureMobile.length != 11) {
            sendToast("请输入正确手机号")
            return
        }
        // The code only needs at least four characters and is not filtered to digits, so "12ab"
        // passes.
        if (code.length < 4) {
            sendToast("请输入验证码")
            return
        }
        // This check runs after validation, so bad input still shows a toast during a request. The
        // flag is set before launch, so a quick second tap returns here.
        if (mutableState.value.loading) return
        mutableState.update { it.copy(loading = true) }
        viewModelScope.launch {
            val res: BaseEntity<*>? = try {
                api.changeBindMobile(
                    ChangeBindMobileRequest(couponNo, pureMobile, code)
                )
            } catch (e: Exception) {
                // Network or parsing errors are swallowed and lead to the failure branch with the
                // default message.
                null
            }
            if (res?.isSuccess() == true) {
                sendToast("换绑成功")
                mutableState.update { it.copy(loading = false) }
                // onSuccess runs after loading is cleared, so the caller sees an idle state.
                onSuccess()
            } else {
                // A blank or missing server message is replaced by the default failure text.
                val msg = res?.msg?.ifBlank { "换绑失败" } ?: "换绑失败"
                sendToast(msg)
                mutableState.update { it.copy(loading = false) }
            }
        }
    }
    /**
     * There is no loading guard here, so repeated calls each send a request.
     */
    fun sendSmsCode(mobile: String) {
        val pureMobile = mobile.filter { it.isDigit() }
        if (pureMobile.length != 11) {
            sendToast("请输入正确手机号")
            return
        }
        viewModelScope.launch {
            val r: BaseEntity<*>? = try {
                api.sendSmsCode(pureMobile)
            } catch (e: Exception) {
                null
            }
            if (r?.isSuccess() == true) {
                sendToast("验证码已发送")
            } else {
                sendToast(r?.msg?.ifBlank { "发送验证码失败" } ?: "发送验证码失败")
            }
        }
    }

    /**
     * Exceptions from the API are caught inside the coroutine, so none reaches the caller despite
     * this annotation.
     */
    @Throws(IOException::class)
    fun submitChangeMobile(mobile: String, code: String, onSuccess: () -> Unit = {}) {
        val pureMobile = mobile.filter { it.isDigit() }
        if (pureMobile.length != 11) {
            sendToast("请输入正确手机号")
            return
        }
        if (code.length < 4) {
            sendToast("请输入验证码")
            return
        }
        if (mutableState.value.loading) return
        mutableState.update { it.copy(loading = true) }
        viewModelScope.launch {
            val res: BaseEntity<*>? = try {
                // Same flow as changeBindMobile, but the request carries no coupon number.
                api.changeMobile(ChangeMobileRequest(pureMobile, code))
            } catch (e: Exception) {
                null
            }
            if (res?.isSuccess() == true) {
                sendToast("换绑成功")
                mutableState.update { it.copy(loading = false) }
                onSuccess()
            } else {
                val msg = res?.msg?.ifBlank { "换绑失败" } ?: "换绑失败"
                sendToast(msg)
                mutableState.update { it.copy(loading = false) }
            }
        }
    }
}
