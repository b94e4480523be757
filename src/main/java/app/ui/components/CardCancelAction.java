/*
 * Wraps onCancel as a zero-argument function that HintDialogCardLambda attaches to its cancel box;
 * invoke forwards to onCancel through invokeAction and returns Unit.a.
 */
package app.ui.components;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class CardCancelAction extends Lambda implements Function0 {
    public final Function0<Unit> $onCancel;

    public CardCancelAction(Function0<Unit> onCancel) {
        super(0);
        this.$onCancel = onCancel;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.a;
    }

    public final void invokeAction() {
        this.$onCancel.invoke();
    }
}
