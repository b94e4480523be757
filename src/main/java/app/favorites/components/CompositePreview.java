/*
 * Immutable value pairing the text lines shown for a composite record with a flag saying whether
 * entries exist beyond them, plus data-class style accessors, copying, equality and string form.
 */
package app.favorites.components;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CompositePreview {

    @NotNull
    public final List<String> lines;
    public final boolean hasMore;

    public CompositePreview(@NotNull List<String> lines, boolean hasMore) {
        // A null lines list throws here, so every instance holds a non-null list; the list is
        // stored as passed, not copied.
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.lines = lines;
        this.hasMore = hasMore;
    }

    /**
     * Bit 1 of i keeps the current lines and bit 2 keeps the current hasMore; e.g. i = 2 with a
     * new list gives that list with the old flag. obj is ignored.
     */
    public static CompositePreview copy$default(CompositePreview compositePreview, List list, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            list = compositePreview.lines;
        }
        if ((i & 2) != 0) {
            z = compositePreview.hasMore;
        }
        return compositePreview.copy(list, z);
    }

    @NotNull
    public final List<String> component1() {
        return this.lines;
    }

    public final boolean component2() {
        return this.hasMore;
    }

    @NotNull
    public final CompositePreview copy(@NotNull List<String> lines, boolean hasMore) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        return new CompositePreview(lines, hasMore);
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @NotNull
    public final List<String> getLines() {
        return this.lines;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompositePreview)) {
            return false;
        }
        CompositePreview compositePreview = (CompositePreview) other;
        // Lists compare by content, so previews with equal lines and the same flag are equal.
        return Intrinsics.areEqual(this.lines, compositePreview.lines) && this.hasMore == compositePreview.hasMore;
    }

    @Override
    public int hashCode() {
        // Lines hash times 31 plus the flag's hash, covering the same fields equals compares.
        return (this.lines.hashCode() * 31) + Boolean.hashCode(this.hasMore);
    }

    @Override
    @NotNull
    public String toString() {
        return "CompositePreview(lines=" + this.lines + ", hasMore=" + this.hasMore + ")";
    }
}
