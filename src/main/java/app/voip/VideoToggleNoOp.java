/*
 * A zero-argument callback whose invoke only returns y2_2.a. MultiCallVideoPage uses INSTANCE when
 * the video toggle callback is omitted.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class VideoToggleNoOp extends o0_2 implements d70.a_2 {
    public static final VideoToggleNoOp INSTANCE = new VideoToggleNoOp(0);

    public VideoToggleNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void doNothing() {}

    public VideoToggleNoOp(int arity) {
        super(arity);
    }
}
