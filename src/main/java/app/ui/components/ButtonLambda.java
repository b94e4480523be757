/*
 * Supplies the update button's content as one shared instance. The generic three-argument invoke
 * unboxes its arguments and forwards them to Content. Content passes the literal label and a size
 * from f6.b0_2.m(15) to g60_2.t.
 */
package app.ui.components;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.g60_2;
import androidx.compose.ui.graphics.n2_2;

import d60.y2_2;

/**
 * “立即更新” 主按钮 - Button内容Lambda
 */
public final class ButtonLambda extends e70.o0_2 implements d70.q_2 {
    /**
     * AppUpdateDialogSingletons reads this instance in its static initializer. The 3 passed to the
     * superclass equals the number of arguments invoke accepts.
     */
    public static final ButtonLambda INSTANCE = new ButtonLambda(3);

    public ButtonLambda() {
        super(3);
    }

    @m3.q_2
    @m3.y_2(
            applier = "androidx.compose.ui.UiComposable"
    )
    @c4.k0_2(
            key = -528709492,
            startOffset = 3926,
            endOffset = 4017
    )
    public final void Content(e9_2 $this$Button, m3.h0_2 $composer, int $changed) {
        e70.m0_2.p($this$Button, "$this$Button");
        // The body runs only when $composer.z accepts. With $changed = 16, 16 & 17 is 16, so the
        // first argument is false; with $changed = 0 it is true. When z declines, g0 is called in
        // place of the body.
        if ($composer.z(($changed & 17) != 16, $changed & 1)) {
            // Q and P are each guarded by m3.j0_2.G() and must stay paired around the body.
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-528709492, $changed, -1,
                        "com.talbezo.zhiliao.presentation.components.ComposableSingletons$AppUpdateDialogKt.lambda$-528709492.<anonymous> (AppUpdateDialog.kt:96)");
            }

            long fontSize = f6.b0_2.m(15);

            n2_2.b.getClass();
            // Unlike the later-button lambda, this call passes n2_2.l() in the third argument
            // position rather than 0L.
            g60_2.t("立即更新",
                    null, n2_2.l(),
                    null, fontSize, null, null, null,
                    0L, null, null, 0L, 0, false,
                    0, 0, null, null, $composer, 24966, 0, 262122);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 arrives boxed, so it is read through Number.intValue before Content is called; the
        // return value is always y2_2.a.
        Content((e9_2)p1, (m3.h0_2)p2, ((Number)p3).intValue());
        return y2_2.a;
    }

    public ButtonLambda(int i) {
        super(i);
    }
}
