/*
 * Wraps onConfirm as a d70.a_2 whose invoke runs onConfirm and returns y2_2.a; DialogCardContent
 * hands it to w1_2.s for the confirm box.
 */
package app.ui.components;

import d60.y2_2;

public final class ConfirmCallback extends e70.o0_2 implements d70.a_2 {
    public final d70.a_2<y2_2> onConfirm;

    public ConfirmCallback(final d70.a_2<y2_2> onConfirm) {
        super(0);
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke() {
        call();
        return y2_2.a;
    }

    public final void call() {
        this.onConfirm.invoke();
    }
}
