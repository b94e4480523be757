package app.camera.workaround;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import java.util.Collection;

import app.quirks.DeviceQuirks;
import usecase.UseCase;

/**
 * Determines whether a camera and use case combination cannot handle capture requests.
 */
public class ImageCaptureCombinationWorkaround {
    public final ImageCaptureFailedForSpecificCombinationQuirk combinationFailedQuirk =
            DeviceQuirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
    public final PreviewGreenTintQuirk greenTintQuirk =
            DeviceQuirks.coreQuirks.getQuirk(PreviewGreenTintQuirk.class);

    /**
     * Gets whether a given combination cannot handle capture request.
     *
     * @param cameraId camera identifier
     * @param surfaces the use cases to check
     * @return whether capture is unsupported for the combination
     */
    public boolean isCaptureUnsupported(String cameraId,
            Collection<UseCase> surfaces) {

        // The combination quirk takes precedence. The green-tint check runs only when that quirk
        // is absent.
        if (combinationFailedQuirk != null) {
            return combinationFailedQuirk.k(cameraId, surfaces);
        } else if (greenTintQuirk != null) {
            // This is a static call on the quirk class. The instance field only decides whether
            // the check is consulted.
            return PreviewGreenTintQuirk.i(cameraId, surfaces);
        }
        return false;
    }

}
