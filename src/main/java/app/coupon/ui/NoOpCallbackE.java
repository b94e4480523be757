/*
 * Singleton Function0 whose invoke only returns Unit; MallCouponCardContent remembers it as the
 * omitted onPrimaryClick handler.
 */
package app.coupon.ui;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

/** Default click handler that does nothing. */
public final class NoOpCallbackE extends Lambda implements Function0 {
    /**
     * Built with arity 0, the same as the no-argument constructor.
     */
    public static final NoOpCallbackE INSTANCE = new NoOpCallbackE(0);

    public NoOpCallbackE() {
        super(0);
    }

    public final void invokeNoOp() {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpCallbackE(int arity) {
        super(arity);
    }
}
