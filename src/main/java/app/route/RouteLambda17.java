/*
 * Shows GroupDorriTroServiceRulePage through a callable of arity 3. Its invoke hands the cast
 * arguments to content, which traces around a single call to that page with the composer and 0,
 * then returns Unit.a.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import app.dorritro.coupon.GroupDorriTroServiceRulePageKt;

public final class RouteLambda17 extends Lambda implements q_2 {
    public static final RouteLambda17 INSTANCE = new RouteLambda17(3);

    public RouteLambda17() {
        super(3);
    }

    /**
     * The key, -499616975, matches the number traced in content; the offsets 51526 to 51600 span
     * 74.
     */
    @c4.k0_2(endOffset = 51600, key = -499616975, startOffset = 51526)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-499616975, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-499616975.<anonymous> (Route.kt:1171)");
        }
        GroupDorriTroServiceRulePageKt.GroupDorriTroServiceRulePage(composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda17(int i) {
        super(i);
    }
}
