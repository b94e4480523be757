/*
 * Zero-argument callback whose invoke returns y2_2.a and does nothing else; the page passes its
 * shared INSTANCE to the loading dialog.
 */
package account.appeal;

import d60.y2_2;

import e70.o0_2;

public final class AppealEmptyAction extends o0_2 implements d70.a_2 {
    public static final AppealEmptyAction INSTANCE = new AppealEmptyAction(0);

    public AppealEmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void doNothing() {}

    public AppealEmptyAction(int arity) {
        super(arity);
    }
}
