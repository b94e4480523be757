/*
 * Supplies the postpone button's content as one shared instance. Its three-argument invoke unboxes
 * into Content, as in ButtonLambda. Content passes the literal label and a size from f6.b0_2.m(15)
 * to g60_2.t, leaving the third argument as 0L.
 */
package app.ui.components;

import androidx.compose.foundation.layout.e9_2;
import androidx.compose.material3.g60_2;

import d60.y2_2;

/**
 * “稍后再说” 文本按钮 - TextButton内容Lambda
 */
public final class TextButtonLambda extends e70.o0_2 implements d70.q_2 {
    /**
     * AppUpdateDialogSingletons reads this once in its static initializer. The class has no other
     * fields, so every caller gets the same behaviour.
     */
    public static final TextButtonLambda INSTANCE = new TextButtonLambda(3);

    public TextButtonLambda() {
        super(3);
    }

    @m3.q_2
    @m3.y_2(
            applier = "androidx.compose.ui.UiComposable"
    )
    @c4.k0_2(
            key = -1906272780,
            startOffset = 3205,
            endOffset = 3283
    )
    public final void Content(e9_2 $this$TextButton, m3.h0_2 $composer, int $changed) {
        e70.m0_2.p($this$TextButton, "$this$TextButton");
        // For $changed = 16, 16 & 17 is 16, so z receives false and g0 runs in place of the body;
        // for $changed = 0 the body may run. Q and P below must stay paired under G.
        if ($composer.z(($changed & 17) != 16, $changed & 1)) {
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-1906272780, $changed, -1,
                        "com.talbezo.zhiliao.presentation.components.ComposableSingletons$AppUpdateDialogKt.lambda$-1906272780.<anonymous> (AppUpdateDialog.kt:80)");
            }
            g60_2.t("稍后再说",
                    null, 0L, null, f6.b0_2.m(15),
                    null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    null, $composer, 24582, 0, 262126);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p3 is boxed and read through Number.intValue; the result is always y2_2.a.
        Content((e9_2)p1, (m3.h0_2)p2, ((Number)p3).intValue());
        return y2_2.a;
    }

    public TextButtonLambda(int i) {
        super(i);
    }
}
