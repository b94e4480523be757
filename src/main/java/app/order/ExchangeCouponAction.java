/*
 * Zero-argument callback that opens the coupon purchase screen: each call pushes a new
 * GroupActivityPointCouponPurchaseDestination, built around the held view model, onto the held
 * navigation state.
 */
package app.order;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.coupon.CouponViewModel;
import app.route.Destination;
import app.route.NavState;

public final class ExchangeCouponAction extends Lambda implements Function0 {
    public final NavState $navState;
    public final CouponViewModel $viewModel$inlined;

    public ExchangeCouponAction(NavState $navState, CouponViewModel $viewModel) {
        super(0);
        this.$navState = $navState;
        this.$viewModel$inlined = $viewModel;
    }

    @Override
    public Object invoke() {
        // Runs the push, then returns Unit to meet Function0's Object result.
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.$navState.push(new Destination.GroupActivityPointCouponPurchaseDestination(this.$viewModel$inlined));
    }
}
