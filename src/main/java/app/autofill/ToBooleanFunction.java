/*
 * Adapts c0_2.a into a one-argument Kotlin function from z_2 to Boolean; the shared INSTANCE lets
 * callers pass the same object wherever such a predicate is required.
 */
package app.autofill;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o5.c0_2;
import o5.z_2;

public final class ToBooleanFunction extends Lambda<Boolean> implements Function1<z_2, Boolean> {

    public static final ToBooleanFunction INSTANCE = new ToBooleanFunction(1);

    public ToBooleanFunction() {
        super(1);
    }

    @Override
    public final Boolean invoke(z_2 nodeState) {
        return c0_2.a(nodeState);
    }

    public ToBooleanFunction(int i) {
        super(i);
    }
}
