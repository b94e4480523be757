/*
 * Zero-argument action that does nothing, and invoke() only returns y2_2.a. SwitchAccountPage uses
 * the shared NoOp instance as the loading dialog's dismiss callback.
 */
package aboutus;

import d60.y2_2;

import e70.o0_2;

public final class NoOpAction extends o0_2 implements d70.a_2 {
    public static final NoOpAction NoOp = new NoOpAction(0);

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void run() {
    }

    public NoOpAction(int arity) {
        super(arity);
    }
}
