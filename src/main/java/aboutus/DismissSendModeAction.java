/*
 * Dismiss callback of the send-mode sheet: it writes false to the visibility state that
 * ShowSendModeAction sets to true, and it leaves the selected mode and ChatSendModeStore
 * untouched.
 */
package aboutus;

import base.Unit;

import functions.Function0;

import jvm.Lambda;

import runtime.MutableState;

public final class DismissSendModeAction extends Lambda implements Function0 {
    public final MutableState<Boolean> sendModeVisible;

    public DismissSendModeAction(MutableState<Boolean> mutableState) {
        super(0);
        this.sendModeVisible = mutableState;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    public final void perform() {
        GeneralSettingsPageKt.setSendModeSheetVisible(this.sendModeVisible, false);
    }
}
