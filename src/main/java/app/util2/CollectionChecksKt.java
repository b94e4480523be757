/*
 * Provides static index and range guards that throw with messages naming the offending values. It
 * also provides order-sensitive helpers that compare and hash collections element by element.
 */
package app.util2;

import androidx.compose.runtime.internal.StabilityInferred;

import app.camera.n1_2;

import c3.j_2;

import c70.o_2;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CollectionChecksKt {
    public static final int STABLE_TAG = 0;
    @NotNull
    public static final CollectionChecksKt INSTANCE = new CollectionChecksKt();

    public CollectionChecksKt() {
    }

    @o_2
    public static final void checkIndex(int index, int size) {
        // Valid indices run from 0 to size - 1, so with size 0 every index throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(j_2.a("index: ", index, ", size: ", size));
        }
    }

    @o_2
    public static final void checkInsertIndex(int index, int size) {
        // Unlike checkIndex, index equal to size is allowed, so for size 3 the valid insert
        // positions are 0 through 3.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(j_2.a("index: ", index, ", size: ", size));
        }
    }

    @o_2
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        // Bounds are checked first. So fromIndex 5, toIndex 2 and size 4 pass this test and then
        // fail the ordering test below with IllegalArgumentException; equal indices form a valid
        // empty range.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(n1_2.a("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                    .toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(j_2.a("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    @o_2
    public static final boolean elementsEqual(@NotNull Collection<?> collection, @NotNull Collection<?> other) {
        // Differing sizes return false at once, which also keeps the second iterator from running
        // out inside the loop.
        if (collection.size() != other.size()) {
            return false;
        }
        Iterator<?> iterator = other.iterator();
        for (Object element : collection) {
            // Intrinsics.areEqual treats two nulls as equal, so null elements at the same position
            // match.
            if (!Intrinsics.areEqual(element, iterator.next())) {
                return false;
            }
        }
        return true;
    }

    // Combines element hashes in iteration order, as List.hashCode does.
    @o_2
    public static final int elementsHashCode(@NotNull Collection<?> collection) {
        int hash = 1;
        for (Object element : collection) {
            // For element hashes 2 and 3, the hash becomes 1*31+2 = 33 and then 33*31+3 = 1026. An
            // empty collection gives 1, and a null element counts as 0.
            hash = hash * 31 + (element != null ? element.hashCode() : 0);
        }
        return hash;
    }
}
