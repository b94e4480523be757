/*
 * Calls rulePage through a three-argument function object. The Object-based invoke casts and
 * unboxes before calling the typed invoke. The typed invoke then opens a trace when j0_2.G() is
 * true, calls the page and closes the trace under the same check.
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import profile.mall.experience.CyveTraRulePageKt;

public final class RouteLambda1179 extends o0_2 implements q_2 {
    public static final RouteLambda1179 INSTANCE = new RouteLambda1179(3);

    public RouteLambda1179() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // This throws ClassCastException when composer is not an h0_2 or changed is not a Number.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 51885, key = -934122573, startOffset = 51819)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // Uses the same key, -934122573, as the k0_2 annotation.
            j0_2.Q(-934122573, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-934122573.<anonymous> (Route.kt:1179)");
        }
        // The page receives the composer and 0, not $changed.
        CyveTraRulePageKt.rulePage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1179(int arity) {
        super(arity);
    }
}
