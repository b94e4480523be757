/*
 * Calls VipMemberPage through a three-argument function object. The Object-typed invoke casts and
 * unboxes for the typed invoke. The typed invoke checks `it` and calls the page between tracing
 * calls, each run only when j0_2.G() is true.
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.vip.VipMemberPageKt;

public final class RouteLambda1615 extends o0_2 implements q_2 {
    public static final RouteLambda1615 INSTANCE = new RouteLambda1615(3);

    public RouteLambda1615() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // A wrong argument type throws ClassCastException before the page is reached.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 67339, key = -811248927, startOffset = 67284)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // The key, -811248927, is the same as the k0_2 annotation key.
            j0_2.Q(-811248927, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-811248927.<anonymous> (Route.kt:1615)");
        }
        // The page receives the composer and 0, not $changed.
        VipMemberPageKt.VipMemberPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1615(int arity) {
        super(arity);
    }
}
