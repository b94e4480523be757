/*
 * Supplies the content of an e9_2 scope: one g60_2.t text whose label comes from
 * Resources2.StringIds.dialogButtonText, with size 17, the v0_2.i() font weight and a color read
 * through fk_2. UserCardSendDialogSingletons wraps the shared INSTANCE. Calls come through the
 * Object invoke, which unboxes its arguments and forwards them to the typed invoke.
 */
package app.chat.list;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.fk_2;
import androidx.compose.material3.g60_2;

import c4.k0_2;

import d60.y2_2;

import e70.m0_2;
import e70.o0_2;

import f6.b0_2;

import m3.h0_2;
import m3.j0_2;
import m3.y_2;

import u5.v0_2;

import app.core2.Resources2;

public final class SendButtonLambda extends o0_2 implements d70.q_2 {
    /**
     * The arity of 3 matches the scope, composer and flags that invoke receives.
     */
    public static final SendButtonLambda INSTANCE = new SendButtonLambda(3);

    public SendButtonLambda() {
        super(3);
    }

    @k0_2(endOffset = 5304, key = -920000611, startOffset = 5018)
    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(e9_2 $this$Button, h0_2 composer, int changed) {
        m0_2.p($this$Button, "$this$Button");
        // The skip test is the same as ChatListItemLambda's: for example changed = 16 makes the
        // first argument false, and z's answer then decides between drawing the label and calling
        // g0().
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (j0_2.G()) {
                j0_2.Q(-920000611, changed, -1,
                        "com.talbezo.zhiliao.presentation.pages.conversation.chat.components.ComposableSingletons$UserCardSendDialogKt.lambda$-920000611.<anonymous> (UserCardSendDialog.kt:135)");
            }
            // The label is looked up through the composer on each pass that is not skipped, so it
            // follows the resource for the current configuration.
            String label = m5.i_2.d(Resources2.StringIds.dialogButtonText, composer, 0);
            long fontSize = b0_2.m(17);
            v0_2.e.getClass();
            v0_2 fontWeight = v0_2.i();
            // The color is the b field of the value fk_2.a.a returns for fk_2.b; 1597440 and
            // 262058 are the flag words passed on to g60_2.t.
            g60_2.t(label, null, fk_2.a.a(composer, fk_2.b).b, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597440, 0, 262058);
            if (j0_2.G()) {
                j0_2.P();
            }
            return;
        }
        composer.g0();
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((e9_2) scope, (h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }

    public SendButtonLambda(int arity) {
        super(arity);
    }
}
