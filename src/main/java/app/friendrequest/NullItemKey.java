/*
 * Content-type function for the request list that returns null for every item; valueFor does the
 * same without going through invoke.
 */
package app.friendrequest;

import d70.Function1;

import e70.SourceDebugExtension;

@SourceDebugExtension("SMAP\nLazyDsl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LazyDsl.kt\nandroidx/compose/foundation/lazy/LazyDslKt$items$1\n*L\n1#1,523:1\n*E\n")
public final class NullItemKey implements Function1 {
    public static final NullItemKey Instance = new NullItemKey(0);

    public NullItemKey() {}

    public final Void valueFor(Object item) {
        return null;
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }

    public NullItemKey(int unused) {}
}
