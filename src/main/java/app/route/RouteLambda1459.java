/*
 * Calls CacheManagePage through a three-argument function object. The untyped invoke casts
 * composer and unboxes changed, then calls the typed invoke. The typed invoke checks `it` and
 * calls the page between two tracing calls that are each gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.settings.cache.CacheManagePageKt;

public final class RouteLambda1459 extends o0_2 implements q_2 {
    public static final RouteLambda1459 INSTANCE = new RouteLambda1459(3);

    public RouteLambda1459() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // This throws ClassCastException on a composer that is not an h0_2 or a changed that is
        // not a Number.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 61997, key = -995311105, startOffset = 61940)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            j0_2.Q(-995311105, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-995311105.<anonymous> (Route.kt:1459)");
        }
        // The page is passed null first, then the composer and the literals 0 and 1.
        CacheManagePageKt.CacheManagePage(null, $composer, 0, 1);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1459(int arity) {
        super(arity);
    }
}
