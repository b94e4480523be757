/*
 * Three-argument composable lambda that the account list adds as its trailing item. It draws
 * AddAccountItem and then a spacer built with s9_2.i and 24. The row's click action is an
 * AddAccountAction over the stored NavState, and it is rebuilt only when navState differs from the
 * value the composer last saw or nothing has been cached yet. invoke() unboxes its three Object
 * arguments and forwards them to footerContent.
 */
package aboutus;

import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.layout.v9_2;
import androidx.compose.ui.g0_2;

import app.route.NavState;

import c4.k0_2;

import d60.y2_2;

import e70.o0_2;
import e70.s1_2;

import m3.h0_2;
import m3.j0_2;

@s1_2("SMAP\nSwitchAccountPage.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SwitchAccountPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/SwitchAccountPageKt$SwitchAccountPage$1$2$1$2\n+ 2 Composer.kt\nandroidx/compose/runtime/ComposerKt\n+ 3 Dp.kt\nandroidx/compose/ui/unit/DpKt\n*L\n1#1,260:1\n1047#2,6:261\n118#3:267\n*S KotlinDebug\n*F\n+ 1 SwitchAccountPage.kt\ncom/ydou/zhiliao/presentation/pages/settings/SwitchAccountPageKt$SwitchAccountPage$1$2$1$2\n*L\n124#1:261,6\n126#1:267\n*E\n")
public final class AddAccountFooter extends o0_2 implements d70.q_2 {
    public final NavState navState;

    public AddAccountFooter(NavState navState) {
        super(3);
        this.navState = navState;
    }

    @k0_2(endOffset = 4974, key = -1685676516, startOffset = 4760)
    @m3.q_2
    @m3.y_2(applier = "androidx.compose.ui.UiComposable")
    public final void footerContent(androidx.compose.foundation.lazy.i_2 itemScope, h0_2 composer, int changed) {
        // The body runs unless changed has bit 16 set and bit 1 clear. For changed = 16, 16 & 0x11
        // equals 16, so the check fails and only composer.g0() runs. For changed = 17, the result
        // is 17 and the body runs.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1685676516, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.settings.SwitchAccountPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SwitchAccountPage.kt:122)");
            }
            boolean navChanged = composer.v0(this.navState);
            NavState currentNav = this.navState;
            Object cached = composer.S();
            // h0_2.a_2.b is the empty marker that SwitchAccountPage also compares against;
            // matching it forces the first AddAccountAction to be built and stored with G().
            if (navChanged || cached == h0_2.a_2.b) {
                cached = new AddAccountAction(currentNav);
                composer.G(cached);
            }
            SwitchAccountPageKt.AddAccountItem((d70.a_2) cached, composer, 0);
            v9_2.a(s9_2.i(g0_2.q0, 24), composer, 6);
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        footerContent((androidx.compose.foundation.lazy.i_2) itemScope, (h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }
}
