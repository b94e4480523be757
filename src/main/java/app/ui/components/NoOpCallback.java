/*
 * A zero-argument action whose invoke does nothing and returns y2_2.a; its shared instance fills
 * pickMedia's second callback.
 */
package app.ui.components;

import d60.y2_2;

public final class NoOpCallback extends e70.o0_2 implements d70.a_2 {
    public static final NoOpCallback instance = new NoOpCallback(0);

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void invokeAction() {}

    public NoOpCallback(int arity) {
        super(arity);
    }
}
