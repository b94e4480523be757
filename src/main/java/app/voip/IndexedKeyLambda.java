/*
 * Turns a list index into a key: invoke unboxes the index, and keyAt reads items at it and passes
 * the item to keyFunction; GridContent pairs it with ItemKeyLambda.
 */
package app.voip;

import java.util.List;

public final class IndexedKeyLambda implements d70.l_2 {
    public final d70.l_2 keyFunction;
    public final List items;

    public IndexedKeyLambda(d70.l_2 keyFunction, List items) {
        this.keyFunction = keyFunction;
        this.items = items;
    }

    public final Object keyAt(int index) {
        return keyFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return keyAt(((Number) index).intValue());
    }
}
