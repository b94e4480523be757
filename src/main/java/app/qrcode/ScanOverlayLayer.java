/*
 * Carries a line position and an alpha into a j5_2 layer: invoke casts its argument, and
 * applyGraphicsLayer passes the first value to m and the second to setAlpha.
 */
package app.qrcode;

import androidx.compose.ui.graphics.j5_2;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

/**
 * 扫描线 graphicsLayer。
 */
public final class ScanOverlayLayer extends o0_2 implements l_2 {
    /**
     * ScanOverlay fills this with the computed line Y offset, not a scale factor.
     */
    public final float scale;

    /**
     * 扫描线透明度。
     */
    public final float alpha;

    public ScanOverlayLayer(float scale, float alpha) {
        super(1);
        this.scale = scale;
        this.alpha = alpha;
    }

    public final void applyGraphicsLayer(j5_2 graphicsLayer) {
        m0_2.p(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.m(this.scale);
        graphicsLayer.setAlpha(this.alpha);
    }

    @Override
    public Object invoke(Object layer) {
        applyGraphicsLayer((j5_2) layer);
        return y2_2.a;
    }
}
