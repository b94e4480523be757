/*
 * Renders the coupon purchase record page as a three-argument callable: invoke unboxes its
 * arguments and hands them to content, which emits tracing around a single call to
 * CouponPurchaseRecordPage and then returns Unit.a.
 */
package app.route;

import d60.Unit;

import d70.q_2;

import e70.Intrinsics;
import e70.Lambda;

import m3.Composer;
import m3.ComposerKt;

import app.coupon.purchaserecord.CouponPurchaseRecordPageKt;

public final class RouteLambda01 extends Lambda implements q_2 {
    /**
     * One shared instance is built through the int constructor with 3, the same arity that the
     * no-argument constructor passes.
     */
    public static final RouteLambda01 INSTANCE = new RouteLambda01(3);

    public RouteLambda01() {
        super(3);
    }

    @c4.k0_2(endOffset = 56242, key = -260273403, startOffset = 56176)
    @m3.q_2
    public final void content(Object it, Composer composer, int i) {
        Intrinsics.p(it, "it");
        if (ComposerKt.G()) {
            ComposerKt.traceEventStart(-260273403, i, -1, "com.talbezo.zhiliao.route.ComposableSingletons$RouteKt.lambda$-260273403.<anonymous> (Route.kt:1296)");
        }
        CouponPurchaseRecordPageKt.CouponPurchaseRecordPage(composer, 0);
        if (ComposerKt.G()) {
            ComposerKt.P();
        }
    }

    @Override // d70.q_2
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content(obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public RouteLambda01(int i) {
        super(i);
    }
}
