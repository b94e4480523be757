package app.collections2;

import androidx.compose.runtime.collection.MutableVector;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nMutableVector.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MutableVector.kt\nandroidx/compose/runtime/collection/MutableVectorKt\n*L\n1#1,1116:1\n1085#1,2:1117\n*S KotlinDebug\n*F\n+ 1 MutableVector.kt\nandroidx/compose/runtime/collection/MutableVectorKt\n*L\n1107#1:1117,2\n*E\n")
public final class CollectionChecksKt {

    /**
     * This function bounds-checks that [index] is a valid index into this [MutableVector].
     *
     * @throws [IndexOutOfBoundsException] if not a valid index
     */
    public static final void checkIndex(@NotNull List<?> $this$checkIndex, int index) {
        // Valid indices run from 0 to size - 1, so an empty list rejects every index.
        int length = $this$checkIndex.size();
        if (index < 0 || index >= length) {
            throwIndexOutOfBounds(index, length);
        }
    }

    /**
     * This function bounds-checks that the range from [fromIndex] inclusive to [toIndex] exclusive is
     * valid for this [MutableVector].
     *
     * @throws [IndexOutOfBoundsException] if not a valid range
     */
    public static final void checkRange(@NotNull List<?> $this$checkRange, int fromIndex, int toIndex) {
        // Order is checked first. A pair that is both reversed and out of bounds, e.g. (5, 2) on a
        // list of size 1, throws IllegalArgumentException, not IndexOutOfBoundsException.
        if (fromIndex > toIndex) {
            throwIndicesOutOfOrder(fromIndex, toIndex);
        }
        if (fromIndex < 0) {
            throwNegativeFromIndex(fromIndex);
        }
        // toIndex may equal size because the end is exclusive. fromIndex == toIndex is a valid
        // empty range.
        if (toIndex > $this$checkRange.size()) {
            throwToIndexTooLarge(toIndex, $this$checkRange.size());
        }
    }

    private static final void throwIndexOutOfBounds(int index, int length) {
        throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + length + " elements.");
    }

    private static final void throwNegativeFromIndex(int fromIndex) {
        throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
    }

    private static final void throwToIndexTooLarge(int toIndex, int length) {
        throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + length + ")");
    }

    private static final void throwIndicesOutOfOrder(int fromIndex, int toIndex) {
        throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
    }

    /**
     * Inline-only factory; calling this compiled body always fails.
     */
    public static final <T> MutableVector<T> emptyVector() {
        // throwUndefinedForReified always throws, so throw null is never reached. It only ends a
        // method that cannot produce a value.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Inline-only factory; calling this compiled body always fails.
     */
    public static final <T> MutableVector<T> createVector(int capacity) {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Default-argument variant of [createVector]; calling it always fails.
     */
    public static MutableVector createVector$default(int i, int i2, Object obj) {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Inline-only factory; calling this compiled body always fails.
     */
    public static final <T> MutableVector<T> createVectorInit(int size, Function1<? super Integer, ? extends T> init) {
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Creates an [MutableVector] that contains all the given [elements]
     */
    public static final <T> MutableVector<T> vectorOf(T... elements) {
        // Size is elements.length, so every passed element counts as present. With no arguments
        // the vector is empty.
        return new MutableVector<>(elements, elements.length);
    }
}
