/*
 * Click handler for the chat-background row. It writes true to the picker visibility state, which
 * the page passes to the background options sheet until DismissPickerAction sets it back to false.
 */
package aboutus;

import base.Unit;

import functions.Function0;

import jvm.Lambda;

import runtime.MutableState;

public final class ShowPickerAction extends Lambda implements Function0 {
    public final MutableState<Boolean> pickerVisible;

    public ShowPickerAction(MutableState<Boolean> mutableState) {
        super(0);
        this.pickerVisible = mutableState;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    public final void perform() {
        GeneralSettingsPageKt.setBackgroundPickerVisible(this.pickerVisible, true);
    }
}
