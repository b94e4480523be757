/*
 * Holds two three-argument item lambdas for a Compose lazy list, each kept in a static field built
 * from a fixed key and a stateless singleton. Each singleton's typed invoke builds one box node
 * around a single call to et_2.F. It chains size and padding modifiers, then opens a node between
 * Y and I. Inside that pair it applies the measure policy, composition locals, a hash, an init
 * step and the modifier, in that order, before closing the node. The two bodies differ only in
 * key, trace text and modifier chain.
 */
package app.vip;

import androidx.compose.foundation.layout.c0_2;
import androidx.compose.foundation.layout.c8_2;
import androidx.compose.foundation.layout.s9_2;
import androidx.compose.foundation.lazy.i_2;
import androidx.compose.material3.et_2;
import androidx.compose.ui.g0_2;
import androidx.compose.ui.layout.f1_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import le0.l_2;

import m3.h0_2;
import m3.j0_2;
import m3.u9_2;
import m3.z0_2;

public final class VipPageComposables {

    /**
     * Built with the int constructor; neither constructor stores anything, so instances carry no
     * state.
     */
    @l_2
    public static final VipPageComposables INSTANCE = new VipPageComposables(0);

    /**
     * Public, static and not final, so any caller can replace it. The key 1955352495 matches the
     * one PurchaseHistoryItemLambda passes to j0_2.Q, and the raw cast lets the untyped wrapper
     * sit in the typed field.
     */
    @l_2
    public static q_2<i_2, h0_2, Integer, y2_2> purchaseHistoryItemContent =
            (q_2<i_2, h0_2, Integer, y2_2>) (q_2) new c4.z_2(1955352495, false, PurchaseHistoryItemLambda.INSTANCE);

    /**
     * Same pattern as purchaseHistoryItemContent, keyed 89839762 to match SecondaryItemLambda's
     * trace call.
     */
    @l_2
    public static q_2<i_2, h0_2, Integer, y2_2> secondaryItemContent =
            (q_2<i_2, h0_2, Integer, y2_2>) (q_2) new c4.z_2(89839762, false, SecondaryItemLambda.INSTANCE);

    public VipPageComposables() {
    }

    public VipPageComposables(int i) {
    }

    /**
     * Returns whatever the static field holds at call time, including any replacement assigned
     * after class load.
     */
    @l_2
    public final q_2<i_2, h0_2, Integer, y2_2> getPurchaseHistoryItemContent() {
        return purchaseHistoryItemContent;
    }

    @l_2
    public final q_2<i_2, h0_2, Integer, y2_2> getSecondaryItemContent() {
        return secondaryItemContent;
    }

    // Full-size box with top padding that hosts a single indicator.
    public static final class PurchaseHistoryItemLambda extends o0_2 implements q_2 {
        /**
         * Arity 3 matches the three arguments taken by invoke: item scope, composer and the
         * $changed bits.
         */
        public static final PurchaseHistoryItemLambda INSTANCE = new PurchaseHistoryItemLambda(3);

        public PurchaseHistoryItemLambda() {
            super(3);
        }

        public PurchaseHistoryItemLambda(int arity) {
            super(arity);
        }

        @Override
        public Object invoke(Object lazyItemScope, Object composer, Object num) {
            // Casts the untyped arguments and unboxes num to an int; a wrong argument type fails
            // here with ClassCastException before any UI work.
            invoke((i_2) lazyItemScope, (h0_2) composer, ((Number) num).intValue());
            return y2_2.a;
        }

