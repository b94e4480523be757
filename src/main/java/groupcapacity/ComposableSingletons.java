/*
 * Holds the item-content composable lambda in a static field. The static initializer wraps
 * HistoryItemContent.INSTANCE in a ComposableLambdaImpl with key 762565749 and tracking off.
 * getItemContent returns that same object through the INSTANCE singleton.
 */
package groupcapacity;

import androidx.compose.foundation.lazy.LazyItemScope;

import c4.ComposableLambdaImpl;

import d60.Unit;

import d70.Function3;

import le0.NotNull;

import m3.Composer;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons(0);
    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> itemContent;

    static {
        HistoryItemContent content = HistoryItemContent.INSTANCE;
        itemContent = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) new ComposableLambdaImpl(762565749, false, content);
    }

    public ComposableSingletons() {
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getItemContent() {
        return itemContent;
    }

    public ComposableSingletons(int i) {
    }
}
