/*
 * A zero-argument callback that does nothing and returns y2_2.a; MultiCallAudioPage uses its
 * INSTANCE when the onAccept argument is defaulted.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class DefaultAcceptAction extends o0_2 implements d70.a_2 {
    public static final DefaultAcceptAction INSTANCE = new DefaultAcceptAction(0);

    public DefaultAcceptAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void perform() {}

    public DefaultAcceptAction(int arity) {
        super(arity);
    }
}
