/*
 * One-argument function that reads items.get(index) and passes that element to the wrapped mapper,
 * returning the mapper's result. invoke() unboxes the Number index first. An index outside the
 * list fails in List.get.
 */
package aboutus;

import e70.s1_2;

import java.util.List;

@s1_2("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$2\n*L\n1#1,523:1\n*E\n")
public final class IndexedItemMapper implements d70.l_2 {
    public final d70.l_2 mapper;
    public final List items;

    public IndexedItemMapper(d70.l_2 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    public final Object mapItemAt(int index) {
        return this.mapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return mapItemAt(((Number) index).intValue());
    }
}
