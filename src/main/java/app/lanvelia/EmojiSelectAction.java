/*
 * One-argument handler that LanveLiaPanel passes to EmojiPanel first; each string it receives goes
 * to LanveLiaPanelKt.replaceSelectionWith with the input value and callback kept from when it was
 * built.
 */
package app.lanvelia;

import d60.y2_2;

import d70.l_2;

import e70.m0_2;
import e70.o0_2;

import v5.y0_2;

public final class EmojiSelectAction extends o0_2 implements l_2 {
    public final y0_2 value;
    public final l_2<y0_2, y2_2> onValueChange;

    public EmojiSelectAction(y0_2 value, l_2<? super y0_2, y2_2> onValueChange) {
        super(1);
        this.value = value;
        this.onValueChange = (l_2<y0_2, y2_2>) onValueChange;
    }

    public final void onEmojiSelected(String emoji) {
        m0_2.p(emoji, "emoji");
        LanveLiaPanelKt.replaceSelectionWith(value, onValueChange, emoji);
    }

    @Override
    public Object invoke(Object o) {
        // A non-String argument fails the cast with ClassCastException before any edit is made.
        onEmojiSelected((String) o);
        return y2_2.a;
    }
}
