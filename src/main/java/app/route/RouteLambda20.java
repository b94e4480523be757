/*
 * Displays MemberCouponPage through a callable of arity 3. Its invoke casts the Composer, unboxes
 * the int and calls content, which traces around the page call and then returns Unit.a.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import membercoupon.MemberCouponPageKt;

public final class RouteLambda20 extends Lambda implements q_2 {
    public static final RouteLambda20 INSTANCE = new RouteLambda20(3);

    public RouteLambda20() {
        super(3);
    }

    /**
     * Key -1368628171 is also the first argument to traceEventStart; the offsets 52092 to 52154
     * span 62.
     */
    @c4.k0_2(endOffset = 52154, key = -1368628171, startOffset = 52092)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-1368628171, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-1368628171.<anonymous> (Route.kt:1187)");
        }
        MemberCouponPageKt.MemberCouponPage(composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda20(int i) {
        super(i);
    }
}
