/*
 * A Function0 whose invoke runs z_2.a() and returns null; neither constructor stores anything.
 */
package h4;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Function0 {
    public y_2() {
    }

    @Override
    public final Object invoke() {
        z_2.a();
        return null;
    }

    public y_2(int i) {
    }
}
