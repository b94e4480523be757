/*
 * Calls FontSizePage through a three-argument function object. The Object-typed invoke casts and
 * unboxes before delegating. The typed invoke then wraps the page call in tracing start and end
 * calls, both depending on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import aboutus.FontSizePageKt;

public final class RouteLambda1463 extends o0_2 implements q_2 {
    public static final RouteLambda1463 INSTANCE = new RouteLambda1463(3);

    public RouteLambda1463() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // A wrong argument type fails here with ClassCastException before the page runs.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 62106, key = 934919744, startOffset = 62052)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // The key, 934919744, equals the one in the k0_2 annotation.
            j0_2.Q(934919744, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$934919744.<anonymous> (Route.kt:1463)");
        }
        // The composer is forwarded with 0 rather than $changed.
        FontSizePageKt.FontSizePage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1463(int arity) {
        super(arity);
    }
}
