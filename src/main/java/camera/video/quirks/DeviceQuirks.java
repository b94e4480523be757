/*
 * Keeps the current video quirk set in one volatile holder. A registered DeviceQuirksConsumer
 * calls initQuirks on the io executor with each QuirkSettings; initQuirks rebuilds the list
 * through QuirkCollector and replaces the holder. The static getters read whatever holder was last
 * stored.
 */
package camera.video.quirks;

import java.util.List;

import androidx.camera.core.impl.QuirkSettings;
import camera.Quirk;
import camera.QuirkHolder;
import camera.QuirkRegistry;
import executor.ExecutorHolder;
import logging.Logger;

public class DeviceQuirks {
    public static final String TAG = "DeviceQuirks";
    public static volatile QuirkHolder quirks;

    static {
        // Reload the quirks on the io executor whenever the quirk settings change
        QuirkRegistry.getInstance().register(ExecutorHolder.ioExecutor(), new DeviceQuirksConsumer(0));
    }

    /**
     * The holder is replaced whole rather than edited, so readers see either the old holder or the
     * new one.
     */
    public static void initQuirks(QuirkSettings surfaceProcessorQuirks) {
        List<Quirk> quirkList = QuirkCollector.collectQuirks(surfaceProcessorQuirks);
        quirks = new QuirkHolder(quirkList);
        Logger.d(TAG, "video DeviceQuirks = " + QuirkHolder.describe(quirks));
    }

    public static <T extends Quirk> T getQuirk(Class<T> quirkClass) {
        return quirks.getQuirk(quirkClass);
    }

    public static <T extends Quirk> List<T> getQuirkList(Class<T> quirkClass) {
        return quirks.getQuirkList(quirkClass);
    }

    public static QuirkHolder getQuirkHolder() {
        return quirks;
    }
}
