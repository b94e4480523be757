/*
 * Wraps a callback so it can be run through the zero-argument invoke, which calls onClick and
 * returns y2_2.a. ModifierUtilsKt builds these and stores them in the composer.
 */
package app.util4;

import d60.y2_2;

import d70.a_2;

import e70.o0_2;

public final class OnClickWrapper extends o0_2 implements a_2 {
    public final a_2<y2_2> onClick;

    public OnClickWrapper(a_2<y2_2> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeOnClick();
        return y2_2.a;
    }

    public final void invokeOnClick() {
        this.onClick.invoke();
    }
}
