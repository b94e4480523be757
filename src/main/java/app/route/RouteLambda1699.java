/*
 * Calls ProfileSignatureEditPage through a three-argument function object. The untyped invoke
 * casts composer and unboxes changed for the typed invoke. The typed invoke checks `it`, then
 * calls the page between a trace start and a trace end, each run only when j0_2.G() is true.
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.profile.tags.ProfileSignatureEditPageKt;

public final class RouteLambda1699 extends o0_2 implements q_2 {
    public static final RouteLambda1699 INSTANCE = new RouteLambda1699(3);

    public RouteLambda1699() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // This throws ClassCastException on a wrong composer type or on a changed that is not a
        // Number.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 70208, key = -961514979, startOffset = 70142)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // The key matches the one in the k0_2 annotation above.
            j0_2.Q(-961514979, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-961514979.<anonymous> (Route.kt:1699)");
        }
        // The page receives 0, not the incoming $changed.
        ProfileSignatureEditPageKt.ProfileSignatureEditPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1699(int arity) {
        super(arity);
    }
}
