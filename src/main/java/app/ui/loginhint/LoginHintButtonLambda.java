/*
 * Supplies the content lambda for the login hint button: Content shows the login_hint_button
 * string with b0_2.m(17) as size and v0_2.i() as another text argument. INSTANCE is the object
 * ComposableSingletons wraps under key -1016250909, the same key as in Content's annotation and Q
 * call. invoke adapts the generic three-argument call by casting the first two arguments and
 * unboxing the third before calling Content.
 */
package app.ui.loginhint;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.g60_2;

import com.talbezo.zhiliao.R;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import f6.b0_2;

import m3.h0_2;
import m3.j0_2;
import m3.y_2;

import m5.i_2;

import u5.v0_2;

public final class LoginHintButtonLambda extends o0_2 implements q_2 {
    public static final LoginHintButtonLambda INSTANCE = new LoginHintButtonLambda(3);

    public LoginHintButtonLambda() {
        super(3);
    }

    @k0_2(endOffset = 5999, key = -1016250909, startOffset = 5764)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void Content(e9_2 Button, h0_2 composer, int changed) {
        m0_2.p(Button, "$this$Button");
        // Content runs when (changed & 0x11) is not 16; for example, changed 16 gives false as the
        // first argument of z, and g0 is called instead.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-1016250909, changed, -1,
                        "com.example.app.presentation.pages.login.components.ComposableSingletons$LoginHintDialogKt.lambda$-1016250909.<anonymous> (LoginHintDialog.kt:150)");
            }
            String text = i_2.d(R.string.login_hint_button, composer, 0);
            long fontSize = b0_2.m(17);
            v0_2.e.getClass();
            g60_2.t(text, null, 0L, null, fontSize, null, v0_2.i(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 262062);
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        Content((e9_2) o, (h0_2) o1, ((Number) o2).intValue());
        return y2_2.a;
    }

    public LoginHintButtonLambda(int arity) {
        super(arity);
    }
}
