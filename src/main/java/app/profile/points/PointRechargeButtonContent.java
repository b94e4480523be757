/*
 * Draws the pay button's label: a composable body that passes the text 立即支付 to g60_2.t, with
 * b0_2.m(18) as fontSize and v0_2.m() as weight, plus an invoke bridge so the shared instance can
 * be called as a three-argument function object. PointRechargeSingletons wraps instance under key
 * 2038696529, the same key used in the k0_2 annotation and the j0_2.Q trace call.
 */
package app.profile.points;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.n2_2;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import f6.b0_2;

import m3.h0_2;
import m3.j0_2;
import m3.y_2;

import u5.v0_2;

public final class PointRechargeButtonContent extends o0_2 implements q_2 {
    public static final PointRechargeButtonContent instance = new PointRechargeButtonContent();

    public PointRechargeButtonContent() {
        // Arity 3 matches the three parameters that invoke unpacks.
        super(3);
    }

    @k0_2(endOffset = 6394, key = 2038696529, startOffset = 6202)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void PayButtonText(e9_2 $this$Button, h0_2 $composer, int $changed) {
        m0_2.p($this$Button, "$this$Button");
        // Skip when the composer reports nothing to recompose
        if (!$composer.z(($changed & 0x11) != 16, $changed & 1)) {
            // Reached when z returns false, and no text is emitted. For example, $changed = 0x10
            // makes the first argument of z false, while 0x11 makes it true.
            $composer.g0();
        } else {
            // Q here and P below are each guarded by G(), so neither trace call runs when G() is
            // false.
            if (j0_2.G()) {
                j0_2.Q(2038696529, $changed, -1, "com.example.app.presentation.pages.profile.points.ComposableSingletons$PointRechargeConfirmBottomSheetKt.lambda$2038696529.<anonymous> (PointRechargeConfirmBottomSheet.kt:188)");
            }

            long color = n2_2.l();
            long fontSize = b0_2.m(18);
            g60_2.t("立即支付", null, color, null, fontSize, null, v0_2.m(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1597830, 0, 262058);
            if (j0_2.G()) {
                j0_2.P();
            }
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts each argument, so a third argument that is not a Number throws ClassCastException.
        // It returns y2_2.a as the unit result.
        PayButtonText((e9_2) scope, (h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }

    public PointRechargeButtonContent(int arity) {
        super(arity);
    }
}
