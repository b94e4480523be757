/*
 * Ignores its argument and returns null from both invoke and keyOf. RecordListBuilder passes the
 * shared INSTANCE into ItemContentMapper, which makes every index map to null.
 */
package app.valrito.components;

import d70.Function1;

import e70.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$1\n*L\n1#1,523:1\n*E\n"})
public final class NullItemKey implements Function1 {
    public static final NullItemKey INSTANCE = new NullItemKey(0);

    public NullItemKey() {
    }

    public NullItemKey(int i) {
    }

    public final Void keyOf(Object obj) {
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return null;
    }
}
