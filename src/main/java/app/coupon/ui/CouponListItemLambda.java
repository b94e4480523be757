/*
 * Three-argument lambda. When the composer's check on the changed flags passes, render emits
 * CouponListEmptyContent; otherwise it calls g0. invoke unboxes the index and the flags before
 * calling render.
 */
package app.coupon.ui;

import c4.k0_2;

import d60.y2_2;

import d70.q_2;

import e70.o0_2;

import m3.h0_2;
import m3.j0_2;
import m3.y_2;

public final class CouponListItemLambda extends o0_2 implements q_2 {
    /**
     * Arity 3 matches the three arguments of invoke, and INSTANCE and the no-argument constructor
     * both pass it.
     */
    public static final CouponListItemLambda INSTANCE = new CouponListItemLambda(3);

    public CouponListItemLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object index, Object composer, Object changed) {
        render(((Number) index).intValue(), (h0_2) composer, ((Number) changed).intValue());
        return y2_2.a;
    }

    @m3.q_2
    @y_2(applier = "androidx.compose.ui.UiComposable")
    @k0_2(endOffset = 2865, key = 1298245698, startOffset = 2837)
    public final void render(int index, h0_2 composer, int changed) {
        // The first argument is false only when changed & 17 equals 16: changed 16 gives false,
        // changed 0 gives true.
        if (!composer.z((changed & 17) != 16, changed & 1)) {
            composer.g0();
        } else {
            if (j0_2.G()) {
                j0_2.Q(1298245698, changed, -1, "com.example.app.presentation.pages.profile.mall.components.ComposableSingletons$GenericCouponListPageKt.lambda$1298245698.<anonymous> (GenericCouponListPage.kt:62)");
            }
            GenericCouponListPageKt.CouponListEmptyContent(null, null, null, composer, 0, 7);
            if (j0_2.G()) {
                j0_2.P();
            }
        }
    }

    public CouponListItemLambda(int arity) {
        super(arity);
    }
}
