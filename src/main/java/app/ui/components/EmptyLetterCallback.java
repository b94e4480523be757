/*
 * Supplies the default selection callback for SideLetterBar. It is a single shared instance whose
 * invocation does nothing with the letter beyond passing it to Intrinsics.p, and it then returns
 * Unit.
 */
package app.ui.components;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.Lambda;

public final class EmptyLetterCallback extends Lambda implements Function1 {
    public static final EmptyLetterCallback INSTANCE = new EmptyLetterCallback(1);

    public EmptyLetterCallback() {
        super(1);
    }

    public final void accept(String it) {
        Intrinsics.p(it, "it");
    }

    @Override
    public Object invoke(Object value) {
        accept((String) value);
        return Unit.INSTANCE;
    }

    /**
     * INSTANCE is built through this constructor with arity 1, the same arity the no-argument
     * constructor passes.
     */
    public EmptyLetterCallback(int arity) {
        super(arity);
    }
}
