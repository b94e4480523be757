package app.watermark;

import android.util.Pair;

import e70.Intrinsics;

import ua.c1_2;

/**
 * Overlay point in normalized [-1, 1] coordinates. e() always returns (-1, 1) and c() returns the
 * stored point.
 */
public final class OverlayPosition implements c1_2 {

    public final float x;

    public final float y;

    public OverlayPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Pair<Float, Float> e() {
        return Pair.create(-1.0f, 1.0f);
    }

    @Override
    public Pair<Float, Float> c() {
        Pair<Float, Float> pairCreate = Pair.create(Float.valueOf(this.x), Float.valueOf(this.y));
        Intrinsics.o(pairCreate, "create(...)");
        return pairCreate;
    }
}
