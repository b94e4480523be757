package app.vip;

import app.route.NavState;

import d60.y2_2;

import e70.o0_2;

// Click handler of the confirm button on the payment success page.
public final class VipPaymentSuccessPageKt$VipPaymentSuccessPage$content$1$1 extends o0_2 implements d70.a_2 {
    public final NavState navState;

    public VipPaymentSuccessPageKt$VipPaymentSuccessPage$content$1$1(NavState navState) {
        super(0);
        this.navState = navState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return y2_2.a;
    }

    /**
     * Confirm only calls goBack on the nav state captured when the page built this handler.
     */
    public final void invoke_2() {
        navState.popLast();
    }
}
