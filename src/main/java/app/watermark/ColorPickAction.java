/*
 * Click action for one color chip: invoking it passes the option's color, wrapped by n2_2.n, to
 * onPick.
 */
package app.watermark;

import androidx.compose.ui.graphics.n2_2;

import d60.y2_2;

import d70.l_2;

import e70.o0_2;

public final class ColorPickAction extends o0_2 implements d70.a_2 {
    public final l_2<n2_2, y2_2> onPick;
    public final WatermarkColorOption option;

    public ColorPickAction(l_2<? super n2_2, y2_2> onPick, WatermarkColorOption option) {
        this.onPick = (l_2<n2_2, y2_2>) onPick;
        this.option = option;
        super(0);
    }

    @Override
    public Object invoke() {
        perform();
        return y2_2.a;
    }

    /**
     * PickColor reads the wrapped value back through its a field before storing it.
     */
    public final void perform() {
        onPick.invoke(n2_2.n(option.color));
    }
}
