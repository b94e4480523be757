/*
 * Callback used for the top-left icon when none is given: invoke does nothing except return
 * y2_2.a, and SingleCallAudioPage reuses the single INSTANCE.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class EmptyTopLeftClick extends o0_2 implements d70.a_2 {
    public static final EmptyTopLeftClick INSTANCE = new EmptyTopLeftClick(0);

    public EmptyTopLeftClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void invokeNoOp() {}

    public EmptyTopLeftClick(int arity) {
        super(arity);
    }
}
