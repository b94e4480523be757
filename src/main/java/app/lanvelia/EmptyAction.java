/*
 * A zero-argument handler whose invoke only returns y2_2.a; PickImageAction passes the shared
 * INSTANCE as the last argument to openGallery.
 */
package app.lanvelia;

import d60.y2_2;

import e70.o0_2;

public final class EmptyAction extends o0_2 implements d70.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void perform() {}

    public EmptyAction(int arity) {
        super(arity);
    }
}
