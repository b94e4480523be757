/*
 * Callback used for the mic toggle when none is given: invoke does nothing except return y2_2.a,
 * and SingleCallAudioPage reuses the single INSTANCE.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class EmptyMicToggle extends o0_2 implements d70.a_2 {
    public static final EmptyMicToggle INSTANCE = new EmptyMicToggle(0);

    public EmptyMicToggle() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void invokeNoOp() {}

    public EmptyMicToggle(int arity) {
        super(arity);
    }
}
