/*
 * Exposes whether the device quirk registry holds a CaptureFailedRetryQuirk, looked up once per
 * instance, and reports it as an int: 1 when present, 0 when absent.
 */
package app.camera.workaround;

import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;

import app.quirks.DeviceQuirks;

/**
 * A workaround for {@link CaptureFailedRetryQuirk}.
 *
 */
public class CaptureFailedRetryWorkaround {
    public final CaptureFailedRetryQuirk captureFailedRetryQuirk =
            DeviceQuirks.get(CaptureFailedRetryQuirk.class);

    public int getCaptureFailedRetryState() {
        return captureFailedRetryQuirk == null ? 0 : 1;
    }
}