        @m3.q_2
        @m3.y_2(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(i_2 item, h0_2 $composer, int $changed) {
            m0_2.p(item, "$this$item");
            // The first argument is false only when bits 0x11 of $changed equal exactly 16:
            // $changed 16 gives false, while 0 or 17 give true. When z returns false, nothing
            // below is built and g0 runs instead.
            if ($composer.z(($changed & 0x11) != 16, $changed & 1)) {
                if (j0_2.G()) {
                    // The trace key and text are reported only when j0_2.G() is true, and the
                    // matching j0_2.P call below closes the same section under the same check.
                    j0_2.Q(1955352495, $changed, -1, "com.talbezo.zhiliao.presentation.pages.profile.vip.ComposableSingletons$PurchaseHistoryPageKt.lambda$1955352495.<anonymous> (PurchaseHistoryPage.kt:65)");
                }
                g0_2 modifierF = s9_2.f(g0_2.q0, 0.0F, 1, null);
                // Mask 13 (binary 1101) marks the first, third and fourth padding values as
                // defaulted, so only the 80 in second position takes effect.
                g0_2 modifierW = c8_2.w(modifierF, 0.0F, 80, 0.0F, 0.0F, 13, null);
                f1_2 measurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
                // The long read from the composer is folded to an int with Long.hashCode before it
                // is handed to the node below.
                int cacheHash3 = Long.hashCode(m3.a0_2.l($composer, 0));
                z0_2 scope = $composer.D();
                g0_2 modifierMaterialize = androidx.compose.ui.n_2.n($composer, modifierW);
                d70.a_2<h5.g_2> function0InvokeConstructor = h5.g_2.a_2.b_5;
                // If r returns instead of throwing, throw null raises a NullPointerException, so
                // the node is never set up without a non-null s().
                if ($composer.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                $composer.Y();
                // When m() is true a new node is created from the b_5 supplier; otherwise E() is
                // called instead.
                if ($composer.m()) {
                    $composer.j0(function0InvokeConstructor);
                } else {
                    $composer.E();
                }
                // Measure policy, locals, hash, init and modifier are applied in this order, with
                // the materialized modifier last.
                u9_2.o($composer, measurePolicy, h5.g_2.a_2.g_4);
                u9_2.o($composer, scope, h5.g_2.a_2.f_4);
                u9_2.o($composer, cacheHash3, h5.g_2.a_2.j);
                u9_2.l($composer, h5.g_2.a_2.k);
                u9_2.o($composer, modifierMaterialize, h5.g_2.a_2.d_4);
                // Mask 63 (binary 111111) marks all six leading arguments as defaulted, so the
                // null and zero values passed here do not take effect.
                et_2.F(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                $composer.I();
                if (j0_2.G()) {
                    j0_2.P();
                }
                return;
            }
            // Reached only when z returned false.
            $composer.g0();
        }
    }

    // Full-width box with vertical padding that hosts a single indicator.
    public static final class SecondaryItemLambda extends o0_2 implements q_2 {
        /**
         * Arity 3, as for PurchaseHistoryItemLambda.
         */
        public static final SecondaryItemLambda INSTANCE = new SecondaryItemLambda(3);

        public SecondaryItemLambda() {
            super(3);
        }

        public SecondaryItemLambda(int arity) {
            super(arity);
        }

        @Override
        public Object invoke(Object lazyItemScope, Object composer, Object num) {
            invoke((i_2) lazyItemScope, (h0_2) composer, ((Number) num).intValue());
            return y2_2.a;
        }

        @m3.q_2
        @m3.y_2(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(i_2 item, h0_2 $composer, int $changed) {
            m0_2.p(item, "$this$item");
            // Same gate as in PurchaseHistoryItemLambda: false only when $changed & 0x11 equals
            // 16.
            if ($composer.z(($changed & 0x11) != 16, $changed & 1)) {
                if (j0_2.G()) {
                    j0_2.Q(89839762, $changed, -1, "com.talbezo.zhiliao.presentation.pages.profile.vip.ComposableSingletons$PurchaseHistoryPageKt.lambda$89839762.<anonymous> (PurchaseHistoryPage.kt:122)");
                }
                g0_2 modifierH = s9_2.h(g0_2.q0, 0.0F, 1, null);
                // Mask 1 defaults only the first padding value, so the 10 in second position is
                // the one applied.
                g0_2 modifierU = c8_2.u(modifierH, 0.0F, 10, 1, null);
                f1_2 measurePolicy = c0_2.k(androidx.compose.ui.e_2.a_2.f, false);
                int cacheHash3 = Long.hashCode(m3.a0_2.l($composer, 0));
                z0_2 scope = $composer.D();
                g0_2 modifierMaterialize = androidx.compose.ui.n_2.n($composer, modifierU);
                d70.a_2<h5.g_2> function0InvokeConstructor = h5.g_2.a_2.b_5;
                // Same null guard, node bracket and update order as the purchase history item;
                // only the modifier chain differs.
                if ($composer.s() == null) {
                    m3.a0_2.r();
                    throw null;
                }
                $composer.Y();
                if ($composer.m()) {
                    $composer.j0(function0InvokeConstructor);
                } else {
                    $composer.E();
                }
                u9_2.o($composer, measurePolicy, h5.g_2.a_2.g_4);
                u9_2.o($composer, scope, h5.g_2.a_2.f_4);
                u9_2.o($composer, cacheHash3, h5.g_2.a_2.j);
                u9_2.l($composer, h5.g_2.a_2.k);
                u9_2.o($composer, modifierMaterialize, h5.g_2.a_2.d_4);
                // All six leading arguments are defaulted by mask 63, as in the purchase history
                // item.
                et_2.F(null, 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 63);
                $composer.I();
                if (j0_2.G()) {
                    j0_2.P();
                }
                return;
            }
            $composer.g0();
        }
    }
}
