/*
 * Maps an index to a value by applying the stored function to the list item at that index, with
 * the Object overload unboxing a Number first. RecordListBuilder supplies NullItemKey, so every
 * result is null.
 */
package app.valrito.components;

import d70.Function1;

import e70.SourceDebugExtension;

import java.util.List;

@SourceDebugExtension({"SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$3\n*L\n1#1,523:1\n*E\n"})
public final class ItemContentMapper implements Function1 {
    public final List $items;
    public final Function1 $key;

    public ItemContentMapper(Function1 function1, List list) {
        this.$key = function1;
        this.$items = list;
    }

    public final Object invoke(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
