/*
 * Dismiss callback of the chat-background sheet: it writes false to the visibility state that
 * ShowPickerAction sets to true and that the page reads through isBackgroundPickerVisible.
 */
package aboutus;

import base.Unit;

import functions.Function0;

import jvm.Lambda;

import runtime.MutableState;

public final class DismissPickerAction extends Lambda implements Function0 {
    public final MutableState<Boolean> pickerVisible;

    public DismissPickerAction(MutableState<Boolean> mutableState) {
        super(0);
        this.pickerVisible = mutableState;
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.a;
    }

    public final void perform() {
        GeneralSettingsPageKt.setBackgroundPickerVisible(this.pickerVisible, false);
    }
}
