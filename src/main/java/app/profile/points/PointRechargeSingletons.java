/*
 * Holds one shared, wrapped composable for the pay label. It is built once at class initialization
 * by wrapping PointRechargeButtonContent.instance in z_2 under key 2038696529.
 */
package app.profile.points;

import androidx.compose.foundation.layout.e9_2;

import c4.z_2;

import d60.y2_2;

import d70.q_2;

import m3.h0_2;

/**
 * Cached composable lambda for the pay button label.
 */
public final class PointRechargeSingletons {
    @le0.l_2
    public static final PointRechargeSingletons instance = new PointRechargeSingletons();
    @le0.l_2
    public static q_2<e9_2, h0_2, Integer, y2_2> content = (q_2<e9_2, h0_2, Integer, y2_2>) (q_2) new z_2(2038696529, false, PointRechargeButtonContent.instance);

    public PointRechargeSingletons() {
    }

    @le0.l_2
    public final q_2<e9_2, h0_2, Integer, y2_2> getContent() {
        // Returns the static field, so every caller gets the same object unless content is
        // reassigned.
        return content;
    }

    public PointRechargeSingletons(int ignored) {
    }
}
