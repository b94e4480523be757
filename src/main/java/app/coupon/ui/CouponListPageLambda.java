/*
 * Two-argument lambda. invoke unboxes the flags and, when the composer's check passes, runs a body
 * holding only the optional trace calls; otherwise it calls g0.
 */
package app.coupon.ui;

import c4.k0_2;

import d60.y2_2;

import d70.p_2;

import e70.o0_2;

import m3.h0_2;
import m3.j0_2;
import m3.q_2;

public final class CouponListPageLambda extends o0_2 implements p_2 {
    public static final CouponListPageLambda INSTANCE = new CouponListPageLambda(2);

    public CouponListPageLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }

    @q_2
    @k0_2(endOffset = 5738, key = -447437071, startOffset = 5736)
    public final void invoke(h0_2 composer, int changed) {
        // The first argument is false only when changed & 3 equals 2; changed 0 or 1 gives true.
        if (!composer.z((changed & 3) != 2, changed & 1)) {
            composer.g0();
        } else {
            // Q and P both run only when j0_2.G() returns true, so they stay paired.
            if (j0_2.G()) {
                j0_2.Q(-447437071, changed, -1, "com.example.app.presentation.pages.profile.mall.components.ComposableSingletons$GenericCouponListPageKt.lambda$-447437071.<anonymous> (GenericCouponListPage.kt:144)");
            }
            if (j0_2.G()) {
                j0_2.P();
            }
        }
    }

    public CouponListPageLambda(int arity) {
        super(arity);
    }
}
