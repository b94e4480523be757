/*
 * Shared zero-argument action whose invoke does nothing and returns y2_2.a; the points header
 * caches INSTANCE when the caller gives no click callback.
 */
package app.valrito.components;

import d60.y2_2;

import e70.o0_2;

public final class NoOpAction extends o0_2 implements d70.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    public NoOpAction() {
        super(0);
    }

    public NoOpAction(int arity) {
        super(arity);
    }

    public final void invokeTyped() {
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }
}
