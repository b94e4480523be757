/*
 * Turns a list index into a row key by applying the stored key function to the request at that
 * index. LazyListContent pairs it with KeySelector, so index 0 yields KeySelector's key for
 * requests.get(0).
 */
package app.friendrequest;

import d70.Function1;

import e70.SourceDebugExtension;

import java.util.List;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$2\n*L\n1#1,523:1\n*E\n")
public final class ItemLookup implements Function1 {
    public final Function1 $key;
    public final List $requests;

    public ItemLookup(Function1 key, List requests) {
        this.$key = key;
        this.$requests = requests;
    }

    /**
     * An index outside the list makes List.get throw IndexOutOfBoundsException.
     */
    public final Object getItem(int index) {
        return this.$key.invoke(this.$requests.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return getItem(((Number) index).intValue());
    }
}
