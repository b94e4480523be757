/*
 * Turns a grid index into an item key by applying selector to items.get(index). With
 * ParticipantKeySelector, index 2 yields the third participant's userId.
 */
package app.voip;

import java.util.List;

public final class IndexedItemKeyLambda implements d70.l_2 {
    public final d70.l_2 $selector;
    public final List $items;

    public IndexedItemKeyLambda(d70.l_2 selector, List items) {
        this.$selector = selector;
        this.$items = items;
    }

    public final Object invoke(int index) {
        return this.$selector.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object o) {
        return invoke(((Number) o).intValue());
    }
}
