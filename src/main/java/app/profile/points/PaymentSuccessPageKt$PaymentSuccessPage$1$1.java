/*
 * Adapts a stored onConfirm callback to a zero-argument function: each invoke runs confirm, which
 * calls onConfirm once, and returns Unit.a.
 */
package app.profile.points;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class PaymentSuccessPageKt$PaymentSuccessPage$1$1 extends Lambda implements Function0 {
    public final Function0<Unit> onConfirm;

    public PaymentSuccessPageKt$PaymentSuccessPage$1$1(Function0<Unit> onConfirm) {
        super(0);
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke() {
        confirm();
        return Unit.a;
    }

    public final void confirm() {
        onConfirm.invoke();
    }
}
