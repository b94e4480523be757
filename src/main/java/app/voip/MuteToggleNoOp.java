/*
 * A zero-argument callback whose invoke only returns y2_2.a. MultiCallVideoPage uses INSTANCE when
 * no mute callback is supplied.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class MuteToggleNoOp extends o0_2 implements d70.a_2 {
    public static final MuteToggleNoOp INSTANCE = new MuteToggleNoOp(0);

    public MuteToggleNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void doNothing() {}

    public MuteToggleNoOp(int arity) {
        super(arity);
    }
}
