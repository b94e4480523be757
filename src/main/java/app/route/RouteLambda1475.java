/*
 * Calls AppLockUnlockPage through a three-argument function object. The untyped invoke casts
 * composer to h0_2 and unboxes changed, then delegates to the typed invoke. The typed invoke calls
 * the page between tracing begin and end calls gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.lock.page.AppLockUnlockPageKt;

public final class RouteLambda1475 extends o0_2 implements q_2 {
    public static final RouteLambda1475 INSTANCE = new RouteLambda1475(3);

    public RouteLambda1475() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // This throws ClassCastException unless composer is an h0_2 and changed is a Number.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 62519, key = -1864322301, startOffset = 62460)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // The key matches the one in the k0_2 annotation.
            j0_2.Q(-1864322301, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1864322301.<anonymous> (Route.kt:1475)");
        }
        // The first two arguments are null, followed by the composer and the literals 0 and 3;
        // $changed is unused.
        AppLockUnlockPageKt.AppLockUnlockPage(null, null, $composer, 0, 3);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1475(int arity) {
        super(arity);
    }
}
