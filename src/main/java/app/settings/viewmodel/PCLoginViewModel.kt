/*
 * Drives a screen that either approves a PC login from a scanned token or manages a PC session
 * that is already online. onOnlineInfo picks the mode: with session info it fills the state
 * directly and sets sessionMode; otherwise it calls scan, which checks the token with the server.
 * confirm and cancel act only outside session mode, while toggleSetting and logoutPc act only
 * inside it, through ChatManager callbacks. All methods share one PcLoginUiState in a StateFlow,
 * whose loading, ready and operating flags keep requests from stacking, and finished marks the
 * flow as done.
 */
package app.settings.viewmodel

import androidx.lifecycle.viewModelScope
import com.talbezo.zhiliao.R
import app.api.ApiService
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import app.chat.store.ErrorLogger
import app.util4.AppLogger
import app.viewmodel.BaseViewModel
import cn.wildfirechat.model.PCOnlineInfo
import com.talbezo.zhiliao.data.entity.PcLoginCancelRequest
import com.talbezo.zhiliao.data.entity.PcLoginConfirmRequest
import com.talbezo.zhiliao.data.entity.PcLoginScanData
import com.talbezo.zhiliao.data.entity.PcLoginScanRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PCLoginViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(PcLoginUiState())
    val uiState: StateFlow<PcLoginUiState> = _uiState.asStateFlow()

    fun scan(token: String) {
        // Returns early while a scan is in progress or after one has succeeded, so later calls for
        // the same screen are ignored.
        if (_uiState.value.loading || _uiState.value.ready) return

        viewModelScope.launch {
            _uiState.update { it.copy(loading = true, token = token) }
            // runCatching turns a thrown exception into a null response, so network errors take
            // the failure branch with the default toast.
            val resp = runCatching {
                api.scanPcLogin(PcLoginScanRequest(token = token))
            }.getOrNull()

            AppLogger.infoWithTag("PCLogin", "scanPcLogin result=$resp")
            if (resp?.isSuccess == true) {
                val data = resp.data as PcLoginScanData?
                AppLogger.infoWithTag("PCLogin", "scanPcLogin pcPlatform=${data?.pcPlatform}")
                val platformName = data?.pcPlatform ?: ""
                // The scan response carries no client name here, so the device name stays empty on
                // the token path.
                val deviceName = ""
                _uiState.update { it.copy(loading = false, platformName = platformName, deviceName = deviceName, ready = true) }
            } else {
                ErrorLogger.logErrorMessage("scanPcLogin failed msg=", resp?.msg, AppLogger, "PCLogin")
                _uiState.update { it.copy(loading = false) }
                sendToast(resp?.msg ?: "扫码失败")
                // finished is set only after the toast is sent, so a failed scan reports its
                // message and then ends the flow.
                _uiState.update { it.copy(finished = true) }
            }
        }
    }

    // An already online PC session is shown directly; otherwise the scanned token is checked first.
    fun onOnlineInfo(token: String?, info: PCOnlineInfo?) {
        if (_uiState.value.ready || _uiState.value.loading) return
        if (info != null) {
            // The platform name comes from the online info, and a null client name becomes an
            // empty device name.
            val pName = info.platform.getPlatFormName()
            val dName = info.clientName ?: ""
            
            // The mute flag is read from ChatManager at this point, so toggleSetting starts from
            // the current setting.
            _uiState.update {
                it.copy(
                    sessionMode = true,
                    platformName = pName,
                    deviceName = dName,
                    pcOnlineInfo = info,
                    muteNotificationWhenPcOnline = ChatManager.Instance().isMuteNotificationWhenPcOnline(),
                    ready = true
                )
            }
        } else if (token != null) {
            scan(token)
        }
    }

    fun confirm() {
        val state = _uiState.value
        // Confirming needs a successful scan (ready) and token mode, and it uses the token that
        // scan stored in the state snapshot.
        if (state.operating || !state.ready || state.sessionMode) return
        
        viewModelScope.launch {
            _uiState.update { it.copy(operating = true) }
            // A missing user id is sent as an empty value instead of failing.
            val userId = ChatManager.Instance().getUserId().orEmpty()
            val resp = runCatching {
                api.confirmPcLogin(
                    PcLoginConfirmRequest(
                        token = state.token,
                        userId = userId,
                        quickLogin = 0
                    )
                )
            }.getOrNull()
            // operating is cleared before the result is checked, so a failed confirm leaves the
            // screen open for another try.
            _uiState.update { it.copy(operating = false) }
            
            if (resp?.isSuccess == true) {
                sendToast("登录成功")
                _uiState.update { it.copy(finished = true) }
            } else {
                sendToast(resp?.msg ?: "确认失败")
            }
        }
    }

    fun cancel() {
        val state = _uiState.value
        if (state.operating || state.sessionMode) return
        
        viewModelScope.launch {
            _uiState.update { it.copy(operating = true) }
            // The cancel result is ignored, so the flow ends whether or not the server call
            // succeeds.
            runCatching {
                api.cancelPcLogin(PcLoginCancelRequest(state.token))
            }
            _uiState.update { it.copy(operating = false, finished = true) }
        }
    }

    fun toggleSetting() {
        val state = _uiState.value
        if (state.pcOnlineInfo == null || state.operating || !state.sessionMode || !state.ready) return
        
        // operating is set before the asynchronous call, which blocks a second toggle until
        // onSuccess or onFail clears it.
        _uiState.update { it.copy(operating = true) }
        ChatManager.Instance().setMuteNotificationWhenPcOnline(!state.muteNotificationWhenPcOnline, object : cn.wildfirechat.remote.GeneralCallback {
            override fun onSuccess() {
                // The new value is flipped from the snapshot taken before the call, so true
                // becomes false even if the state changed meanwhile.
                _uiState.update { it.copy(operating = false, muteNotificationWhenPcOnline = !state.muteNotificationWhenPcOnline) }
                sendToast(R.string.setting_updated)
            }

            override fun onFail(code: Int) {
                _uiState.update { it.copy(operating = false) }
                sendToast("操作失败 $code")
            }
        })
    }

    fun logoutPc() {
        val state = _uiState.value
        val info = state.pcOnlineInfo
        if (info == null || state.operating || !state.sessionMode || !state.ready) return
        
        _uiState.update { it.copy(operating = true) }
        // Kicks the PC client by its clientId, and a successful kick closes the screen.
        ChatManager.Instance().kickoffPcClient(info.clientId, object : cn.wildfirechat.remote.GeneralCallback {
            override fun onSuccess() {
                sendToast("${info.platform.getPlatFormName()} 已踢下线")
                _uiState.update { it.copy(operating = false, finished = true) }
            }

            override fun onFail(code: Int) {
                // On failure the session stays shown and operating is cleared so the user can
                // retry.
                _uiState.update { it.copy(operating = false) }
                sendToast("操作失败 $code")
            }
        })
    }
}
