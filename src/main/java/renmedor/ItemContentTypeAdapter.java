/*
 * Turns an index into a content type: it reads that element from the list and passes it to the
 * stored function. invoke first unboxes the index from a Number.
 */
package renmedor;

import d70.Function1;

import e70.SourceDebugExtension;

import java.util.List;

/* 按下标取出元素，再交给 contentType 函数求值。 */
@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$3\n*L\n1#1,523:1\n*E\n")
public final class ItemContentTypeAdapter
    implements Function1
{
    public final Function1 $contentType;
    public final List $items;
    
    public ItemContentTypeAdapter(final Function1 function1, final List $items) {

        this.$contentType = function1;
        this.$items = $items;
    }
    
    public final Object itemContentTypeAt(final int n) {
        // get throws IndexOutOfBoundsException for n outside the list. When NullItemKeyFunction is
        // the stored function, as on the page, the result is null.
        return this.$contentType.invoke(this.$items.get(n));
    }
    
    @Override
    public Object invoke(final Object n) {
        return this.itemContentTypeAt(((Number) n).intValue());
    }
}
