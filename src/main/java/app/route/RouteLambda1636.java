/*
 * Calls MyPointsStatsPage through a three-argument function object. The bridge invoke casts and
 * unboxes its arguments, then calls the typed invoke. The typed invoke checks `it` and runs the
 * page call inside tracing start and end calls, both gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.profile.points.MyPointsStatsPageKt;

public final class RouteLambda1636 extends o0_2 implements q_2 {
    public static final RouteLambda1636 INSTANCE = new RouteLambda1636(3);

    public RouteLambda1636() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // A composer that is not an h0_2 or a changed that is not a Number throws
        // ClassCastException here.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 68021, key = 199882042, startOffset = 67962)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // 199882042 matches the k0_2 annotation key.
            j0_2.Q(199882042, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$199882042.<anonymous> (Route.kt:1636)");
        }
        // The page gets the composer and a literal 0.
        MyPointsStatsPageKt.MyPointsStatsPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1636(int arity) {
        super(arity);
    }
}
