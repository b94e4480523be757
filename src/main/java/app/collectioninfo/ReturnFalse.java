/*
 * Zero-arity function object whose invoke and getResult both return Boolean.FALSE. Its shared
 * INSTANCE is what i0_2Var hands to o.
 */
package app.collectioninfo;

import e70.o0_2;

public final class ReturnFalse extends o0_2 implements d70.a_2 {
    public static final ReturnFalse INSTANCE = new ReturnFalse();

    public ReturnFalse() {
        super(0);
    }

    public ReturnFalse(int arity) {
        super(arity);
    }

    public final Boolean getResult() {
        return Boolean.FALSE;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
