package app.camera.workaround;

import android.media.MediaCodec;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.Collections;
import java.util.List;

import camera.SurfaceConfigs;
import camera.SurfaceSpec;
import app.quirks.DeviceQuirks;
import sharing.SharedStreamUseCase;
import usecase.PreviewUseCase;

/**
 * When the {@link SurfaceOrderQuirk} is present, sorts surfaces while preserving original order
 * except that the Surfaces here always appear in the following order:
 *
 *     Surface of Preview or shared stream use cases
 *     Surface of other use cases and which are not MediaCodec
 *     Surface of MediaCodec
 *
 */
public class SurfaceOrderSorter {
    public static final int ORDER_FIRST = 0;
    public static final int ORDER_MIDDLE = 1;
    public static final int ORDER_LAST = 2;

    public final boolean hasSurfaceOrderQuirk =
            DeviceQuirks.get(SurfaceOrderQuirk.class) != null;

    public final int getSortPriority(SurfaceSpec surfaceSpec) {
        if (surfaceSpec.getContainerClass() == MediaCodec.class) {
            return ORDER_LAST;
        }

        if (surfaceSpec.getContainerClass() == PreviewUseCase.class
                || surfaceSpec.getContainerClass() == SharedStreamUseCase.class) {
            return ORDER_FIRST;
        }

        return ORDER_MIDDLE;
    }

    public void sortBySurfaceOrder(List<SurfaceConfigs.Entry> entries) {
        // Without the quirk the list is left exactly as given.
        if (!hasSurfaceOrderQuirk) {
            return;
        }
        // Collections.sort is stable, so entries with equal priority keep their original relative
        // order. Priorities range from 0 to 2, so the subtraction cannot overflow.
        Collections.sort(entries,
                (lhs, rhs) -> getSortPriority(lhs.getSurface()) - getSortPriority(rhs.getSurface())
        );
    }
}
