/*
 * Decides whether a captured image may be rotated. It combines an ImageCaptureRotationOptionQuirk,
 * looked up from the device quirks on every call, with a check that the image is JPEG.
 */
package app.camera.workaround;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;

import camera.RotationOption;
import image.ImageUtil;
import app.quirks.DeviceQuirks;

/**
 * A workaround for {@link ImageCaptureRotationOptionQuirk}.
 *
 */
public class RotationOptionWorkaround {
    public RotationOptionWorkaround() {
    }

    public boolean isRotationOptionQuirked() {
        ImageCaptureRotationOptionQuirk quirk = DeviceQuirks.get(
                ImageCaptureRotationOptionQuirk.class);
        // True when no quirk is registered or the quirk's check accepts ROTATION_DEFAULT; false
        // only when a registered quirk rejects it.
        if (quirk == null || quirk.k(RotationOption.ROTATION_DEFAULT)) {
            return true;
        }
        return false;
    }

    public boolean canRotateImage(ImageProxy image) {
        return isRotationOptionQuirked() && ImageUtil.isJpegFormat(image.getFormat());
    }

    public RotationOptionWorkaround(int i) {
    }
}
