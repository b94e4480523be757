/*
 * Holds the shared SendButtonLambda, wrapped once in a z_2 under key -920000611, and exposes it
 * through a static field and an instance getter.
 */
package app.chat.list;

import androidx.compose.foundation.layout.e9_2;

import c4.z_2;

import d60.y2_2;

import m3.h0_2;

public final class UserCardSendDialogSingletons {
    @le0.l_2
    public static final UserCardSendDialogSingletons INSTANCE = new UserCardSendDialogSingletons(0);
    @le0.l_2
    public static d70.q_2<e9_2, h0_2, Integer, y2_2> lambda$_920000611;

    static {
        SendButtonLambda content = SendButtonLambda.INSTANCE;
        // The raw d70.q_2 cast lets the z_2 object be stored in the field typed over e9_2. The key
        // matches the one SendButtonLambda uses for tracing.
        lambda$_920000611 = (d70.q_2<e9_2, h0_2, Integer, y2_2>) (d70.q_2) new z_2(-920000611, false, content);
    }

    public UserCardSendDialogSingletons() {}

    @le0.l_2
    public final d70.q_2<e9_2, h0_2, Integer, y2_2> getLambda$_920000611$app_release() {
        return lambda$_920000611;
    }

    public UserCardSendDialogSingletons(int marker) {}
}
