/*
 * A zero-argument callback whose invoke returns y2_2.a and does nothing else. MultiCallVideoPage
 * uses INSTANCE as its default answer action.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class AnswerNoOp extends o0_2 implements d70.a_2 {
    public static final AnswerNoOp INSTANCE = new AnswerNoOp(0);

    public AnswerNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void doNothing() {}

    public AnswerNoOp(int arity) {
        super(arity);
    }
}
