/*
 * Calls FindSettingPage through a three-argument function object. The Object-typed invoke casts
 * and unboxes its arguments and delegates to the typed invoke. The typed invoke wraps the page
 * call in a start call and an end call to j0_2, both guarded by G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.find.FindSettingPageKt;

public final class RouteLambda1118 extends o0_2 implements q_2 {
    public static final RouteLambda1118 INSTANCE = new RouteLambda1118(3);

    public RouteLambda1118() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // changed is unboxed with intValue(), so a changed that is not a Number throws
        // ClassCastException.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 49640, key = -1702956401, startOffset = 49583)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // 853988503 in the next file is a different key; this one matches the k0_2 annotation
            // above.
            j0_2.Q(-1702956401, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1702956401.<anonymous> (Route.kt:1118)");
        }
        FindSettingPageKt.FindSettingPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1118(int arity) {
        super(arity);
    }
}
