/*
 * A mutable integer counter in data-class form, whose count can be set outright or shifted by a
 * delta. Equality, hashing and copy all use the current count.
 */
package app.util2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DeltaCounter {
    public static final int STABLE_TAG = 8;
    /**
     * The field is public and mutable, and hashCode depends on it, so changing the count changes
     * the counter's hash.
     */
    public int count;

    public DeltaCounter() {
        // Mask 1 selects the default, so a counter built this way starts at 0.
        this(0, 1, null);
    }

    public DeltaCounter(int count) {
        this.count = count;
    }

    /**
     * With mask 1 the copy takes this counter's current count, and the result is a separate object
     * whose later changes don't affect the original.
     */
    public static DeltaCounter copy$default(DeltaCounter deltaCounter, int count, int mask, Object unused) {
        if ((mask & 1) != 0) {
            count = deltaCounter.count;
        }
        return deltaCounter.copy(count);
    }

    public final int component1() {
        return this.count;
    }

    @NotNull
    public final DeltaCounter copy(int count) {
        return new DeltaCounter(count);
    }

    public final int getCount() {
        return this.count;
    }

    public final void addDelta(int delta) {
        // Uses plain int addition, so Integer.MAX_VALUE plus 1 wraps to Integer.MIN_VALUE, and a
        // negative delta lowers the count.
        this.count += delta;
    }

    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeltaCounter) && this.count == ((DeltaCounter) obj).count;
    }

    @NotNull
    public String toString() {
        int count = this.count;
        StringBuilder builder = new StringBuilder("DeltaCounter(count=");
        return o0.c_2.a(builder, count, ')');
    }

    public DeltaCounter(int count, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0 : count);
    }
}
