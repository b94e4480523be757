package app.watermark;

import android.util.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.common.OverlaySettings;

/**
 * Overlay point in normalized [-1, 1] coordinates. getOverlayFrameAnchor() always returns (-1, 1)
 * (the overlay's top-left corner) and getBackgroundFrameAnchor() returns the stored point.
 */
public final class OverlayPosition implements OverlaySettings {

    public final float x;

    public final float y;

    public OverlayPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Pair<Float, Float> getOverlayFrameAnchor() {
        return Pair.create(-1.0f, 1.0f);
    }

    @Override
    public Pair<Float, Float> getBackgroundFrameAnchor() {
        Pair<Float, Float> pairCreate = Pair.create(Float.valueOf(this.x), Float.valueOf(this.y));
        Intrinsics.checkNotNullExpressionValue(pairCreate, "create(...)");
        return pairCreate;
    }
}
