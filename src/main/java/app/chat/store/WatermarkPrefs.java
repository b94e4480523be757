package app.chat.store;

import c4.StabilityInferred;

import e70.Intrinsics;

import le0.NotNull;
import le0.Nullable;

/**
 * Reads and writes watermark settings as separate PreferenceStore keys. Each setter writes its key
 * at once, and getSettings rebuilds the whole settings object on every call.
 */
@StabilityInferred(parameters = 1)
public final class WatermarkPrefs {
    /**
     * Same value that getSettings falls back to when COLOR_ARGB_KEY is absent. Keep the two in
     * step.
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
        return prefs.hasVisibleItems((mask & 1) != 0 ? prefs.getSettings() : settings);
    }

    @NotNull
    public final WatermarkSettings getSettings() {
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        // Defaults when keys are absent: Time template, location and time shown, every other flag
        // off, position ratios x 0.0 and y 1.0. Coordinates read as null, not 0.0.
        return new WatermarkSettings(
            WatermarkStyle.Companion.fromStored(preferenceStore.getString(TEMPLATE_KEY, WatermarkStyle.Time.stored)),
            preferenceStore.getBoolean(SHOW_LOCATION_KEY, true),
            preferenceStore.getBoolean(SHOW_TIME_KEY, true),
            preferenceStore.getBoolean(SHOW_COORDINATES_KEY, false),
            preferenceStore.getBoolean(SHOW_ALTITUDE_KEY, false),
            preferenceStore.getBoolean(SHOW_WEATHER_KEY, false),
            preferenceStore.getBoolean(SHOW_PERSONAL_INFO_KEY, false),
            PreferenceStore.getString$default(preferenceStore, CUSTOM_CONTENT_KEY, null, 2, null),
            PreferenceStore.getString$default(preferenceStore, WEATHER_TEXT_KEY, null, 2, null),
            preferenceStore.getInt(COLOR_ARGB_KEY, -2147483648),
            PreferenceStore.getString$default(preferenceStore, LOCATION_NAME_KEY, null, 2, null),
            getCoordinate(LATITUDE_KEY),
            getCoordinate(LONGITUDE_KEY),
            getCoordinate(ALTITUDE_KEY),
            preferenceStore.getFloat(POSITION_X_RATIO_KEY, 0.0f),
            preferenceStore.getFloat(POSITION_Y_RATIO_KEY, 1.0f)
        );
    }

    /**
     * Checks for the key first, so a coordinate that was never stored returns null. A stored 0.0
     * stays distinct from a missing one.
     */
    public final Double getCoordinate(String key) {
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        if (!preferenceStore.containsKey(key)) {
            return null;
        }
        return Double.valueOf(PreferenceStore.getDouble$default(preferenceStore, key, 0.0d, 2, null));
    }

    public final void setTemplate(@NotNull WatermarkStyle template) {
        Intrinsics.p(template, "template");
        PreferenceStore.INSTANCE.putString(TEMPLATE_KEY, template.stored);
    }

    public final void setPositionRatio(float xRatio, float yRatio) {
        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
        preferenceStore.putFloat(POSITION_X_RATIO_KEY, n70.u_2.J(xRatio, 0.0f, 1.0f));
        preferenceStore.putFloat(POSITION_Y_RATIO_KEY, n70.u_2.J(yRatio, 0.0f, 1.0f));
    }

    public final void setShowLocation(boolean showLocation) {
        PreferenceStore.INSTANCE.putBoolean(SHOW_LOCATION_KEY, showLocation);
    }

    public final void setShowTime(boolean showTime) {
        PreferenceStore.INSTANCE.putBoolean(SHOW_TIME_KEY, showTime);
    }

    public final void setShowCoordinates(boolean showCoordinates) {
        PreferenceStore.INSTANCE.putBoolean(SHOW_COORDINATES_KEY, showCoordinates);
    }

    public final void setShowAltitude(boolean showAltitude) {
        PreferenceStore.INSTANCE.putBoolean(SHOW_ALTITUDE_KEY, showAltitude);
    }

    public final void setShowWeather(boolean showWeather) {
        PreferenceStore.INSTANCE.putBoolean(SHOW_WEATHER_KEY, showWeather);
    }

    public final void setShowPersonalInfo(boolean showPersonalInfo) {
        PreferenceStore.INSTANCE.putBoolean(SHOW_PERSONAL_INFO_KEY, showPersonalInfo);
    }

    public final void setCustomContent(@NotNull String content) {
        Intrinsics.p(content, "content");
        PreferenceStore.INSTANCE.putString(CUSTOM_CONTENT_KEY, content);
    }

    public final void setWeatherText(@NotNull String content) {
        Intrinsics.p(content, "content");
        PreferenceStore.INSTANCE.putString(WEATHER_TEXT_KEY, content);
    }

    public final void setColor(int colorArgb) {
        PreferenceStore.INSTANCE.putInt(COLOR_ARGB_KEY, colorArgb);
    }

    /**
     * Removing the key, rather than writing a value, makes getSettings return the default color
     * again.
     */
    public final void resetColor() {
        PreferenceStore.INSTANCE.removeKey(COLOR_ARGB_KEY);
    }

    /**
     * The name is always written. A null coordinate deletes its key, so a later read returns null
     * instead of a stale value.
     */
    public final void setLocation(
        @NotNull String locationName,
        @Nullable Double latitude,
        @Nullable Double longitude,
        @Nullable Double altitude
    ) {
        Intrinsics.p(locationName, "locationName");
        PreferenceStore.INSTANCE.putString(LOCATION_NAME_KEY, locationName);
        setCoordinate(LATITUDE_KEY, latitude);
        setCoordinate(LONGITUDE_KEY, longitude);
        setCoordinate(ALTITUDE_KEY, altitude);
    }

    /**
     * Clears the name and all three coordinates together, so none of them survives the reset.
     */
    public final void resetLocation() {
        PreferenceStore.INSTANCE.removeKeys(LOCATION_NAME_KEY, LATITUDE_KEY, LONGITUDE_KEY, ALTITUDE_KEY);
    }

    /**
     * null means remove the key, because getCoordinate treats absence as null.
     */
    public final void setCoordinate(String key, Double value) {
        if (value == null) {
            PreferenceStore.INSTANCE.removeKey(key);
        } else {
            PreferenceStore.INSTANCE.putDouble(key, value.doubleValue());
        }
    }

    /**
     * Only the location, coordinates, altitude and weather flags count. Settings with just time or
     * personal info shown return false.
     */
    public final boolean hasVisibleItems(@NotNull WatermarkSettings settings) {
        Intrinsics.p(settings, "settings");
        return settings.showLocation
            || settings.showCoordinates
            || settings.showAltitude
            || settings.showWeather;
    }
}
