/*
 * Selection callback of the send-mode sheet. The picked index first updates the page's
 * mutableState4, so the subtitle and the sheet's index change, and then goes to
 * ChatSendModeStore.setMode, the store the page reads its starting mode from.
 */
package aboutus;

import base.Unit;

import functions.Function1;

import jvm.Lambda;

import app.chat.store.ChatSendModeStore;

import runtime.MutableState;

public final class SendModeSelectedAction extends Lambda implements Function1 {
    public final MutableState<Integer> sendModeIndex;

    public SendModeSelectedAction(MutableState<Integer> mutableState) {
        super(1);
        this.sendModeIndex = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Number) obj).intValue());
        return Unit.a;
    }

    public final void invoke(int i) {
        GeneralSettingsPageKt.setSendModeIndex(this.sendModeIndex, i);
        ChatSendModeStore.INSTANCE.setMode(i);
    }
}
