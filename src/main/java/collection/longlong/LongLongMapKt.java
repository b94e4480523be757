/*
 * Provides factory functions for LongLongMap instances: a shared empty map, fixed-arity builders
 * for one to five key/value pairs, and lambda-based builders. Every non-empty factory creates a
 * fresh MutableLongLongMap and calls k0 once per pair, left to right, before returning it. The
 * read-only variants return that same mutable object typed as LongLongMap. c() and d() hand out
 * one static instance instead of allocating.
 */
package collection.longlong;

import d60.Unit;

import d70.Function1;

import e70.Intrinsics;
import e70.SourceDebugExtension;

import le0.NotNull;

@SourceDebugExtension("SMAP\nLongLongMap.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LongLongMap.kt\nandroidx/collection/LongLongMapKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1034:1\n1#2:1035\n*E\n")
public final class LongLongMapKt {
    /**
     * One MutableLongLongMap is created with capacity 0 in the static initializer and shared by
     * every caller of c() and d(); the field is final, so the instance itself is never replaced.
     */
    @NotNull
    public static final MutableLongLongMap EmptyLongLongMap;

    static {
        MutableLongLongMap map = new MutableLongLongMap(0);
        EmptyLongLongMap = map;
    }

    /**
     * The capacity goes straight to the constructor, and builderAction runs exactly once on the
     * new map before it is returned, so whatever builderAction leaves in the map is the result and
     * the caller gets that same object. checkNotNullParameter rejects a null builderAction before
     * any map is allocated.
     */
    @NotNull
    public static final LongLongMap buildLongLongMap(int capacity, @NotNull Function1<? super MutableLongLongMap, Unit> builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        MutableLongLongMap map = new MutableLongLongMap(capacity);
        builderAction.invoke(map);
        return map;
    }

    /**
     * Returns the shared EmptyLongLongMap, so repeated calls yield the identical instance, exactly
     * as d() does.
     */
    @NotNull
    public static final LongLongMap c() {
        return EmptyLongLongMap;
    }

    /**
     * The map uses the constructor's default form rather than an explicit capacity, and the pair
     * goes to k0; the two- to five-pair overloads below follow the same pattern with one more k0
     * call per pair, in argument order.
     */
    @NotNull
    public static final LongLongMap longLongMapOf(long key1, long value1) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        return map;
    }

    @NotNull
    public static final LongLongMap longLongMapOf(long key1, long value1, long key2, long value2) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        map.k0(key2, value2);
        return map;
    }

    @NotNull
    public static final LongLongMap longLongMapOf(long key1, long value1, long key2, long value2, long key3, long value3) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        map.k0(key2, value2);
        map.k0(key3, value3);
        return map;
    }

    @NotNull
    public static final LongLongMap longLongMapOf(long key1, long value1, long key2, long value2, long key3, long value3, long key4, long value4) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        map.k0(key2, value2);
        map.k0(key3, value3);
        map.k0(key4, value4);
        return map;
    }

    @NotNull
    public static final LongLongMap longLongMapOf(long key1, long value1, long key2, long value2, long key3, long value3, long key4, long value4, long key5, long value5) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        map.k0(key2, value2);
        map.k0(key3, value3);
        map.k0(key4, value4);
        map.k0(key5, value5);
        return map;
    }

    /**
     * Unlike c() and d(), this allocates a new map on every call, so no two callers share its
     * contents.
     */
    @NotNull
    public static final MutableLongLongMap mutableLongLongMapOf() {
        return new MutableLongLongMap(0, 1, null);
    }

    @NotNull
    public static final MutableLongLongMap mutableLongLongMapOf(long key1, long value1) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        return map;
    }

    @NotNull
    public static final MutableLongLongMap mutableLongLongMapOf(long key1, long value1, long key2, long value2) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        map.k0(key2, value2);
        return map;
    }

    @NotNull
    public static final MutableLongLongMap mutableLongLongMapOf(long key1, long value1, long key2, long value2, long key3, long value3) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        map.k0(key2, value2);
        map.k0(key3, value3);
        return map;
    }

    @NotNull
    public static final MutableLongLongMap mutableLongLongMapOf(long key1, long value1, long key2, long value2, long key3, long value3, long key4, long value4) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        map.k0(key2, value2);
        map.k0(key3, value3);
        map.k0(key4, value4);
        return map;
    }

    @NotNull
    public static final MutableLongLongMap mutableLongLongMapOf(long key1, long value1, long key2, long value2, long key3, long value3, long key4, long value4, long key5, long value5) {
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        map.k0(key1, value1);
        map.k0(key2, value2);
        map.k0(key3, value3);
        map.k0(key4, value4);
        map.k0(key5, value5);
        return map;
    }

    /**
     * Same as the capacity overload except that the map comes from the constructor's default form.
     */
    @NotNull
    public static final LongLongMap buildLongLongMap(@NotNull Function1<? super MutableLongLongMap, Unit> builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        MutableLongLongMap map = new MutableLongLongMap(0, 1, null);
        builderAction.invoke(map);
        return map;
    }

    @NotNull
    public static final LongLongMap d() {
        return EmptyLongLongMap;
    }
}
