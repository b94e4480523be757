/*
 * Immutable value holding a favorites search keyword and a page size, with value equality,
 * hashing, a text form and copy helpers. The mask-taking constructor and copyDefault let callers
 * leave out arguments: a set mask bit picks either a default or the existing value. The
 * no-argument constructor passes mask 3 so that both defaults apply.
 */
package app.favorites;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text.Concat;

@y2_2
public final class FavoritesUiState {
    public static final int $stable = 0;
    public final int pageSize;
    @NotNull
    public final String keyword;

    public FavoritesUiState() {
        // Mask 3 sets bits 1 and 2, so both arguments are replaced: the default keyword and a page
        // size of 20.
        this(null, 0, 3, null);
    }

    @NotNull
    public final String component1() {
        return this.keyword;
    }

    public final int component2() {
        return this.pageSize;
    }

    @NotNull
    public FavoritesUiState copy(@NotNull String keyword, int pageSize) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return new FavoritesUiState(keyword, pageSize);
    }

    // Each set bit in mask takes the value from state instead of the argument.
    public static FavoritesUiState copyDefault(FavoritesUiState state, String keyword, int pageSize, int mask, Object marker) {
        // Example: mask 2 keeps state.pageSize but uses the given keyword, and mask 0 uses both
        // arguments; copy still rejects a null keyword.
        if ((mask & 1) != 0) {
            keyword = state.keyword;
        }
        if ((mask & 2) != 0) {
            pageSize = state.pageSize;
        }
        return state.copy(keyword, pageSize);
    }

    @NotNull
    public final String getKeyword() {
        return this.keyword;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoritesUiState)) {
            return false;
        }
        FavoritesUiState other = (FavoritesUiState) o;
        if (!Intrinsics.areEqual(this.keyword, other.keyword)) {
            return false;
        }
        return this.pageSize == other.pageSize;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @Override
    public int hashCode() {
        // For a keyword hashing to h and a page size of 20, the result is 31*h + 20. This matches
        // equals, which compares the same two fields.
        int result = this.keyword.hashCode() * 31;
        return Integer.hashCode(this.pageSize) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return Concat.concat("FavoritesUiState(keyword=", this.keyword, ", pageSize=", this.pageSize, ")");
    }

    public FavoritesUiState(@NotNull String keyword, int pageSize) {
        // A null keyword is rejected here with an exception, so every instance holds a non-null
        // keyword that equals and hashCode can use directly.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.keyword = keyword;
        this.pageSize = pageSize;
    }

    // Each set bit in mask replaces the argument with its default value.
    public FavoritesUiState(String keyword, int pageSize, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : keyword, (mask & 2) != 0 ? 20 : pageSize);
    }
}
