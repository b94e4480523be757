/*
 * A zero-argument callback whose invoke only returns y2_2.a. MultiCallVideoPage uses INSTANCE when
 * the switch-camera callback is omitted.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class SwitchCameraNoOp extends o0_2 implements d70.a_2 {
    public static final SwitchCameraNoOp INSTANCE = new SwitchCameraNoOp(0);

    public SwitchCameraNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void doNothing() {}

    public SwitchCameraNoOp(int arity) {
        super(arity);
    }
}
