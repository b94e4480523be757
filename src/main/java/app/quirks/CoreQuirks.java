/*
 * Builds the list of core camera quirks to apply from a settings object. For each of eight quirk
 * classes it calls quirkSettings.d with that class and a second argument, which is usually the
 * result of a static method on the same quirk class. It appends an instance only when d returns
 * true. The result keeps this fixed order, and it is empty when no check passes.
 */
package app.quirks;

import androidx.camera.core.internal.compat.quirk.CaptureFailedRetryQuirk;
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.List;

import camera2.Quirk;

public class CoreQuirks {
    public static List<Quirk> buildQuirkList(androidx.camera.core.impl.a_2 quirkSettings) {
        ArrayList<Quirk> arrayList = new ArrayList<>();
        if (quirkSettings.d(ImageCaptureRotationOptionQuirk.class, ImageCaptureRotationOptionQuirk.l())) {
            arrayList.add(new ImageCaptureRotationOptionQuirk());
        }
        // SurfaceOrderQuirk passes a constant true, where the other quirks pass a value taken from
        // their own class.
        if (quirkSettings.d(SurfaceOrderQuirk.class, true)) {
            arrayList.add(new SurfaceOrderQuirk());
        }
        if (quirkSettings.d(CaptureFailedRetryQuirk.class, CaptureFailedRetryQuirk.h())) {
            arrayList.add(new CaptureFailedRetryQuirk());
        }
        if (quirkSettings.d(LowMemoryQuirk.class, LowMemoryQuirk.g())) {
            arrayList.add(new LowMemoryQuirk());
        }
        if (quirkSettings.d(LargeJpegImageQuirk.class, LargeJpegImageQuirk.j())) {
            arrayList.add(new LargeJpegImageQuirk());
        }
        if (quirkSettings.d(IncorrectJpegMetadataQuirk.class, IncorrectJpegMetadataQuirk.k())) {
            arrayList.add(new IncorrectJpegMetadataQuirk());
        }
        if (quirkSettings.d(ImageCaptureFailedForSpecificCombinationQuirk.class, ImageCaptureFailedForSpecificCombinationQuirk.j())) {
            arrayList.add(new ImageCaptureFailedForSpecificCombinationQuirk());
        }
        if (quirkSettings.d(PreviewGreenTintQuirk.class, PreviewGreenTintQuirk.h())) {
            // Unlike the other seven, this adds the value of the static field a instead of
            // constructing a new object.
            arrayList.add(PreviewGreenTintQuirk.a);
        }
        return arrayList;
    }
}
