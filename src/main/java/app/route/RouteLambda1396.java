/*
 * Calls ReceiveMsgNotificationPage through a three-argument function object. The untyped invoke
 * casts composer, unboxes changed and hands them to the typed invoke. The typed invoke checks
 * `it`, then runs the page call inside tracing begin and end calls gated on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import aboutus.NotificationSoundPagesKt;

public final class RouteLambda1396 extends o0_2 implements q_2 {
    public static final RouteLambda1396 INSTANCE = new RouteLambda1396(3);

    public RouteLambda1396() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // A composer that is not an h0_2, or a changed that is not a Number, throws
        // ClassCastException.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 59683, key = -1714056249, startOffset = 59615)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // This key matches the k0_2 annotation on this method.
            j0_2.Q(-1714056249, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1714056249.<anonymous> (Route.kt:1396)");
        }
        // The page receives 0 as its flags, not $changed.
        NotificationSoundPagesKt.ReceiveMsgNotificationPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1396(int arity) {
        super(arity);
    }
}
