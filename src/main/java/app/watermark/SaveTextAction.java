/*
 * Save action of the text edit sheet. When invoked it reads textState and hands the result to
 * onSave, which on the settings page is SaveText.
 */
package app.watermark;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;

import la0.r0_2;

import m3.d5_2;

public final class SaveTextAction extends o0_2 implements d70.a_2 {
    public final l_2<String, y2_2> onSave;
    public final d5_2<String> textState;

    public SaveTextAction(l_2<? super String, y2_2> onSave, d5_2<String> textState) {
        this.onSave = (l_2<String, y2_2>) onSave;
        this.textState = textState;
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return y2_2.a;
    }

    // saves the entered text without surrounding whitespace
    public final void perform() {
        // textState itself keeps the untrimmed input; only the value sent to onSave is trimmed.
        onSave.invoke(r0_2.e6((String) textState.getValue()).toString());
    }
}
