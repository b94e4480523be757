/*
 * Wraps onCancel as a d70.a_2 whose invoke runs onCancel and returns y2_2.a; DialogCardContent
 * hands it to w1_2.s for the cancel box.
 */
package app.ui.components;

import d60.y2_2;

public final class CancelCallback extends e70.o0_2 implements d70.a_2 {
    public final d70.a_2<y2_2> onCancel;

    public CancelCallback(final d70.a_2<y2_2> onCancel) {
        super(0);
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke() {
        call();
        return y2_2.a;
    }

    public final void call() {
        this.onCancel.invoke();
    }
}
