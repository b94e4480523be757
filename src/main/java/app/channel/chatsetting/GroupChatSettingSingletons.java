/*
 * Builds one ComposableLambdaImpl in the static initializer around
 * GroupChatSettingLambda.INSTANCE, using the same key that lambda reports, -1453724004. getLambda
 * then hands every caller that single shared Function2.
 */
package app.channel.chatsetting;

import annotations.NotNull;

import composeinternal.ComposableLambdaImpl;

import functions.Function2;

import runtime.Composer;

import stdlib.Unit;

public final class GroupChatSettingSingletons {

    @NotNull
    public static final GroupChatSettingSingletons INSTANCE = new GroupChatSettingSingletons(0);

    /**
     * Assigned once when the class is initialized; nothing shown reassigns it.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda;

    static {
        GroupChatSettingLambda block = GroupChatSettingLambda.INSTANCE;
        lambda = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(-1453724004, false, block);
    }

    public GroupChatSettingSingletons() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }

    public GroupChatSettingSingletons(int i) {
    }
}
