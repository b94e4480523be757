/*
 * Startup settings: an application context and an enabled flag.
 */
package app.tasks;

import android.content.Context;

public class InitOptions {
    public Context context;
    public boolean enabled;

    public InitOptions() {
    }

    /**
     * Sets the flag and returns the value passed in.
     */
    public static boolean setEnabled(InitOptions options, boolean enabled) {
        options.enabled = enabled;
        return enabled;
    }

    public InitOptions(int ignored) {
    }
}
