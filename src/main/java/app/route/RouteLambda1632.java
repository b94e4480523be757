/*
 * Calls GrowthRulePage through a three-argument function object. The untyped invoke casts composer
 * to h0_2 and unboxes changed before delegating. The typed invoke places the page call between
 * tracing begin and end calls guarded by j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.vip.GrowthRulePageKt;

public final class RouteLambda1632 extends o0_2 implements q_2 {
    public static final RouteLambda1632 INSTANCE = new RouteLambda1632(3);

    public RouteLambda1632() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // This throws ClassCastException if composer is not an h0_2 or changed is not a Number.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 67902, key = -1730348807, startOffset = 67846)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            // This key equals the key given in the k0_2 annotation.
            j0_2.Q(-1730348807, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1730348807.<anonymous> (Route.kt:1632)");
        }
        // Flags are passed as 0; $changed is not forwarded.
        GrowthRulePageKt.GrowthRulePage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1632(int arity) {
        super(arity);
    }
}
