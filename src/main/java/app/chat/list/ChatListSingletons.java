/*
 * Holds the shared ChatListItemLambda, wrapped once in a z_2 under key -907732749, and exposes it
 * through a static field and an instance getter.
 */
package app.chat.list;

import c4.z_2;

import d60.y2_2;

import m3.h0_2;

public final class ChatListSingletons {
    @le0.l_2
    public static final ChatListSingletons INSTANCE = new ChatListSingletons(0);
    @le0.l_2
    public static d70.q_2<androidx.compose.foundation.lazy.i_2, h0_2, Integer, y2_2> lambda$_907732749;

    static {
        ChatListItemLambda content = ChatListItemLambda.INSTANCE;
        // The raw d70.q_2 cast lets the z_2 object be stored in the generically typed field. The
        // key matches the one ChatListItemLambda uses for tracing.
        lambda$_907732749 = (d70.q_2<androidx.compose.foundation.lazy.i_2, h0_2, Integer, y2_2>) (d70.q_2) new z_2(-907732749, false, content);
    }

    public ChatListSingletons() {}

    @le0.l_2
    public final d70.q_2<androidx.compose.foundation.lazy.i_2, h0_2, Integer, y2_2> getLambda$_907732749$app_release() {
        return lambda$_907732749;
    }

    public ChatListSingletons(int marker) {}
}
