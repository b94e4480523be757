/*
 * Calls ForgetPasswordPage through a three-argument function object. The bridge invoke casts
 * composer and unboxes changed for the typed invoke. The typed invoke checks `it` and calls the
 * page between tracing start and end calls, each run only when j0_2.G() is true.
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import login.ForgetPasswordPageKt;

public final class RouteLambda1724 extends o0_2 implements q_2 {
    public static final RouteLambda1724 INSTANCE = new RouteLambda1724(3);

    public RouteLambda1724() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // A composer that is not an h0_2 or a changed that is not a Number throws
        // ClassCastException.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 70952, key = 2064942659, startOffset = 70892)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // 2064942659 is the same key as in the k0_2 annotation.
            j0_2.Q(2064942659, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$2064942659.<anonymous> (Route.kt:1724)");
        }
        // The page receives 0 as its flags, not $changed.
        ForgetPasswordPageKt.ForgetPasswordPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1724(int arity) {
        super(arity);
    }
}
