/*
 * Calls favoritesPage through a three-argument function object. The generic invoke casts its
 * arguments and forwards them to the typed invoke, which runs the page call between a start trace
 * and an end trace, each gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.favorites.preview.FavoritesPageKt;

public final class RouteLambda1096 extends o0_2 implements q_2 {
    public static final RouteLambda1096 INSTANCE = new RouteLambda1096(3);

    public RouteLambda1096() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // A non-Number changed, or a composer that is not an h0_2, fails here with
        // ClassCastException before the page is reached.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 48853, key = 2015385524, startOffset = 48798)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            j0_2.Q(2015385524, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$2015385524.<anonymous> (Route.kt:1096)");
        }
        // The page gets 0 rather than the incoming $changed.
        FavoritesPageKt.favoritesPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1096(int arity) {
        super(arity);
    }
}
