/*
 * Wraps onConfirm as a zero-argument function that HintDialogCardLambda attaches to its confirm
 * box; invoke runs onConfirm through invokeAction and returns Unit.a.
 */
package app.ui.components;

import d60.Unit;

import d70.Function0;

import e70.Lambda;

public final class CardConfirmAction extends Lambda implements Function0 {
    public final Function0<Unit> $onConfirm;

    public CardConfirmAction(Function0<Unit> onConfirm) {
        super(0);
        this.$onConfirm = onConfirm;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.a;
    }

    public final void invokeAction() {
        this.$onConfirm.invoke();
    }
}
