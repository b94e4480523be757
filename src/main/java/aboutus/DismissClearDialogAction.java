/*
 * Cancel callback of the clear-history dialog: it writes false to the shared visibility state and
 * touches no chat data, unlike ConfirmClearChatAction, which is built on the same state.
 */
package aboutus;

import base.Unit;

import functions.Function0;

import jvm.Lambda;

import runtime.MutableState;

public final class DismissClearDialogAction extends Lambda implements Function0 {
    public final MutableState<Boolean> clearDialogVisible;

    public DismissClearDialogAction(MutableState<Boolean> mutableState) {
        super(0);
        this.clearDialogVisible = mutableState;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    public final void perform() {
        GeneralSettingsPageKt.setClearDialogVisible(this.clearDialogVisible, false);
    }
}
