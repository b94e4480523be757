/*
 * Turns a grid index into a content type by applying the wrapped function to items.get(index).
 * With NullItemKey, every index maps to null. invoke(Object) first unboxes a Number index.
 */
package app.voip;

import java.util.List;

public final class IndexedContentTypeLambda implements d70.l_2 {
    public final d70.l_2 $contentType;
    public final List $items;

    public IndexedContentTypeLambda(d70.l_2 contentType, List items) {
        this.$contentType = contentType;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
