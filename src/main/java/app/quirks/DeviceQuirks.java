/*
 * Holds the process-wide core quirk set. Loading the class registers a QuirkAccepter as a registry
 * listener, and that accepter passes each received settings object to init. init rebuilds
 * coreQuirks, which is volatile so other threads see the new set.
 */
package app.quirks;

import camera2.Quirk;
import camera2.QuirkRegistry;
import camera2.Quirks;

import logging.Logger;

import executor.ExecutorProvider;

public class DeviceQuirks {
    static {
        QuirkRegistry.getInstance().addListener(ExecutorProvider.getExecutor(), new QuirkAccepter(0));
    }

    public static void init(androidx.camera.core.impl.a_2 quirkSettings) {
        coreQuirks = new Quirks(CoreQuirks.buildQuirkList(quirkSettings));
        Logger.d(TAG, "core DeviceQuirks = " + Quirks.describe(coreQuirks));
    }
    /**
     * Throws NullPointerException while coreQuirks is still null, before any init.
     */
    public static <T extends Quirk> T getQuirk(Class<T> type) {
        return coreQuirks.get(type);
    }

    public static volatile Quirks coreQuirks;
    public static final String TAG = "DeviceQuirks";

    public static Quirks getCoreQuirks() {
        return coreQuirks;
    }
}
