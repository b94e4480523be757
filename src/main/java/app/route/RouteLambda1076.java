/*
 * Calls FriendRequestPage through a three-argument function object. The untyped invoke casts its
 * arguments and delegates to the typed invoke, which places the page call between two tracing
 * calls that are each gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.friendrequest.FriendRequestPageKt;

public final class RouteLambda1076 extends o0_2 implements q_2 {
    public static final RouteLambda1076 INSTANCE = new RouteLambda1076(3);

    public RouteLambda1076() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // This throws ClassCastException if composer is not an h0_2 or changed is not a Number.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 48217, key = 954165871, startOffset = 48158)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // This key, 954165871, is the same value as the key in the k0_2 annotation above.
            j0_2.Q(954165871, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$954165871.<anonymous> (Route.kt:1076)");
        }
        // The page receives the composer and a literal 0, not $changed.
        FriendRequestPageKt.FriendRequestPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1076(int arity) {
        super(arity);
    }
}
