/*
 * Supplies the code-label content as one shared instance. The Object invoke unboxes the flag and
 * calls the typed invoke. The typed invoke looks up Resources2.StringIds.code_text_label through
 * m5.i_2.d and passes the result, with a size from f6.b0_2.m(15), to g60_2.t.
 */
package app.ui.components;

import androidx.compose.material3.g60_2;

import app.core2.Resources2;

import d60.y2_2;

public final class CodeTextViewLambda extends e70.o0_2 implements d70.p_2 {
    public static final CodeTextViewLambda INSTANCE = new CodeTextViewLambda(2);

    public CodeTextViewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Overload resolution picks the typed invoke(m3.h0_2, int) here, not this method, so there
        // is no recursion.
        invoke((m3.h0_2)p1, ((Number)p2).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @m3.y_2(
            applier = "androidx.compose.ui.UiComposable"
    )
    @c4.k0_2(
            key = -1300993857,
            startOffset = 3094,
            endOffset = 3156
    )
    public final void invoke(m3.h0_2 $composer, int $changed) {
        // With only two parameters the mask is 3. For $changed = 2, 2 & 3 is 2, so z receives
        // false and g0 runs instead of the body; for $changed = 0 the first argument is true.
        if ($composer.z(($changed & 3) != 2, $changed & 1)) {
            if (m3.j0_2.G()) {
                m3.j0_2.Q(-1300993857, $changed, -1,
                        "com.talbezo.zhiliao.presentation.components.ComposableSingletons$CodeTextViewKt.lambda$-1300993857.<anonymous> (CodeTextView.kt:89)");
            }
            g60_2.t(m5.i_2.d(Resources2.StringIds.code_text_label, $composer, 0),
                    null, 0L, null, f6.b0_2.m(15),
                    null, null, null, 0L,
                    null, null, 0L, 0, false, 0,
                    0, null, null, $composer, 24576, 0, 262126);
            if (m3.j0_2.G()) {
                m3.j0_2.P();
            }
        } else {
            $composer.g0();
        }
    }

    public CodeTextViewLambda(int i) {
        super(i);
    }
}
