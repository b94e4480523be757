/*
 * Returns null for every item from both invoke and typeOf; GridContent passes INSTANCE to
 * IndexedItemLambda as the content type function.
 */
package app.voip;

public final class ItemTypeLambda implements d70.l_2 {
    public static final ItemTypeLambda INSTANCE = new ItemTypeLambda(0);

    public ItemTypeLambda() {}

    public final Void typeOf(Object item) {
        return null;
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }

    public ItemTypeLambda(int arity) {}
}
