/*
 * Callback used for the top-right icon when none is given: invoke does nothing except return
 * y2_2.a, and SingleCallAudioPage reuses the single INSTANCE.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class EmptyTopRightClick extends o0_2 implements d70.a_2 {
    public static final EmptyTopRightClick INSTANCE = new EmptyTopRightClick(0);

    public EmptyTopRightClick() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void invokeNoOp() {}

    public EmptyTopRightClick(int arity) {
        super(arity);
    }
}
