/*
 * Change callback for the watermark text field: each value it receives replaces the content of
 * textState.
 */
package app.watermark;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;

import m3.d5_2;

public final class TextChangeAction extends o0_2 implements l_2 {
    public final d5_2<String> textState;

    public TextChangeAction(d5_2<String> textState) {
        this.textState = textState;
        super(1);
    }

    /**
     * WatermarkTextEditSheet reads this holder back as the field's value on each pass.
     */
    public final void onTextChanged(String it) {
        textState.setValue(it);
    }

    @Override
    public Object invoke(Object it) {
        onTextChanged((String) it);
        return y2_2.a;
    }
}
