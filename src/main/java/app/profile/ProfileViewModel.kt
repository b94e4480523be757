package app.profile

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.api.AuthEventBus
import app.chat.store.MmkvStore
import app.route.NavState
import app.user.UserInfoStore
import app.viewmodel.BaseViewModel
import app.util4.JsonUtils
import app.util4.OssStsSdkUploader
import com.talbezo.zhiliao.data.entity.UploadFileScene
import cn.wildfirechat.model.ModifyMyInfoEntry
import cn.wildfirechat.model.ModifyMyInfoType
import cn.wildfirechat.remote.ChatManager
import com.talbezo.zhiliao.data.entity.ProfileUpdateRequest
import com.talbezo.zhiliao.data.entity.TagSaveRequest
import cn.wildfirechat.remote.GeneralCallback
import kotlinx.serialization.builtins.ListSerializer
import cn.wildfirechat.remote.UploadMediaCallback
import cn.wildfirechat.message.MessageContentMediaType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import com.talbezo.zhiliao.data.entity.MinorModeToggleRequest
import com.talbezo.zhiliao.data.entity.PasswordVerifyRequest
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
                userId = info.userId, name = info.uniqueNumber, displayName = info.nickname,
                portrait = info.portrait, detail = info, mobile = info.mobile,
            )
        }
    }

    /** Reads the user's VIP growth (grade, growth value, next grade's threshold) into vipGrowth. */
    fun refreshVipGrowth() = viewModelScope.launch {
        val growth = runCatching { api.getVipGrowth() }.getOrNull()?.takeIf { it.isSuccess() }?.data ?: return@launch
        _state.update { it.copy(vipGrowth = growth) }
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

    fun updateSignature(signature: String, onDone: (Boolean) -> Unit) =
        viewModelScope.launch { onDone(updateUserProfile(ProfileUpdateRequest(signature = signature))) }

    fun updateRegion(province: String, city: String, district: String, onDone: (Boolean) -> Unit) =
        viewModelScope.launch { onDone(updateUserProfile(ProfileUpdateRequest(province = province, city = city, district = district))) }

    fun updateGender(gender: String) = viewModelScope.launch { updateUserProfile(ProfileUpdateRequest(gender = gender)) }

    fun updateBirthday(birthday: String) = viewModelScope.launch { updateUserProfile(ProfileUpdateRequest(birthday = birthday)) }

    /** Saves the user's tags through the tag endpoint; once accepted the profile is read back and the page closes. */
    fun updateTags(tags: List<String>, navState: NavState) = viewModelScope.launch {
        val result = runCatching { api.saveUserTags(TagSaveRequest(_state.value.userId, tags)) }.getOrNull()
        if (result?.isSuccess() != true) {
            sendToast(result?.msg ?: "保存失败")
            return@launch
        }
        refreshCurrentUserDetail().join()
        navState.popLast()
    }

    /** A preset background is stored as its index. */
    fun updateBackgroundIndex(index: Int) =
        viewModelScope.launch { updateUserProfile(ProfileUpdateRequest(backgroundUrl = index.toString())) }

    /** A picked image is uploaded first; its address becomes the background. */
    fun updateLocalBackground(path: String) = viewModelScope.launch {
        val url = runCatching { OssStsSdkUploader.uploadBatch(api, UploadFileScene.ProfileBg.name, listOf(path)).firstOrNull() }.getOrNull()
        if (url.isNullOrBlank()) {
            sendToast("更新背景失败")
            return@launch
        }
        updateUserProfile(ProfileUpdateRequest(backgroundUrl = url))
    }

    /** A picked image is uploaded and becomes the moments cover; the detail is reloaded once the server accepts it. */
    fun uploadBackgroundImage(path: String) = viewModelScope.launch {
        val url = runCatching { OssStsSdkUploader.uploadBatch(api, UploadFileScene.ProfileBg.name, listOf(path)).firstOrNull() }.getOrNull()
        if (url.isNullOrBlank()) {
            sendToast("更新背景失败")
            return@launch
        }
        if (updateUserProfile(ProfileUpdateRequest(momentBackgroundUrl = url))) refreshCurrentUserDetail()
    }

    /**
     * Changes the user's portrait: a local file ([isRemote] false) is uploaded through the chat
     * client first; the address is then saved on the server, which the profile is read back from.
     * [onDone] gets the address, or null when the upload or the save failed.
     */
    fun updatePortrait(path: String, isRemote: Boolean, onDone: (String?) -> Unit) = viewModelScope.launch {
        val url: String? = if (isRemote) path else suspendCoroutine<String?> { cont ->
            ChatManager.Instance().uploadMediaFile(path, MessageContentMediaType.PORTRAIT.value, object : UploadMediaCallback {
                override fun onSuccess(result: String?) = cont.resume(result)
                override fun onProgress(uploaded: Long, total: Long) {}
                override fun onFail(errorCode: Int) = cont.resume(null)
            })
        }
        onDone(if (!url.isNullOrBlank() && updateUserProfile(ProfileUpdateRequest(portrait = url))) url else null)
    }

    /** Whether an app-lock password is set on the server (false when the server cannot say). */
    suspend fun checkAppLockPasswordSet(): Boolean =
        runCatching { api.getAppLockStatus() }.getOrNull()?.takeIf { it.isSuccess() }?.data?.isSet == true

    /**
     * Saves one privacy flag in the user's extra on the chat client, stored as "1" or "0" (e.g. key
     * "k" gives {"k":"1"}); onResult gets whether the client took it, with a toast on failure.
     */
    fun updatePrivacySetting(key: String, enabled: Boolean, onResult: (Boolean) -> Unit) {
        val chat = ChatManager.Instance()
        // A missing user, null extra or unparsable JSON starts from an empty map.
        val extra = (JsonUtils.parseStringMap(chat.getUserInfo(chat.getUserId(), false).extra.orEmpty()) ?: emptyMap()).toMutableMap()
        extra[key] = if (enabled) "1" else "0"
        saveExtra(extra, onResult)
    }

    /**
     * Saves a list in the user's extra on the chat client as a JSON array under [key] (e.g. key "k"
     * with ["a"] gives {"k":"[\"a\"]"}), keeping the other keys; onResult as in updatePrivacySetting.
     */
    fun updateUserExtra(key: String, value: List<String>, onResult: (Boolean) -> Unit) {
        val chat = ChatManager.Instance()
        val extra = (JsonUtils.parseStringMap(chat.getUserInfo(chat.getUserId(), false).extra.orEmpty()) ?: emptyMap()).toMutableMap()
        extra[key] = JsonUtils.json.encodeToString(ListSerializer(String.serializer()), value)
        saveExtra(extra, onResult)
    }

    private fun saveExtra(extra: Map<String, String>, onResult: (Boolean) -> Unit) {
        val chat = ChatManager.Instance()
        val value = JsonUtils.json.encodeToString(MapSerializer(String.serializer(), String.serializer()), extra)
        chat.modifyMyInfo(listOf(ModifyMyInfoEntry(ModifyMyInfoType.Modify_Extra, value)), object : GeneralCallback {
            override fun onSuccess() = onResult(true)
            override fun onFail(errorCode: Int) {
                sendToast("设置失败")
                onResult(false)
            }
        })
    }

    /** Turns minor mode on or off on the server; onResult gets whether the server took it. */
    fun toggleMinorMode(enabled: Boolean, onResult: (Boolean) -> Unit = {}) = viewModelScope.launch {
        _state.update { it.copy(isTogglingMinorMode = true) }
        val result = runCatching { api.toggleMinorMode(MinorModeToggleRequest(enabled)) }.getOrNull()
        val ok = result?.isSuccess() == true
        _state.update { it.copy(isTogglingMinorMode = false, minorModeEnabled = if (ok) enabled else it.minorModeEnabled) }
        if (!ok) sendToast(result?.msg ?: "操作失败")
        onResult(ok)
    }

    /** Checks the login password on the server, then turns minor mode off. */
    fun closeMinorModeWithPassword(password: String, onResult: (Boolean) -> Unit) = viewModelScope.launch {
        _state.update { it.copy(isTogglingMinorMode = true) }
        val check = runCatching { api.verifyPassword(PasswordVerifyRequest(password)) }.getOrNull()
        if (check?.isSuccess() != true) {
            _state.update { it.copy(isTogglingMinorMode = false) }
            sendToast(check?.msg ?: "密码错误")
            onResult(false)
            return@launch
        }
        toggleMinorMode(false, onResult)
    }

    /** The pay password has been set: the user info says so without another request. */
    fun enableFlagA() = _state.update { it.copy(detail = it.detail?.copy(payPasswordStatus = true)) }

    /** Real-name verification has passed: the user info says so without another request. */
    fun enableFlagB() = _state.update { it.copy(detail = it.detail?.copy(realNameAuth = true)) }

    /** Settings another view model has already saved on the server: settingsMap takes them. */
    fun saveSettingsMap(values: Map<String, JsonElement>) = _state.update { it.copy(settingsMap = it.settingsMap + values) }
}
