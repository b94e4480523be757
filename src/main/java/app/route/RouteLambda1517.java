/*
 * Calls ModifyLoginPasswordPage through a three-argument function object. The untyped invoke casts
 * composer and unboxes changed, then calls the typed invoke. The typed invoke runs the page call
 * between a tracing start and a tracing end, each gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import aboutus.ModifyLoginPasswordPageKt;

public final class RouteLambda1517 extends o0_2 implements q_2 {
    public static final RouteLambda1517 INSTANCE = new RouteLambda1517(3);

    public RouteLambda1517() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // This throws ClassCastException if composer is not an h0_2 or changed is not a Number.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 63968, key = 208028321, startOffset = 63903)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // The key matches the one in the k0_2 annotation on this method.
            j0_2.Q(208028321, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$208028321.<anonymous> (Route.kt:1517)");
        }
        // The page is passed null, then the composer and the literals 0 and 1; $changed is
        // dropped.
        ModifyLoginPasswordPageKt.ModifyLoginPasswordPage(null, $composer, 0, 1);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1517(int arity) {
        super(arity);
    }
}
