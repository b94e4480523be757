/*
 * Holds the shared composable lambda for list item content. The static block wraps
 * ItemContentLambda.INSTANCE in a ComposableLambdaImpl with key 376684191, the same key renderItem
 * traces. getItemContent returns that wrapper.
 */
package app.jalsalix;

import androidx.compose.foundation.lazy.LazyItemScope;

import compose.ComposableLambdaImpl;

import core.Unit;

import functions.Function3;

import nullness.NotNull;

import runtime.Composer;

public final class JalsaLixPageComposableSingletons {
    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent;
    @NotNull
    public static final JalsaLixPageComposableSingletons Companion = new JalsaLixPageComposableSingletons(0);

    static {
        ItemContentLambda lambda = ItemContentLambda.INSTANCE;
        // Built once when the class loads, so every reader of itemContent shares this wrapper.
        itemContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(376684191, false, lambda);
    }

    public JalsaLixPageComposableSingletons() {
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent() {
        return itemContent;
    }

    public JalsaLixPageComposableSingletons(int i) {
    }
}
