/*
 * Builds one ComposableLambdaImpl in the static initializer around
 * ChannelChatSettingLambda.INSTANCE, using the same key that lambda reports, 408669665. getLambda
 * then hands every caller that single shared Function2.
 */
package app.channel.chatsetting;

import annotations.NotNull;

import composeinternal.ComposableLambdaImpl;

import functions.Function2;

import runtime.Composer;

import stdlib.Unit;

public final class ChannelChatSettingSingletons {

    @NotNull
    public static final ChannelChatSettingSingletons INSTANCE = new ChannelChatSettingSingletons(0);

    /**
     * Assigned once when the class is initialized; nothing shown reassigns it.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda;

    static {
        ChannelChatSettingLambda block = ChannelChatSettingLambda.INSTANCE;
        lambda = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(408669665, false, block);
    }

    public ChannelChatSettingSingletons() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }

    public ChannelChatSettingSingletons(int i) {
    }
}
