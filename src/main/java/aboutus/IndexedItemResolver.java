/*
 * One-argument function that looks up items.get(index) and returns what the wrapped mapper gives
 * for that element, with invoke() unboxing the Number index. SwitchAccountPage builds one over the
 * account list with NullKeyFunction.NullKey, so every lookup there yields null.
 */
package aboutus;

import e70.s1_2;

import java.util.List;

@s1_2("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$3\n*L\n1#1,523:1\n*E\n")
public final class IndexedItemResolver implements d70.l_2 {
    public final d70.l_2 mapper;
    public final List items;

    public IndexedItemResolver(d70.l_2 mapper, List items) {
        this.mapper = mapper;
        this.items = items;
    }

    public final Object resolveItem(int index) {
        return this.mapper.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return resolveItem(((Number) index).intValue());
    }
}
