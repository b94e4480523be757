/*
 * Calls MultiCallRoute through a three-argument function object. The untyped invoke casts composer
 * and unboxes changed, then calls the typed invoke. The typed invoke runs the route call between
 * tracing start and end calls gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.voip.MultiCallPageKt;

public final class RouteLambda1715 extends o0_2 implements q_2 {
    public static final RouteLambda1715 INSTANCE = new RouteLambda1715(3);

    public RouteLambda1715() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // This throws ClassCastException unless composer is an h0_2 and changed is a Number.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 70680, key = -1830526175, startOffset = 70624)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // This key matches the one in the k0_2 annotation.
            j0_2.Q(-1830526175, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1830526175.<anonymous> (Route.kt:1715)");
        }
        // The route gets the composer and 0, not $changed.
        MultiCallPageKt.MultiCallRoute($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1715(int arity) {
        super(arity);
    }
}
