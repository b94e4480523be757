/*
 * Wraps ScanOverlay.INSTANCE once in a z_2 keyed 57375418, the same key ScanOverlay uses in its
 * k0_2 annotation and its j0_2.Q call, and exposes it through a static field and a getter.
 */
package app.qrcode;

import androidx.compose.foundation.layout.n0_2;

import c4.z_2;

import d60.y2_2;

import d70.q_2;

import le0.l_2;

import m3.h0_2;

/**
 * Holds the composable lambda that draws the animated scan line.
 */
public final class ScanPageSingletons {
    @l_2
    public static final ScanPageSingletons INSTANCE = new ScanPageSingletons(0);

    @l_2
    public static q_2<n0_2, h0_2, Integer, y2_2> scanLineOverlay = (q_2<n0_2, h0_2, Integer, y2_2>) (q_2) new z_2(57375418, false, ScanOverlay.INSTANCE);

    public ScanPageSingletons() {
    }

    /**
     * The int argument is never read.
     */
    public ScanPageSingletons(int ignored) {
    }

    @l_2
    public final q_2<n0_2, h0_2, Integer, y2_2> getScanLineOverlay() {
        return scanLineOverlay;
    }
}
