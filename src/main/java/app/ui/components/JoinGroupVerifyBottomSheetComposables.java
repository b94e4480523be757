/*
 * Supplies one shared three-argument button-content lambda that draws the localized
 * join-group-verify label. The label is drawn at size 17, with the font weight from u5.v0_2.i()
 * and a color read through fk_2 from the current composer. The static initializer wraps the single
 * ButtonContent instance in a c4.z_2 and stores it in joinGroupVerifyLambda, which
 * getJoinGroupVerifyLambda returns to callers that reach it through INSTANCE.
 */
package app.ui.components;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.fk_2;
import androidx.compose.material3.g60_2;

import app.core2.Resources2;

import d60.y2_2;

public final class JoinGroupVerifyBottomSheetComposables {

    @le0.l_2
    public static final JoinGroupVerifyBottomSheetComposables INSTANCE = new JoinGroupVerifyBottomSheetComposables(0);

    @le0.l_2
    public static d70.q_2<e9_2, m3.h0_2, Integer, y2_2> joinGroupVerifyLambda;

    static {
        ButtonContent content = ButtonContent.INSTANCE;
        // The key -155271205 also appears in the c4.k0_2 annotation and the j0_2.Q trace call on
        // INVOKE; keep all three equal when editing.
        joinGroupVerifyLambda = (d70.q_2<e9_2, m3.h0_2, Integer, y2_2>) (d70.q_2) new c4.z_2(-155271205, false, content);
    }

    // Text content of the confirm button
    public static final class ButtonContent extends e70.o0_2 implements d70.q_2 {
        /**
         * The arity of 3 given to the superclass matches the three arguments that invoke unpacks.
         */
        public static final ButtonContent INSTANCE = new ButtonContent(3);

        public ButtonContent() {
            super(3);
        }

        @c4.k0_2(endOffset = 7911, key = -155271205, startOffset = 7618)
        @m3.q_2
        @m3.y_2(applier = "androidx.compose.ui.UiComposable")
        public final void INVOKE(e9_2 $this$Button, m3.h0_2 composer, int changed) {
            e70.m0_2.p($this$Button, "$this$Button");
            // The mask 17 keeps bits 0 and 4, and only 16 makes the first argument false:
            // changed=16 gives false, while 0 or 17 gives true. When z returns false the body is
            // skipped and g0 runs instead.
            if (composer.z((changed & 17) != 16, changed & 1)) {
                // Q runs only when G() is true, and the matching P runs under the same test before
                // returning.
                if (m3.j0_2.G()) {
                    m3.j0_2.Q(-155271205, changed, -1, "com.talbezo.zhiliao.presentation.components.ComposableSingletons$JoinGroupVerifyBottomSheetKt.lambda$-155271205.<anonymous> (JoinGroupVerifyBottomSheet.kt:200)");
                }
                String label = m5.i_2.d(Resources2.StringIds.joinGroupVerify, composer, 0);
                long fontSize = f6.b0_2.m(17);
                u5.v0_2.e.getClass();
                u5.v0_2 fontWeight = u5.v0_2.i();
                // Only the text, color, size and weight slots are filled; every other slot gets
                // null or zero.
                g60_2.t(label, null, fk_2.a.a(composer, fk_2.b).b, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                if (m3.j0_2.G()) {
                    m3.j0_2.P();
                    return;
                }
                return;
            }
            composer.g0();
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // The boxed third argument is read as a Number and narrowed to int, and the fixed
            // y2_2.a value satisfies the Object return.
            INVOKE((e9_2) o, (m3.h0_2) o1, ((Number) o2).intValue());
            return y2_2.a;
        }

        public ButtonContent(int arity) {
            super(arity);
        }
    }

    public JoinGroupVerifyBottomSheetComposables() {
    }

    @le0.l_2
    public final d70.q_2<e9_2, m3.h0_2, Integer, y2_2> getJoinGroupVerifyLambda() {
        return joinGroupVerifyLambda;
    }

    public JoinGroupVerifyBottomSheetComposables(int i) {
    }
}
