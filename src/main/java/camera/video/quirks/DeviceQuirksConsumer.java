/*
 * Forwards each value the registry delivers to DeviceQuirks.initQuirks; a value that is not a
 * QuirkSettings fails the cast.
 */
package camera.video.quirks;

import androidx.camera.core.impl.QuirkSettings;

import callback.Consumer;

public final class DeviceQuirksConsumer implements Consumer {
    public DeviceQuirksConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        DeviceQuirks.initQuirks((QuirkSettings) obj);
    }

    public DeviceQuirksConsumer(int i) {
    }
}
