/*
 * Empties the captured text holder when invoked; WatermarkTextEditSheet attaches it to its first
 * SheetButton.
 */
package app.watermark;

import d60.y2_2;

import e70.o0_2;

import m3.d5_2;

public final class ClearTextAction extends o0_2 implements d70.a_2 {
    public final d5_2<String> textState;

    public ClearTextAction(d5_2<String> textState) {
        this.textState = textState;
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return y2_2.a;
    }

    /**
     * Clears the typed text only; nothing is saved here.
     */
    public final void perform() {
        textState.setValue("");
    }
}
