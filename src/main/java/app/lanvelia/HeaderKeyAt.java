/*
 * Maps an index, boxed as any Number, to an item key: keyAt fetches that item from $items and
 * passes it to $key, so an index outside the list throws in get.
 */
package app.lanvelia;

import d70.l_2;

import java.util.List;

/**
 * 按下标取条目 key。
 */
public final class HeaderKeyAt implements l_2 {
    public final l_2 $key;
    public final List $items;

    public HeaderKeyAt(l_2 function1, List list) {
        this.$key = function1;
        this.$items = list;
    }

    public final Object keyAt(int i) {
        return this.$key.invoke(this.$items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return keyAt(((Number) obj).intValue());
    }
}
