/*
 * Persists message-notification preferences as separate MmkvStore entries and rebuilds a
 * MessageNotificationSettings from them. One shared INSTANCE is created in the static initializer.
 * Each setter writes one key and returns MmkvStore's result. restoreSettings applies a JSON map
 * and updates only the keys whose values parse.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

import org.jetbrains.annotations.NotNull;

/**
 * 消息设置缓存存储
 */
@StabilityInferred(parameters = 1)
public final class MessageSettingsStore {
    /**
     * loadSettings, the setters and restoreSettings read and write the same strings as literals,
     * so renaming a key means changing both the constant and each literal.
     */
    @NotNull
    public static final String newMsgNotifKey = "msg_new_notif";
    @NotNull
    public static final String soundKey = "msg_sound";
    @NotNull
    public static final String vibrateKey = "msg_vibrate";
    @NotNull
    public static final String groupNotifKey = "msg_group_notif";
    @NotNull
    public static final String dndModeKey = "msg_dnd_mode";
    @NotNull
    public static final String dndTimeRangeKey = "msg_dnd_time_range";
    public static final int $stable = 0;
    @NotNull
    public static final MessageSettingsStore INSTANCE;

    public MessageSettingsStore() {
    }

    @NotNull
    public final MessageNotificationSettings loadSettings() {
        // The read defaults match the no-argument MessageNotificationSettings: notification flags
        // on, DND off and range "00:00-23:59". An empty store and a default instance therefore
        // agree.
        return new MessageNotificationSettings(
            MmkvStore.INSTANCE.getBoolean("msg_new_notif", true),
            MmkvStore.INSTANCE.getBoolean("msg_sound", true),
            MmkvStore.INSTANCE.getBoolean("msg_vibrate", true),
            MmkvStore.INSTANCE.getBoolean("msg_group_notif", true),
            MmkvStore.INSTANCE.getBoolean("msg_dnd_mode", false),
            MmkvStore.INSTANCE.getString("msg_dnd_time_range", "00:00-23:59")
        );
    }

    public final boolean setNewMsgNotification(boolean enabled) {
        return MmkvStore.INSTANCE.putBoolean("msg_new_notif", enabled);
    }

    public final boolean setSound(boolean enabled) {
        return MmkvStore.INSTANCE.putBoolean("msg_sound", enabled);
    }

    public final boolean setVibrate(boolean enabled) {
        return MmkvStore.INSTANCE.putBoolean("msg_vibrate", enabled);
    }

    public final boolean setGroupNotification(boolean enabled) {
        return MmkvStore.INSTANCE.putBoolean("msg_group_notif", enabled);
    }

    public final boolean setDndMode(boolean enabled) {
        return MmkvStore.INSTANCE.putBoolean("msg_dnd_mode", enabled);
    }

    /**
     * The range is stored without validation; a malformed value later makes isInDndPeriod return
     * false instead of failing here.
     */
    public final boolean setDndTimeRange(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return MmkvStore.INSTANCE.putString("msg_dnd_time_range", value);
    }

    /**
     * Keys absent from the map are left untouched, so a partial map only overwrites what it
     * carries. A present value must be a JSON primitive, since getJsonPrimitive throws otherwise.
     * A primitive whose content is not a boolean gives null and is skipped by saveOptionalSetting.
     */
    public final void restoreSettings(@NotNull Map<String, ? extends JsonElement> settingsMap) {
        Intrinsics.checkNotNullParameter(settingsMap, "settingsMap");

        saveOptionalSetting(newMsgNotifKey, settingsMap.get("msg_new_notif") == null ? null
            : JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(settingsMap.get("msg_new_notif"))));
        saveOptionalSetting(soundKey, settingsMap.get("msg_sound") == null ? null
            : JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(settingsMap.get("msg_sound"))));
        saveOptionalSetting(vibrateKey, settingsMap.get("msg_vibrate") == null ? null
            : JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(settingsMap.get("msg_vibrate"))));
        saveOptionalSetting(groupNotifKey, settingsMap.get("msg_group_notif") == null ? null
            : JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(settingsMap.get("msg_group_notif"))));
        saveOptionalSetting(dndModeKey, settingsMap.get("msg_dnd_mode") == null ? null
            : JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(settingsMap.get("msg_dnd_mode"))));

        // The range is handled separately because it is a string. JSON null yields null content
        // and is skipped, while any other primitive, such as a number, is stored as its text.
        JsonElement range = settingsMap.get("msg_dnd_time_range");
        if (range == null) {
            return;
        }
        String rangeValue = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(range));
        if (rangeValue != null) {
            MmkvStore.INSTANCE.putString("msg_dnd_time_range", rangeValue);
        }
    }

    /**
     * A null checked leaves the stored value in place instead of writing false.
     */
    public final void saveOptionalSetting(String key, Boolean checked) {
        if (checked == null) {
            return;
        }
        MmkvStore.INSTANCE.putBoolean(key, checked.booleanValue());
    }

    static {
        MessageSettingsStore instance = new MessageSettingsStore();
        INSTANCE = instance;
    }
}
