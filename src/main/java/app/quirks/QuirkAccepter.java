/*
 * Consumer that casts each accepted object to the settings type and reinitializes DeviceQuirks
 * with it.
 */
package app.quirks;

import functions.Consumer;

public final class QuirkAccepter implements Consumer {
    public QuirkAccepter() {
    }

    @Override
    public final void accept(Object obj) {
        DeviceQuirks.init((androidx.camera.core.impl.a_2) obj);
    }

    public QuirkAccepter(int i) {
    }
}
