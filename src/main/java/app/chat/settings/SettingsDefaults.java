/*
 * Holds a single shared constant, DEFAULT_LIMIT, equal to five.
 */
package app.chat.settings;

public final class SettingsDefaults {
    public static final int DEFAULT_LIMIT = 5;
}
