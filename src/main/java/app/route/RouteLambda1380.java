/*
 * Calls SettingsCenterPage through a three-argument function object. The bridge invoke casts and
 * unboxes its arguments for the typed invoke. The typed invoke calls the page between a trace
 * start and a trace end, both run only when j0_2.G() is true.
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import aboutus.SettingsCenterPageKt;

public final class RouteLambda1380 extends o0_2 implements q_2 {
    public static final RouteLambda1380 INSTANCE = new RouteLambda1380(3);

    public RouteLambda1380() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // This throws ClassCastException if composer is not an h0_2 or changed is not a Number.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 59179, key = -845045053, startOffset = 59119)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // -845045053 is the same key that appears in the k0_2 annotation.
            j0_2.Q(-845045053, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-845045053.<anonymous> (Route.kt:1380)");
        }
        // The page gets the composer and 0; $changed is not forwarded.
        SettingsCenterPageKt.SettingsCenterPage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1380(int arity) {
        super(arity);
    }
}
