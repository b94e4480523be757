/*
 * Same zero-arity FALSE-returning function as ReturnFalse, as a separate class. Its INSTANCE is
 * the one toCollectionItemInfo passes to o when reading key L.
 */
package app.collectioninfo;

import e70.o0_2;

public final class ReturnFalseAlt extends o0_2 implements d70.a_2 {
    public static final ReturnFalseAlt INSTANCE = new ReturnFalseAlt();

    public ReturnFalseAlt() {
        super(0);
    }

    public ReturnFalseAlt(int arity) {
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
