/*
 * Turns a list index into a content type: invoke unboxes the index, and contentTypeAt reads items
 * at it and passes the item to typeFunction; GridContent pairs it with ItemTypeLambda.
 */
package app.voip;

import java.util.List;

public final class IndexedItemLambda implements d70.l_2 {
    public final d70.l_2 typeFunction;
    public final List items;

    public IndexedItemLambda(d70.l_2 typeFunction, List items) {
        this.typeFunction = typeFunction;
        this.items = items;
    }

    public final Object contentTypeAt(int index) {
        return typeFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return contentTypeAt(((Number) index).intValue());
    }
}
