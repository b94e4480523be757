/*
 * Holds two shared composable lambdas, built once in the static initializer by wrapping
 * CouponListItemLambda.INSTANCE and CouponListPageLambda.INSTANCE in z_2, and exposes them through
 * the two getters.
 */
package app.coupon.ui;

import c4.z_2;

import d60.y2_2;

import d70.p_2;
import d70.q_2;

import le0.l_2;

import m3.h0_2;

public final class ComposableSingletons {

    @l_2
    public static final ComposableSingletons INSTANCE = new ComposableSingletons(0);

    @l_2
    public static q_2<Integer, h0_2, Integer, y2_2> listItemContent;

    @l_2
    public static p_2<h0_2, Integer, y2_2> pageContent;

    static {
        CouponListItemLambda itemLambda = CouponListItemLambda.INSTANCE;
        // The keys 1298245698 and -447437071 are the same as the k0_2 annotation keys on the
        // render and invoke methods of the wrapped lambdas.
        listItemContent = (q_2<Integer, h0_2, Integer, y2_2>) (q_2) new z_2(1298245698, false, itemLambda);
        CouponListPageLambda pageLambda = CouponListPageLambda.INSTANCE;
        pageContent = (p_2<h0_2, Integer, y2_2>) (p_2) new z_2(-447437071, false, pageLambda);
    }

    public ComposableSingletons() {
    }

    @l_2
    public final p_2<h0_2, Integer, y2_2> getPageContent() {
        return pageContent;
    }

    @l_2
    public final q_2<Integer, h0_2, Integer, y2_2> getListItemContent() {
        return listItemContent;
    }

    public ComposableSingletons(int i) {
    }
}
