/*
 * Calls ProfileRegionSelectPage through a three-argument function object. The Object-typed invoke
 * casts and unboxes its arguments before delegating. The typed invoke checks `it` and wraps the
 * page call in tracing begin and end calls, both gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.profile.tags.ProfileRegionSelectPageKt;

public final class RouteLambda1703 extends o0_2 implements q_2 {
    public static final RouteLambda1703 INSTANCE = new RouteLambda1703(3);

    public RouteLambda1703() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // A wrong composer type or a changed that is not a Number fails here with
        // ClassCastException.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 70339, key = 968715870, startOffset = 70274)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // The key, 968715870, equals the key in the k0_2 annotation.
            j0_2.Q(968715870, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$968715870.<anonymous> (Route.kt:1703)");
        }
        // The composer is forwarded with 0 in place of $changed.
        ProfileRegionSelectPageKt.ProfileRegionSelectPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1703(int arity) {
        super(arity);
    }
}
