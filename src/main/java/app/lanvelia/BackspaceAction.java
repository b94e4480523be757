/*
 * Zero-argument handler that LanveLiaPanel passes to EmojiPanel as its seventh argument; it keeps
 * the input value and callback it was built with and hands both to
 * LanveLiaPanelKt.deleteBeforeCursor each time it is invoked.
 */
package app.lanvelia;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;

import v5.y0_2;

public final class BackspaceAction extends o0_2 implements d70.a_2 {
    public final y0_2 value;
    public final l_2<y0_2, y2_2> onValueChange;

    public BackspaceAction(y0_2 value, l_2<? super y0_2, y2_2> onValueChange) {
        super(0);
        this.value = value;
        this.onValueChange = (l_2<y0_2, y2_2>) onValueChange;
    }

    @Override
    public Object invoke() {
        perform();
        return y2_2.a;
    }

    public final void perform() {
        LanveLiaPanelKt.deleteBeforeCursor(value, onValueChange);
    }
}
