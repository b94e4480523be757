/*
 * Calls JalsaLixPage through a three-argument function object. The untyped invoke casts composer
 * to h0_2 and unboxes changed, then calls the typed invoke. The typed invoke checks `it` and
 * places the page call between tracing start and end calls, each gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.jalsalix.JalsaLixPageKt;

public final class RouteLambda1351 extends o0_2 implements q_2 {
    public static final RouteLambda1351 INSTANCE = new RouteLambda1351(3);

    public RouteLambda1351() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // A wrong argument type throws ClassCastException here, before any tracing starts.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 58119, key = 943066023, startOffset = 58060)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        // `it` is used only in this check; the page call below does not receive it.
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // The key equals the k0_2 annotation key, 943066023.
            j0_2.Q(943066023, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$943066023.<anonymous> (Route.kt:1351)");
        }
        // JalsaLixPage gets the composer with flags fixed at 0; it is not forwarded.
        JalsaLixPageKt.JalsaLixPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1351(int arity) {
        super(arity);
    }
}
