/*
 * Supplies the fallback for LocalNavState as a zero-argument function that throws
 * IllegalStateException instead of returning a NavState.
 */
package app.route;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default factory of LocalNavState: fails when no NavState was provided.
public final class NavStateUnprovided extends Lambda implements Function0 {
    public static final NavStateUnprovided INSTANCE;

    public final NavState defaultValue() {
        throw new IllegalStateException("NavState\u672a\u63d0\u4f9b\uff0c\u8bf7\u5728CompositionLocalProvider\u4e2d\u521d\u59cb\u5316");
    }

    @Override
    public Object invoke() {
        defaultValue();
        // defaultValue() always throws
        throw null;
    }

    static {
        // Created once when the class loads and reused through INSTANCE.
        NavStateUnprovided instance = new NavStateUnprovided();
        INSTANCE = instance;
    }

    public NavStateUnprovided() {
        // Arity 0 matches Function0.
        super(0);
    }

    public NavStateUnprovided(int i) {
        super(i);
    }
}
