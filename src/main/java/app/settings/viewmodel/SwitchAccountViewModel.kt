/*
 * Lists, adds, removes and switches linked accounts by calling ApiService on the IO dispatcher
 * inside viewModelScope. The account list and the busy flags live in one SwitchAccountUiState,
 * which is exposed read-only, and failures are shown through sendToast. Adding and switching both
 * clear the app-lock keys, write the new credentials into MmkvStore, clear the notice banner and
 * ask authEventBus for a session reset. Only switching also connects the IM client, and removing
 * an account reloads the list.
 */
package app.settings.viewmodel

import android.util.Log
import app.api.ApiService
import app.api.AuthEventBus
import app.chat.store.MmkvStore
import app.chat.store.NoticeBannerStore
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.talbezo.zhiliao.data.entity.LinkedLoginRequest
import com.talbezo.zhiliao.data.entity.LinkedSwitchRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.wildfirechat.remote.ChatManager

@HiltViewModel
class SwitchAccountViewModel @Inject constructor(
    private val api: ApiService,
    private val authEventBus: AuthEventBus
) : BaseViewModel() {

    /**
     * Changed only through update with copy, which applies atomically, so the loading and
     * switching flags set by separate coroutines do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(SwitchAccountUiState())
    val uiState: StateFlow<SwitchAccountUiState> = _uiState.asStateFlow()

    /** 初始化加载已登录账号列表 */
    init {
        // Runs once when the ViewModel is created, so the list is already loading before the UI
        // starts collecting.
        loadAccounts()
    }

    /**
     * onSuccess runs only when the response succeeds with non-null data; a success with null data
     * does nothing and shows no toast. Unlike switchAccount, it never calls connect and never
     * touches isSwitching or isLoading.
     */
    fun addAccount(mobile: String, code: String? = null, password: String? = null, onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    api.linkedLogin(LinkedLoginRequest(mobile, code, password))
                }
                if (response.isSuccess()) {
                    val data = response.data
                    if (data != null) {
                        // The lock keys are removed before the new credentials are written, so the
                        // added account does not inherit the previous account's app-lock settings.
                        MmkvStore.removeKeys("app_last_active_time", "app_lock_enabled", "app_lock_timeout_minutes")
                        ChatManager.Instance().updateLoginStatus(true, false)
                        MmkvStore.putString("userId", data.userId)
                        MmkvStore.putString("token", data.token)
                        MmkvStore.putString("im_token", data.imToken)
                        NoticeBannerStore.clearNoticeBanner()
                        // Requested only after all three credentials are stored in MmkvStore.
                        authEventBus.requestSessionReset()
                        onSuccess()
                    }
                } else {
                    sendToast(response.msg)
                }
            } catch (e: Exception) {
                Log.e("SwitchAccountVM", "addAccount error", e)
                // Thrown exceptions get this fixed text, while server-side failures show
                // response.msg instead.
                sendToast("添加失败")
            }
        }
    }

    /** 从服务器加载已登录账号列表 */
    fun loadAccounts() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            try {
                val response = withContext(Dispatchers.IO) {
                    api.getLinkedAccounts()
                }
                if (response.isSuccess()) {
                    // A successful response with null data is treated as an empty list, which
                    // replaces any list shown before.
                    val list = response.data ?: emptyList()
                    _uiState.update { it.copy(accounts = list, isLoading = false) }
                } else {
                    _uiState.update { it.copy(isLoading = false) }
                    sendToast(response.msg)
                }
            } catch (e: Exception) {
                Log.e("SwitchAccountVM", "loadAccounts error", e)
                // On an exception the previous list is kept and no toast is shown; only isLoading
                // is reset.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /** 移除已登录的账号，成功后刷新列表 */
    fun removeAccount(userId: String) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    api.removeLinkedAccount(userId)
                }
                if (response.isSuccess()) {
                    // The refresh starts as a separate coroutine, so the removed entry stays in
                    // the state until that reload finishes.
                    loadAccounts()
                } else {
                    sendToast(response.msg)
                }
            } catch (e: Exception) {
                Log.e("SwitchAccountVM", "removeAccount error", e)
                sendToast("移除失败")
            }
        }
    }

    /**
     * 切换到已登录的账号
     * 1. 调服务器获取新账号凭证（新 token）
     * 2. 更新 MMKV，连接并登录 IM
     * 3. 通知会话重置
     */
    fun switchAccount(userId: String) {
        viewModelScope.launch {
            // Every exit path below clears this flag again, including the early returns and the
            // catch block.
            _uiState.update { it.copy(isSwitching = true) }
            try {
                val response = withContext(Dispatchers.IO) {
                    api.switchLinkedAccount(LinkedSwitchRequest(userId))
                }
                if (!response.isSuccess()) {
                    _uiState.update { it.copy(isSwitching = false) }
                    sendToast(response.msg)
                    return@launch
                }
                // A success with null data ends quietly, with no toast and no stored credentials.
                val data = response.data ?: run {
                    _uiState.update { it.copy(isSwitching = false) }
                    return@launch
                }

                // 清除旧账号的锁屏状态
                MmkvStore.removeKeys("app_last_active_time", "app_lock_enabled", "app_lock_timeout_minutes")

                // 保存新账号凭证
                MmkvStore.putString("userId", data.userId)
                MmkvStore.putString("token", data.token)
                MmkvStore.putString("im_token", data.imToken)

                NoticeBannerStore.clearNoticeBanner()

                // 连接并登录 IM
                ChatManager.Instance().updateLoginStatus(true, false)
                // A suspending 200 ms pause between updateLoginStatus and connect, which does not
                // block the main thread.
                delay(200)
                ChatManager.Instance().connect(data.userId, data.imToken)

                // 通知会话重置
                authEventBus.requestSessionReset()

                // Cleared only after the session reset has been requested.
                _uiState.update { it.copy(isSwitching = false) }
            } catch (e: Exception) {
                Log.e("SwitchAccountVM", "switchAccount error", e)
                _uiState.update { it.copy(isSwitching = false) }
                sendToast("切换失败")
            }
        }
    }
}
