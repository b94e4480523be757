/*
 * Maps every item to null. MultiCallVideoPage passes INSTANCE as the grid's content-type function,
 * so every cell gets a null type.
 */
package app.voip;

public final class NullItemKey implements d70.l_2 {
    public static final NullItemKey INSTANCE = new NullItemKey(0);

    public NullItemKey() {}

    public final Void keyFor(Object item) {
        return null;
    }

    @Override
    public Object invoke(Object o) {
        return null;
    }

    public NullItemKey(int unused) {}
}
