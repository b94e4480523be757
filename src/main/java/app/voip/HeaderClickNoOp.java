/*
 * A zero-argument callback whose invoke only returns y2_2.a. MultiCallVideoPage falls back to
 * INSTANCE when no header click callback is given.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class HeaderClickNoOp extends o0_2 implements d70.a_2 {
    public static final HeaderClickNoOp INSTANCE = new HeaderClickNoOp(0);

    public HeaderClickNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void doNothing() {}

    public HeaderClickNoOp(int arity) {
        super(arity);
    }
}
