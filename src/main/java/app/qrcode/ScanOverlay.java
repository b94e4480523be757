/*
 * Places the scan_line drawable at a height and alpha derived from a 0-to-1 float state. invoke,
 * reached through the z_2 wrapper in ScanPageSingletons, passes its three arguments to
 * drawScanOverlay. That method maps the state to a Y offset between 15% and 65% of the box height
 * and to an alpha, then hands both values to a ScanOverlayLayer that the composer keeps until
 * either value changes.
 */
package app.qrcode;

import androidx.compose.foundation.layout.n0_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.r3_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.graphics.i5_2;
import androidx.compose.ui.platform.v1_2;

import c4.k0_2;

import app.core2.Resources2;

import d60.y2_2;

import d70.l_2;
import d70.q_2;

import e70.m0_2;
import e70.o0_2;
import e70.s1_2;

import f2.g1_2;
import f2.i1_2;
import f2.n1_2;
import f2.o_2;
import f2.u0_2;

import m3.h0_2;
import m3.h9_2;
import m3.j0_2;
import m3.y_2;

import n70.u_2;

@s1_2("SMAP\nCameraXScanPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CameraXScanPage.kt\ncom/example/app/presentation/pages/ComposableSingletons$CameraXScanPageKt$lambda$57375418$1\n+ 2 CompositionLocal.kt\nandroidx/compose/runtime/CompositionLocal\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 5 SnapshotState.kt\nandroidx/compose/runtime/SnapshotStateKt__SnapshotStateKt\n*L\n1#1,719:1\n75#2:720\n1#3:721\n1047#4,6:722\n85#5:728\n*S KotlinDebug\n*F\n+ 1 CameraXScanPage.kt\ncom/example/app/presentation/pages/ComposableSingletons$CameraXScanPageKt$lambda$57375418$1\n*L\n432#1:720\n455#1:722,6\n437#1:728\n*E\n")
public final class ScanOverlay extends o0_2 implements q_2 {

    /**
     * Shared instance built with 3, the number of arguments invoke takes.
     */
    public static final ScanOverlay INSTANCE = new ScanOverlay(3);

    public ScanOverlay() {
        super(3);
    }

    /**
     * Each call reads the state's current value again and unboxes it to a float.
     */
    private static final float progressOf(h9_2<Float> state) {
        return ((Number) state.getValue()).floatValue();
    }

    @k0_2(endOffset = 17225, key = 57375418, startOffset = 16202)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void drawScanOverlay(n0_2 BoxWithConstraints, h0_2 composer, int changedFlags) {
        m0_2.p(BoxWithConstraints, "$this$BoxWithConstraints");
        // When neither bit of 6 is set, bit 4 or bit 2 is added depending on what v0 returns for
        // the scope.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.v0(BoxWithConstraints) ? 4 : 2;
        }
        // Drawing runs only when z returns true, given whether the flags masked by 19 differ from
        // 18 and the lowest flag bit; otherwise g0 is called instead.
        if (composer.z((changedFlags & 19) != 18, changedFlags & 1)) {
            if (j0_2.G()) {
                j0_2.Q(57375418, changedFlags, -1, "com.example.app.presentation.pages.ComposableSingletons$CameraXScanPageKt.lambda$57375418.<anonymous> (CameraXScanPage.kt:431)");
            }
            float overlayHeight = composer.Z(v1_2.m()).c9(BoxWithConstraints.j());
            // The line travels from 15% to 65% of the height: for a height of 1000, from 150 to
            // 650.
            float startY = overlayHeight * 0.15f;
            h9_2<Float> progressPercentage = n1_2.c(n1_2.i("qr_line", composer, 6, 0), 0.0f, 1.0f,
                    o_2.g(o_2.t(2400, 0, u0_2.e(), 2, null), null, 0L, 6, null), "progress", composer,
                    i1_2.f | 24576 | (g1_2.d << 9), 0);
            // Linear interpolation from startY: with a height of 1000 and progress 0.5, (650 -
            // 150) * 0.5 + 150 = 400.
            final float lineY = (overlayHeight * 0.65f - startY) * progressOf(progressPercentage) + startY;
            i1_2.a_2 animationState = (i1_2.a_2) progressPercentage;
            float progressValue = ((Number) animationState.h.getValue()).floatValue();
            float scanLineAlpha;
            // Fade the line out during the last tenth of each cycle
            if (progressValue < 0.9f) {
                scanLineAlpha = 1.0f;
            } else {
                // At progress 0.95 this is (1 - 0.95) / 0.1 = 0.5, which is passed to u_2.J with
                // bounds 0 and 1.
                scanLineAlpha = u_2.J((1.0f - ((Number) animationState.h.getValue()).floatValue()) / 0.1f, 0.0f, 1.0f);
            }
            w4.e_2 scanningLinePainter = m5.e_2.c(Resources2.drawable.scan_line, composer, 0);
            g0_2 modifier = s9_2.g(BoxWithConstraints.c(g0_2.q0, androidx.compose.ui.e_2.a_2.c), 0.95f);
            boolean changed = composer.e(lineY) | composer.e(scanLineAlpha);
            Object layerBlock = composer.S();
            // The block is rebuilt and passed to G only when lineY or scanLineAlpha changed or S
            // returned h0_2.a_2.b; otherwise the earlier ScanOverlayLayer is reused.
            if (changed || layerBlock == h0_2.a_2.b) {
                layerBlock = new ScanOverlayLayer(lineY, scanLineAlpha);
                composer.G(layerBlock);
            }
            // The painter is drawn with the modifier that i5_2.c combines with the cached layer
            // block.
            r3_2.d(scanningLinePainter, null, i5_2.c(modifier, (l_2) layerBlock), null, null, 0.0f, null, composer, w4.e_2.m | 0x30, 120);
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts the untyped arguments back to scope, composer and int flags, and returns y2_2.a.
        drawScanOverlay((n0_2) scope, (h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }

    public ScanOverlay(int arity) {
        super(arity);
    }
}
