/*
 * A zero-argument callback that does nothing and returns y2_2.a; MultiCallAudioPage uses its
 * INSTANCE when the onOpenMic argument is defaulted.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class DefaultOpenMicAction extends o0_2 implements d70.a_2 {
    public static final DefaultOpenMicAction INSTANCE = new DefaultOpenMicAction(0);

    public DefaultOpenMicAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void perform() {}

    public DefaultOpenMicAction(int arity) {
        super(arity);
    }
}
