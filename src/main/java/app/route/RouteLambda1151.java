/*
 * Calls GroupDorriTroCouponRulePage through a three-argument function object. The untyped invoke
 * casts composer and unboxes changed, then defers to the typed invoke. The typed invoke validates
 * `it`, then calls the page between tracing begin and end calls that both depend on j0_2.G().
 */
package app.route;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.m0_2;
import e70.o0_2;

import m3.h0_2;
import m3.j0_2;

import app.coupon.groupnumber.GroupDorriTroCouponRulePageKt;

public final class RouteLambda1151 extends o0_2 implements q_2 {
    public static final RouteLambda1151 INSTANCE = new RouteLambda1151(3);

    public RouteLambda1151() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        // y2_2.a is returned only after the typed invoke completes; bad argument types throw
        // ClassCastException first.
        this.invoke(it, ((h0_2) composer), ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @k0_2(endOffset = 50751, key = 853988503, startOffset = 50678)
    public final void invoke(Object it, h0_2 $composer, int $changed) {
        m0_2.p(it, "it");
        // Composition tracing
        if(j0_2.G()) {
            j0_2.Q(853988503, $changed, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$853988503.<anonymous> (Route.kt:1151)");
        }
        // The change flags given to the page are fixed at 0.
        GroupDorriTroCouponRulePageKt.GroupDorriTroCouponRulePage($composer, 0);
        if(j0_2.G()) {
            j0_2.P();
        }
    }

    public RouteLambda1151(int arity) {
        super(arity);
    }
}
