package app.profile

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.AuthEventBus
import app.chat.store.MmkvStore
import app.user.UserInfoStore
import app.viewmodel.BaseViewModel
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.ProfileUpdateRequest
import com.talbezo.zhiliao.data.entity.UserSettingBatchItem
import com.talbezo.zhiliao.data.entity.UserSettingsBatchSaveRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The signed-in user's profile and server settings. Pages take it scoped to the activity, so they
 * all share one instance and its [state].
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val api: ApiService,
    private val authEventBus: AuthEventBus,
    private val userInfoStore: UserInfoStore,
) : BaseViewModel() {

    private val _state = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = _state.asStateFlow()

    init {
        if (MmkvStore.getString("token").isNotEmpty()) {
            refreshCurrentUserDetail()
            loadSettings()
        }
    }

    /** Reads the user's info from the server into the state. */
    fun refreshCurrentUserDetail() = viewModelScope.launch {
        val info = runCatching { api.getUserInfo() }.getOrNull()?.takeIf { it.isSuccess() }?.data ?: return@launch
        _state.update {
            it.copy(
                userId = info.userId, name = info.nickname, displayName = info.nickname,
                portrait = info.portrait, detail = info, mobile = info.mobile,
            )
        }
    }

    /** Reads the user's settings from the server into settingsMap. */
    fun loadSettings() = viewModelScope.launch {
        val data = runCatching { api.getSettings() }.getOrNull()?.takeIf { it.isSuccess() }?.data as? JsonObject ?: return@launch
        _state.update {
            it.copy(settingsMap = data, minorModeEnabled = data["minorMode"]?.jsonPrimitive?.booleanOrNull ?: it.minorModeEnabled)
        }
    }

    /** Saves one setting on the server; settingsMap takes the new value once the server accepts it. */
    fun saveSetting(key: String, value: JsonElement, name: String) = viewModelScope.launch {
        val request = UserSettingsBatchSaveRequest(vip = false, items = listOf(UserSettingBatchItem(key, value, name)))
        val result = runCatching { api.saveUserSettings(request) }.getOrNull()
        if (result?.isSuccess() == true) {
            _state.update { it.copy(settingsMap = it.settingsMap + (key to value)) }
        } else {
            sendToast(result?.msg ?: "保存失败")
        }
    }

    /**
     * Signs out on the server, disconnects the chat client and clears the stored sign-in; the app
     * then restarts at Splash, which goes to Login as no token is left.
     */
    fun logout() = viewModelScope.launch {
        if (_state.value.isLoggingOut) return@launch
        _state.update { it.copy(isLoggingOut = true) }
        runCatching { api.logout() }
        ChatManager.Instance().disconnect(true, false)
        MmkvStore.removeKeys("userId", "token", "im_token")
        _state.value = ProfileUiState()
        authEventBus.requestSessionReset()
    }

    /**
     * Saves the given profile fields on the server; once it accepts them the profile is read back,
     * so every page showing it updates. A refusal shows the server's message.
     */
    internal suspend fun updateUserProfile(request: ProfileUpdateRequest): Boolean {
        val result = runCatching { api.updateProfile(request) }.getOrNull()
        if (result?.isSuccess() != true) {
            sendToast(result?.msg ?: "修改失败")
            return false
        }
        refreshCurrentUserDetail().join()
        return true
    }

    fun updateNickname(nickname: String, onDone: (Boolean) -> Unit) =
        viewModelScope.launch { onDone(updateUserProfile(ProfileUpdateRequest(nickname = nickname))) }

    fun updateGender(gender: String) = viewModelScope.launch { updateUserProfile(ProfileUpdateRequest(gender = gender)) }

    fun updateBirthday(birthday: String) = viewModelScope.launch { updateUserProfile(ProfileUpdateRequest(birthday = birthday)) }

    /** A preset background is stored as its index. */
    fun updateBackgroundIndex(index: Int) =
        viewModelScope.launch { updateUserProfile(ProfileUpdateRequest(backgroundUrl = index.toString())) }
}
