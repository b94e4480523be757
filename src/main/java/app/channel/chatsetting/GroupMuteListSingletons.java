/*
 * Builds one ComposableLambdaImpl in the static initializer around GroupMuteListLambda.INSTANCE,
 * using that lambda's key 636762991, and getLambda hands every caller that shared Function2.
 */
package app.channel.chatsetting;

import annotations.NotNull;

import composeinternal.ComposableLambdaImpl;

import functions.Function2;

import runtime.Composer;

import stdlib.Unit;

public final class GroupMuteListSingletons {

    @NotNull
    public static final GroupMuteListSingletons INSTANCE = new GroupMuteListSingletons(0);

    /**
     * Assigned once when the class is initialized; nothing shown reassigns it.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda;

    static {
        GroupMuteListLambda block = GroupMuteListLambda.INSTANCE;
        lambda = (Function2<Composer, Integer, Unit>) (Function2) new ComposableLambdaImpl(636762991, false, block);
    }

    public GroupMuteListSingletons() {
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda() {
        return lambda;
    }

    public GroupMuteListSingletons(int i) {
    }
}
