/*
 * Maps a list index to a content type: getItemAt applies the stored function to the request at
 * that index. LazyListContent builds it with NullItemKey, so every index maps to null, and an
 * index outside the list makes get throw.
 */
package app.friendrequest;

import d70.Function1;

import e70.SourceDebugExtension;

import java.util.List;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$3\n*L\n1#1,523:1\n*E\n")
public final class ItemLookupAt implements Function1 {
    public final Function1 $contentType;
    public final List $requests;

    public ItemLookupAt(Function1 contentType, List requests) {
        this.$contentType = contentType;
        this.$requests = requests;
    }

    public final Object getItemAt(int index) {
        return this.$contentType.invoke(this.$requests.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return getItemAt(((Number) index).intValue());
    }
}
