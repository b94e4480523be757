/*
 * Supplies one shared two-argument composable slot whose body draws nothing. The static
 * initializer wraps EmptyContent.INSTANCE in a c4.z_2 keyed -1637378489 and stores it in
 * normalHeaderLambda, which getNormalHeaderLambda returns.
 */
package app.ui.components;

import d60.y2_2;

public final class NormalHeaderComposables {

    @le0.l_2
    public static final NormalHeaderComposables INSTANCE = new NormalHeaderComposables(0);

    @le0.l_2
    public static d70.p_2<m3.h0_2, Integer, y2_2> normalHeaderLambda;

    static {
        EmptyContent content = EmptyContent.INSTANCE;
        normalHeaderLambda = (d70.p_2<m3.h0_2, Integer, y2_2>) (d70.p_2) new c4.z_2(-1637378489, false, content);
    }

    // Composable slot that emits nothing
    public static final class EmptyContent extends e70.o0_2 implements d70.p_2 {
        public static final EmptyContent INSTANCE = new EmptyContent(2);

        public EmptyContent() {
            super(2);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            // This bridge narrows the boxed second argument from Number to int and returns y2_2.a.
            invoke((m3.h0_2) o, ((Number) o1).intValue());
            return y2_2.a;
        }

        @c4.k0_2(endOffset = 1161, key = -1637378489, startOffset = 1159)
        @m3.q_2
        public final void invoke(m3.h0_2 composer, int changed) {
            // The mask 3 keeps bits 0 and 1, and only the value 2 makes the first argument false.
            // For example, changed=2 sends control to g0, while 0, 1 or 3 enter the branch.
            if (composer.z((changed & 3) != 2, changed & 1)) {
                if (m3.j0_2.G()) {
                    m3.j0_2.Q(-1637378489, changed, -1, "com.talbezo.zhiliao.presentation.components.ComposableSingletons$NormalHeaderKt.lambda$-1637378489.<anonymous> (NormalHeader.kt:29)");
                }
                // Between the trace start and end nothing is emitted, so the only work on this
                // path is the optional Q/P pair guarded by G().
                if (m3.j0_2.G()) {
                    m3.j0_2.P();
                    return;
                }
                return;
            }
            composer.g0();
        }

        public EmptyContent(int arity) {
            super(arity);
        }
    }

    public NormalHeaderComposables() {
    }

    @le0.l_2
    public final d70.p_2<m3.h0_2, Integer, y2_2> getNormalHeaderLambda() {
        return normalHeaderLambda;
    }

    public NormalHeaderComposables(int i) {
    }
}
