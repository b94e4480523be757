/*
 * Supplies one shared three-argument button-content lambda that draws a fixed payment-confirm
 * label at size 18 in the color n2_2.l(). The static initializer wraps the single ButtonContent
 * instance in a c4.z_2 keyed -2040084994 and stores it in paymentBottomSheetLambda, which
 * getPaymentBottomSheetLambda returns through INSTANCE.
 */
package app.ui.components;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.n2_2;

import d60.y2_2;

public final class PaymentBottomSheetComposables {

    @le0.l_2
    public static final PaymentBottomSheetComposables INSTANCE = new PaymentBottomSheetComposables(0);

    @le0.l_2
    public static d70.q_2<e9_2, m3.h0_2, Integer, y2_2> paymentBottomSheetLambda;

    static {
        ButtonContent content = ButtonContent.INSTANCE;
        // The key passed here equals the key in INVOKE's c4.k0_2 annotation and in its j0_2.Q
        // trace call; keep them in step.
        paymentBottomSheetLambda = (d70.q_2<e9_2, m3.h0_2, Integer, y2_2>) (d70.q_2) new c4.z_2(-2040084994, false, content);
    }

    // Text content of the confirm-payment button
    public static final class ButtonContent extends e70.o0_2 implements d70.q_2 {
        public static final ButtonContent INSTANCE = new ButtonContent(3);

        public ButtonContent() {
            super(3);
        }

        @c4.k0_2(endOffset = 9470, key = -2040084994, startOffset = 9395)
        @m3.q_2
        @m3.y_2(applier = "androidx.compose.ui.UiComposable")
        public final void INVOKE(e9_2 $this$Button, m3.h0_2 composer, int changed) {
            e70.m0_2.p($this$Button, "$this$Button");
            // Only changed values whose bits 0 and 4 read 16 make the first argument false and
            // send control to g0. For example, changed=17 enters the body.
            if (composer.z((changed & 17) != 16, changed & 1)) {
                if (m3.j0_2.G()) {
                    m3.j0_2.Q(-2040084994, changed, -1, "com.talbezo.zhiliao.presentation.components.ComposableSingletons$PaymentBottomSheetKt.lambda$-2040084994.<anonymous> (PaymentBottomSheet.kt:272)");
                }
                // The label is a literal, not a string resource lookup as in the other button
                // content, so it does not follow the resource locale.
                String string = "确认支付";
                long fontSize = f6.b0_2.m(18);
                // Besides the text, only the color and the size are set; every other slot is null
                // or zero.
                g60_2.t(string, null, n2_2.l(), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122);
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
            // This bridge casts the receiver and composer, narrows the boxed flags to int and
            // returns y2_2.a.
            INVOKE((e9_2) o, (m3.h0_2) o1, ((Number) o2).intValue());
            return y2_2.a;
        }

        public ButtonContent(int arity) {
            super(arity);
        }
    }

    public PaymentBottomSheetComposables() {
    }

    @le0.l_2
    public final d70.q_2<e9_2, m3.h0_2, Integer, y2_2> getPaymentBottomSheetLambda() {
        return paymentBottomSheetLambda;
    }

    public PaymentBottomSheetComposables(int i) {
    }
}
