/*
 * Persists watermark settings as separate keys in the MmkvStore singleton and reads them back as
 * one WatermarkSettings snapshot. getSettings assembles the snapshot with a default for each key,
 * each setter writes its own keys, and hasVisibleItems checks a snapshot for any of four items
 * being switched on. Coordinates are optional: a missing key reads as null, and writing null
 * removes the key. Nothing is cached here, so every read and write goes straight to the store.
 */
package app.chat.store;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class WatermarkPrefs {
    /**
     * Matches the fallback getSettings passes to getInt for the color. resetColor removes the key
     * so that later reads return this value again.
     */
    public static final int DEFAULT_COLOR_ARGB = -2147483648;

    public static final int $stable = 0;

    @NotNull
    public static final WatermarkPrefs INSTANCE = new WatermarkPrefs(0);

    @NotNull
    public static final String TEMPLATE_KEY = "watermark_template";

    @NotNull
    public static final String SHOW_LOCATION_KEY = "watermark_show_location";

    @NotNull
    public static final String SHOW_TIME_KEY = "watermark_show_time";

    @NotNull
    public static final String SHOW_COORDINATES_KEY = "watermark_show_coordinates";

    @NotNull
    public static final String SHOW_ALTITUDE_KEY = "watermark_show_altitude";

    @NotNull
    public static final String SHOW_WEATHER_KEY = "watermark_show_weather";

    @NotNull
    public static final String SHOW_PERSONAL_INFO_KEY = "watermark_show_personal_info";

    @NotNull
    public static final String CUSTOM_CONTENT_KEY = "watermark_custom_content";

    @NotNull
    public static final String WEATHER_TEXT_KEY = "watermark_weather_text";

    @NotNull
    public static final String COLOR_ARGB_KEY = "watermark_color_argb";

    @NotNull
    public static final String LOCATION_NAME_KEY = "watermark_location_name";

    @NotNull
    public static final String LATITUDE_KEY = "watermark_latitude";

    @NotNull
    public static final String LONGITUDE_KEY = "watermark_longitude";

    @NotNull
    public static final String ALTITUDE_KEY = "watermark_altitude";

    /**
     * Both ratios are stored clamped to 0..1 by setPositionRatio. When unset, they read as 0 for x
     * and 1 for y.
     */
    @NotNull
    public static final String POSITION_X_RATIO_KEY = "watermark_position_x_ratio";

    @NotNull
    public static final String POSITION_Y_RATIO_KEY = "watermark_position_y_ratio";

    public WatermarkPrefs() {
    }

    public WatermarkPrefs(int marker) {
    }

    // Uses the stored settings when the mask marks the argument as omitted.
    public static boolean hasVisibleItems$default(WatermarkPrefs prefs, WatermarkSettings settings, int mask, Object unused) {
        // For example, mask 1 ignores the settings passed in and evaluates a fresh read from the
        // store.
        return prefs.hasVisibleItems((mask & 1) != 0 ? prefs.getSettings() : settings);
    }

    @NotNull
    public final WatermarkSettings getSettings() {
        MmkvStore preferenceStore = MmkvStore.INSTANCE;
        // Each field falls back to its default when its key is absent. Location and time are shown
        // and the other toggles are off. Texts are empty, and the template is
        // WatermarkStyle.Time's stored value passed through fromStored. Arguments are positional,
        // so their order must follow the WatermarkSettings constructor.
        return new WatermarkSettings(
            WatermarkStyle.fromStored(preferenceStore.getString(TEMPLATE_KEY, WatermarkStyle.Time.stored)),
            preferenceStore.getBoolean(SHOW_LOCATION_KEY, true),
            preferenceStore.getBoolean(SHOW_TIME_KEY, true),
            preferenceStore.getBoolean(SHOW_COORDINATES_KEY, false),
            preferenceStore.getBoolean(SHOW_ALTITUDE_KEY, false),
            preferenceStore.getBoolean(SHOW_WEATHER_KEY, false),
            preferenceStore.getBoolean(SHOW_PERSONAL_INFO_KEY, false),
            preferenceStore.getString(CUSTOM_CONTENT_KEY, ""),
            preferenceStore.getString(WEATHER_TEXT_KEY, ""),
            preferenceStore.getInt(COLOR_ARGB_KEY, -2147483648),
            preferenceStore.getString(LOCATION_NAME_KEY, ""),
            getCoordinate(LATITUDE_KEY),
            getCoordinate(LONGITUDE_KEY),
            getCoordinate(ALTITUDE_KEY),
            preferenceStore.getFloat(POSITION_X_RATIO_KEY, 0.0f),
            preferenceStore.getFloat(POSITION_Y_RATIO_KEY, 1.0f)
        );
    }

    public final Double getCoordinate(String key) {
        MmkvStore preferenceStore = MmkvStore.INSTANCE;
        // The key is checked first because getDouble needs a default. Without the check, an absent
        // coordinate would read as 0.0, which cannot be told apart from a real zero, instead of
        // null.
        if (!preferenceStore.containsKey(key)) {
            return null;
        }
        return Double.valueOf(preferenceStore.getDouble(key, 0.0d));
    }

    public final void setTemplate(@NotNull WatermarkStyle template) {
        Intrinsics.checkNotNullParameter(template, "template");
        MmkvStore.INSTANCE.putString(TEMPLATE_KEY, template.stored);
    }

    public final void setPositionRatio(float xRatio, float yRatio) {
        MmkvStore preferenceStore = MmkvStore.INSTANCE;
        // Values outside 0..1 are clamped before storing; for example, (1.4, -0.2) is saved as
        // (1.0, 0.0).
        preferenceStore.putFloat(POSITION_X_RATIO_KEY, kotlin.ranges.RangesKt.coerceIn(xRatio, 0.0f, 1.0f));
        preferenceStore.putFloat(POSITION_Y_RATIO_KEY, kotlin.ranges.RangesKt.coerceIn(yRatio, 0.0f, 1.0f));
    }

    public final void setShowLocation(boolean showLocation) {
        MmkvStore.INSTANCE.putBoolean(SHOW_LOCATION_KEY, showLocation);
    }

    public final void setShowTime(boolean showTime) {
        MmkvStore.INSTANCE.putBoolean(SHOW_TIME_KEY, showTime);
    }

    public final void setShowCoordinates(boolean showCoordinates) {
        MmkvStore.INSTANCE.putBoolean(SHOW_COORDINATES_KEY, showCoordinates);
    }

    public final void setShowAltitude(boolean showAltitude) {
        MmkvStore.INSTANCE.putBoolean(SHOW_ALTITUDE_KEY, showAltitude);
    }

    public final void setShowWeather(boolean showWeather) {
        MmkvStore.INSTANCE.putBoolean(SHOW_WEATHER_KEY, showWeather);
    }

    public final void setShowPersonalInfo(boolean showPersonalInfo) {
        MmkvStore.INSTANCE.putBoolean(SHOW_PERSONAL_INFO_KEY, showPersonalInfo);
    }

    public final void setCustomContent(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        MmkvStore.INSTANCE.putString(CUSTOM_CONTENT_KEY, content);
    }

    public final void setWeatherText(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        MmkvStore.INSTANCE.putString(WEATHER_TEXT_KEY, content);
    }

    public final void setColor(int colorArgb) {
        MmkvStore.INSTANCE.putInt(COLOR_ARGB_KEY, colorArgb);
    }

    public final void resetColor() {
        MmkvStore.INSTANCE.removeKey(COLOR_ARGB_KEY);
    }

    public final void setLocation(
        @NotNull String locationName,
        @Nullable Double latitude,
        @Nullable Double longitude,
        @Nullable Double altitude
    ) {
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        // The name is always written, but each coordinate is written or removed on its own through
        // setCoordinate. So passing null for altitude clears any altitude stored earlier.
        MmkvStore.INSTANCE.putString(LOCATION_NAME_KEY, locationName);
        setCoordinate(LATITUDE_KEY, latitude);
        setCoordinate(LONGITUDE_KEY, longitude);
        setCoordinate(ALTITUDE_KEY, altitude);
    }

    public final void resetLocation() {
        // Clears the name and all three coordinates together, so getSettings then reports an empty
        // name and null coordinates.
        MmkvStore.INSTANCE.removeKeys(LOCATION_NAME_KEY, LATITUDE_KEY, LONGITUDE_KEY, ALTITUDE_KEY);
    }

    public final void setCoordinate(String key, Double value) {
        if (value == null) {
            MmkvStore.INSTANCE.removeKey(key);
        } else {
            MmkvStore.INSTANCE.putDouble(key, value.doubleValue());
        }
    }

    public final boolean hasVisibleItems(@NotNull WatermarkSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        // Only location, coordinates, altitude and weather count here; time or personal info being
        // on does not make this true. Default settings still return true because location defaults
        // to on.
        return settings.showLocation
            || settings.showCoordinates
            || settings.showAltitude
            || settings.showWeather;
    }
}
