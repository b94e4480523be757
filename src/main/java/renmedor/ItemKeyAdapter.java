/*
 * Turns an index into a key: it reads that element of the list and passes it to the stored key
 * function. invoke first unboxes the index from a Number.
 */
package renmedor;

import d70.Function1;

import e70.SourceDebugExtension;

import java.util.List;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$2\n*L\n1#1,523:1\n*E\n")
public final class ItemKeyAdapter
    implements Function1
{
    public final Function1 $key;
    public final List $items;
    
    public ItemKeyAdapter(final Function1 function1, final List $items) {

        this.$key = function1;
        this.$items = $items;
    }
    
    public final Object itemKeyAt(final int n) {
        // An out-of-range n makes get throw IndexOutOfBoundsException. Whatever $key returns,
        // including null, is passed back unchanged.
        return this.$key.invoke(this.$items.get(n));
    }
    
    @Override
    public Object invoke(final Object n) {
        return this.itemKeyAt(((Number) n).intValue());
    }
}
