/*
 * Calls CancelAccountPage through a three-argument function object. The bridge invoke casts and
 * unboxes its arguments for the typed invoke. The typed invoke checks `it`, starts a trace if
 * j0_2.G() is true, calls the page, then ends the trace under the same test.
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import cancelaccount.CancelAccountPageKt;

public final class RouteLambda1483 extends o0_2 implements q_2 {
    public static final RouteLambda1483 INSTANCE = new RouteLambda1483(3);

    public RouteLambda1483() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // A non-Number changed or a composer that is not an h0_2 throws ClassCastException.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 62763, key = 1996139397, startOffset = 62704)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // 1996139397 here equals the k0_2 annotation key.
            j0_2.Q(1996139397, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$1996139397.<anonymous> (Route.kt:1483)");
        }
        // The page gets 0 as its flags, not $changed.
        CancelAccountPageKt.CancelAccountPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1483(int arity) {
        super(arity);
    }
}
