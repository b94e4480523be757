/*
 * A zero-argument callback that does nothing and returns y2_2.a; MultiCallAudioPage uses its
 * INSTANCE when the onChangeNetwork argument is defaulted.
 */
package app.voip;

import d60.y2_2;

import e70.o0_2;

public final class DefaultChangeNetworkAction extends o0_2 implements d70.a_2 {
    public static final DefaultChangeNetworkAction INSTANCE = new DefaultChangeNetworkAction(0);

    public DefaultChangeNetworkAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return y2_2.a;
    }

    public final void perform() {}

    public DefaultChangeNetworkAction(int arity) {
        super(arity);
    }
}
