/*
 * One-argument function that returns null for every input, through both invoke() and keyOf().
 * SwitchAccountPage passes the shared NullKey instance as the mapper for IndexedItemResolver.
 */
package aboutus;

import e70.s1_2;

@s1_2("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$1\n*L\n1#1,523:1\n*E\n")
public final class NullKeyFunction implements d70.l_2 {
    public static final NullKeyFunction NullKey = new NullKeyFunction(0);

    public NullKeyFunction() {}

    public final Void keyOf(Object item) {
        return null;
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }

    public NullKeyFunction(int unused) {}
}
