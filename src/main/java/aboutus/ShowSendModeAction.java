/*
 * Click handler for the send-mode row. It writes true to the visibility state that the page passes
 * to the send-mode sheet, and DismissSendModeAction sets it back to false.
 */
package aboutus;

import base.Unit;

import functions.Function0;

import jvm.Lambda;

import runtime.MutableState;

public final class ShowSendModeAction extends Lambda implements Function0 {
    public final MutableState<Boolean> sendModeVisible;

    public ShowSendModeAction(MutableState<Boolean> mutableState) {
        super(0);
        this.sendModeVisible = mutableState;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    public final void perform() {
        GeneralSettingsPageKt.setSendModeSheetVisible(this.sendModeVisible, true);
    }
}
