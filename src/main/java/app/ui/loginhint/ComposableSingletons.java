/*
 * Creates, once at class load, the static lambda that wraps LoginHintButtonLambda.INSTANCE in z_2
 * under key -1016250909 with false; getLambda and direct field access return that same object, and
 * INSTANCE is the shared holder.
 */
package app.ui.loginhint;

import androidx.compose.foundation.layout.e9_2;

import c4.z_2;

import d60.y2_2;

import d70.q_2;

import le0.l_2;

import m3.h0_2;

public final class ComposableSingletons {
    @l_2
    public static final ComposableSingletons INSTANCE = new ComposableSingletons(0);
    @l_2
    public static q_2<e9_2, h0_2, Integer, y2_2> lambda;

    static {
        LoginHintButtonLambda content = LoginHintButtonLambda.INSTANCE;
        lambda = (q_2<e9_2, h0_2, Integer, y2_2>) (q_2) new z_2(-1016250909, false, content);
    }

    public ComposableSingletons() {}

    @l_2
    public final q_2<e9_2, h0_2, Integer, y2_2> getLambda() {
        return lambda;
    }

    public ComposableSingletons(int marker) {}
}
