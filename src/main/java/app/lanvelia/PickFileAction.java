/*
 * Click handler for the ic_file item in AttachmentRow; invoking it calls onPickFile once and does
 * nothing else.
 */
package app.lanvelia;

import d60.y2_2;

import e70.o0_2;

public final class PickFileAction extends o0_2 implements d70.a_2 {
    public final d70.a_2<y2_2> onPickFile;

    public PickFileAction(d70.a_2<y2_2> onPickFile) {
        super(0);
        this.onPickFile = onPickFile;
    }

    @Override
    public Object invoke() {
        perform();
        return y2_2.a;
    }

    public final void perform() {
        onPickFile.invoke();
    }
}
