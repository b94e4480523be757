/*
 * Keeps a notification settings screen's state in one StateFlow that merges three sources:
 * ChatManager flags for new-message and voice/video notifications, a map of JSON settings for
 * sound, vibration, banner, group and draft options, and do-not-disturb updates pushed through a
 * settings listener. ChatManager-held toggles change state only in their success callbacks.
 * updateSetting changes state at once and rolls back if the server save fails. Quiet hours live in
 * state as a local "HH:mm-HH:mm" string and are converted to UTC minutes of the day when sent.
 * loadSettings registers the listener and onCleared removes it.
 */
package app.notification.settings

import androidx.lifecycle.viewModelScope
import app.api.ApiService
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import app.viewmodel.BaseViewModel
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
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.time.ZoneId

@HiltViewModel
class MessageNotificationViewModel @Inject constructor(
    private val api: ApiService
) : BaseViewModel() {

    /**
     * Every write goes through update, so each change copies the immutable state rather than
     * mutating it.
     */
    private val _uiState = MutableStateFlow(MessageNotificationUiState())
    val uiState: StateFlow<MessageNotificationUiState> = _uiState.asStateFlow()

    private var settingsListener: ChatManager.SettingsChangeListener? = null

    /**
     * Both flags are stored disabled in ChatManager and are inverted here. The DND fields stay at
     * their defaults until the listener first fires.
     */
    fun loadSettings() {
        _uiState.update {
            it.copy(
                newMsgNotification = !ChatManager.Instance().isNewMsgNotificationDisabled(),
                voiceVideoNotification = !ChatManager.Instance().isVoiceVideoNotificationDisabled()
            )
        }
        // Incoming DND times are UTC minutes and are shown as local "HH:mm-HH:mm".
        // One listener per view model: a second load replaces it, and onCleared removes it.
        settingsListener?.let { ChatManager.Instance().removeSettingsListener(it) }
        val listener = object : ChatManager.SettingsChangeListener {
            override fun onSettingsChanged(isDndEnabled: Boolean, startMinute: Int, endMinute: Int) {
                _uiState.update {
                    it.copy(
                        dndEnabled = isDndEnabled,
                        dndTimeRange = formatTimeRange(toLocalMinutes(startMinute), toLocalMinutes(endMinute))
                    )
                }
            }
        }
        settingsListener = listener
        ChatManager.Instance().addSettingsListener(listener)
    }

    /**
     * A missing key, or a primitive that is not a boolean, falls back to a default. The default is
     * true for sound, vibration and group notifications and false for both banners and draft sync.
     * jsonPrimitive throws if a value is an object or array.
     */
    fun applySettings(settingsMap: Map<String, JsonElement>) {
        _uiState.update {
            it.copy(
                sound = settingsMap["msg_sound"]?.let { s -> s.jsonPrimitive.booleanOrNull } ?: true,
                vibration = settingsMap["msg_vibrate"]?.let { s -> s.jsonPrimitive.booleanOrNull } ?: true,
                bannerSingle = settingsMap["msg_banner_single"]?.let { s -> s.jsonPrimitive.booleanOrNull } ?: false,
                bannerGroup = settingsMap["msg_banner_group"]?.let { s -> s.jsonPrimitive.booleanOrNull } ?: false,
                groupNotification = settingsMap["msg_group_notif"]?.let { s -> s.jsonPrimitive.booleanOrNull } ?: true,
                draftSync = settingsMap["msg_draft_sync"]?.let { s -> s.jsonPrimitive.booleanOrNull } ?: false
            )
        }
    }

    /**
     * State changes only after ChatManager confirms. On failure the error code is dropped and the
     * toggle keeps its old value.
     */
    fun setNotificationEnabled(enabled: Boolean) {
        ChatManager.Instance().setNewMsgNotificationDisabled(!enabled, object : GeneralCallback {
            override fun onSuccess() {
                _uiState.update { it.copy(newMsgNotification = enabled) }
            }
            override fun onFail(errorCode: Int) {}
        })
    }

    /**
     * Writes ChatManager's voice/video notification flag with the same confirm-then-update
     * pattern.
     */
    fun setShowPreview(enabled: Boolean) {
        ChatManager.Instance().setVoiceVideoNotificationDisabled(!enabled, object : GeneralCallback {
            override fun onSuccess() {
                _uiState.update { it.copy(voiceVideoNotification = enabled) }
            }
            override fun onFail(errorCode: Int) {}
        })
    }

    /**
     * The snapshot is taken before the optimistic update so a failed save can restore it. For the
     * six known keys, value must be a Boolean, or the cast throws in the caller. Unknown keys
     * leave state unchanged but are still sent.
     */
    fun updateSetting(key: String, value: Any, settingName: String) {
        val previous = _uiState.value
        _uiState.update { state ->
            when (key) {
                "msg_sound" -> state.copy(sound = value as Boolean)
                "msg_vibrate" -> state.copy(vibration = value as Boolean)
                "msg_banner_single" -> state.copy(bannerSingle = value as Boolean)
                "msg_banner_group" -> state.copy(bannerGroup = value as Boolean)
                "msg_group_notif" -> state.copy(groupNotification = value as Boolean)
                "msg_draft_sync" -> state.copy(draftSync = value as Boolean)
                else -> state
            }
        }
        viewModelScope.launch {
            _uiState.update { it.copy(isSaving = true) }
            // Non-boolean values are sent as strings, so 5 becomes the JSON string "5".
            val jsonValue = if (value is Boolean) JsonPrimitive(value) else JsonPrimitive(value.toString())
            // A save that throws or is refused restores the previous value; the saving flag is
            // reset either way
            val saved = runCatching {
                // saved is true only when the call returns and isSuccess() is true. A thrown
                // exception becomes null and counts as a failure.
                api.saveUserSettings(
                    UserSettingsBatchSaveRequest(false, listOf(
                        UserSettingBatchItem(key, jsonValue, settingName)
                    ))
                )
            }.getOrNull()?.isSuccess() == true
            if (!saved) {
                // Only the one field is restored from the snapshot, so changes made to other
                // fields in the meantime survive.
                _uiState.update { state ->
                    when (key) {
                        "msg_sound" -> state.copy(sound = previous.sound)
                        "msg_vibrate" -> state.copy(vibration = previous.vibration)
                        "msg_banner_single" -> state.copy(bannerSingle = previous.bannerSingle)
                        "msg_banner_group" -> state.copy(bannerGroup = previous.bannerGroup)
                        "msg_group_notif" -> state.copy(groupNotification = previous.groupNotification)
                        "msg_draft_sync" -> state.copy(draftSync = previous.draftSync)
                        else -> state
                    }
                }
            }
            _uiState.update { it.copy(isSaving = false) }
        }
    }

    /**
     * Expects "HH:mm-HH:mm". For example, "22:30-07:00" gives (1350, 420). A missing part or a
     * non-number throws. Values are not range-checked, so "25:00" yields 1500.
     */
    fun parseTimeRange(timeRange: String): Pair<Int, Int> {
        val parts = timeRange.split("-", limit = 2)
        fun parseTime(s: String): Int {
            val h = s.split(":", limit = 2)
            return h[0].toInt() * 60 + h[1].toInt()
        }
        return parseTime(parts[0]) to parseTime(parts[1])
    }

    /**
     * Enabling resends the currently shown range, so DND turns on with the times the user sees.
     * Disabling goes through disableDnd instead. Either way, dndEnabled changes only on success.
     */
    fun setQuietHours(enabled: Boolean) {
        if (enabled) {
            val (startMinute, endMinute) = parseTimeRange(_uiState.value.dndTimeRange)
            ChatManager.Instance().setDndTimeRange(
                toUtcMinutes(startMinute),
                toUtcMinutes(endMinute),
                object : GeneralCallback {
                    override fun onSuccess() {
                        _uiState.update { it.copy(dndEnabled = true) }
                    }
                    override fun onFail(errorCode: Int) {}
                }
            )
        } else {
            ChatManager.Instance().disableDnd(object : GeneralCallback {
                override fun onSuccess() {
                    _uiState.update { it.copy(dndEnabled = false) }
                }
                override fun onFail(errorCode: Int) {}
            })
        }
    }

    /**
     * The new string is stored only on success, and setting a range also marks DND as enabled.
     */
    fun setQuietHoursRange(value: String) {
        val (startMinute, endMinute) = parseTimeRange(value)
        ChatManager.Instance().setDndTimeRange(
            toUtcMinutes(startMinute),
            toUtcMinutes(endMinute),
            object : GeneralCallback {
                override fun onSuccess() {
                    _uiState.update { it.copy(dndTimeRange = value, dndEnabled = true) }
                }
                override fun onFail(errorCode: Int) {}
            }
        )
    }

    private fun formatTimeRange(startMinute: Int, endMinute: Int): String =
        formatMinutes(startMinute) + "-" + formatMinutes(endMinute)

    /**
     * The double modulo keeps negative input in range. For example, -30 becomes 1410, shown as
     * "23:30", and 1500 becomes 60, shown as "01:00".
     */
    private fun formatMinutes(minutes: Int): String {
        val normalized = (minutes % 1440 + 1440) % 1440
        val hour = normalized / 60
        val minute = normalized % 60
        return hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0')
    }

    /**
     * Uses the offset in force at the current instant, in whole minutes. For example, UTC+8 gives
     * 480 and UTC-5 gives -300.
     */
    private fun timezoneOffsetMinutes(): Int =
        ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds / 60

    /**
     * Wraps any minute count into 0..1439. For example, 1500 becomes 60.
     */
    private fun normalizeMinutes(minutes: Int): Int = ((minutes % 1440) + 1440) % 1440

    // Do-not-disturb times are exchanged with ChatManager as UTC minutes of the day
    private fun toUtcMinutes(localMinutes: Int): Int = normalizeMinutes(localMinutes - timezoneOffsetMinutes())

    /**
     * With offset 480, UTC 1380 becomes 1860, which wraps to 420 ("07:00"). Going the other way,
     * local 60 minus 480 gives -420, which wraps to UTC 1020.
     */
    private fun toLocalMinutes(utcMinutes: Int): Int = normalizeMinutes(utcMinutes + timezoneOffsetMinutes())

    /**
     * Removes the listener so ChatManager stops calling into a view model whose state is no longer
     * observed.
     */
    override fun onCleared() {
        settingsListener?.let { ChatManager.Instance().removeSettingsListener(it) }
        super.onCleared()
    }
}
