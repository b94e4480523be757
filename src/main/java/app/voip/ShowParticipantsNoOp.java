/*
 * A zero-argument callback whose invoke only returns y2_2.a. MultiCallVideoPage uses INSTANCE when
 * no show-participants callback is passed.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class ShowParticipantsNoOp extends o0_2 implements d70.a_2 {
    public static final ShowParticipantsNoOp INSTANCE = new ShowParticipantsNoOp(0);

    public ShowParticipantsNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void doNothing() {}

    public ShowParticipantsNoOp(int arity) {
        super(arity);
    }
}
