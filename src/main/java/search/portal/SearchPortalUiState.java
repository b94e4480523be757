/*
 * Immutable screen state for the search portal: the current keyword, whether a search is running,
 * and the result sections to show. The no-argument constructor goes through the mask-based
 * constructor to get defaults: an empty keyword, not searching, and an empty section list. copy
 * and copy$default produce changed instances, since the fields are final. Equality compares all
 * three fields; sections use list equality, which in turn compares each section's fields and
 * items.
 */
package search.portal;

import androidx.compose.animation.y2_2;

import stability.StabilityInferred;

import intrinsics.DefaultConstructorMarker;
import intrinsics.Intrinsics;

import collections.EmptyList;

import annotations.NotNull;
import annotations.Nullable;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SearchPortalUiState {
    public static final int $stable = 8;
    public final boolean isSearching;
    @NotNull
    public final String keyword;
    @NotNull
    public final List<SearchPortalSection> sections;

    public SearchPortalUiState() {
        // Mask 7 sets bits 1, 2 and 4, so all three placeholder arguments are replaced by
        // defaults. Without the mask, the null keyword would fail the not-null check.
        this((String) null, false, (List) null, 7, (DefaultConstructorMarker) null);
    }

    @NotNull
    public final String component1() {
        return this.keyword;
    }

    public final boolean component2() {
        return this.isSearching;
    }

    @NotNull
    public final List<SearchPortalSection> component3() {
        return this.sections;
    }

    /**
     * Bit 1 keeps keyword, bit 2 keeps isSearching and bit 4 keeps sections. For example, mask 3
     * keeps the keyword and the flag and takes the new sections list.
     */
    public static SearchPortalUiState copy$default(SearchPortalUiState searchPortalUiState, String str, boolean searching, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            str = searchPortalUiState.keyword;
        }
        if ((mask & 2) != 0) {
            searching = searchPortalUiState.isSearching;
        }
        if ((mask & 4) != 0) {
            list = searchPortalUiState.sections;
        }
        return searchPortalUiState.copy(str, searching, list);
    }

    @NotNull
    public final SearchPortalUiState copy(@NotNull String keyword, boolean isSearching, @NotNull List<SearchPortalSection> sections) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(sections, "sections");
        return new SearchPortalUiState(keyword, isSearching, sections);
    }

    @Override
    @NotNull
    public String toString() {
        return "SearchPortalUiState(keyword=" + this.keyword + ", isSearching=" + this.isSearching + ", sections=" + this.sections + ")";
    }

    @Override
    public int hashCode() {
        // The keyword hash is multiplied by 31, then the flag is folded in with 31. The sections
        // hash is added last, unmultiplied.
        int hashCode = this.keyword.hashCode() * 31;
        int searchingHash = y2_2.a(this.isSearching, hashCode, 31);
        return this.sections.hashCode() + searchingHash;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPortalUiState)) {
            return false;
        }
        SearchPortalUiState searchPortalUiState = (SearchPortalUiState) obj;
        if (!Intrinsics.areEqual(this.keyword, searchPortalUiState.keyword)) {
            return false;
        }
        if (this.isSearching != searchPortalUiState.isSearching) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sections, searchPortalUiState.sections)) {
            return false;
        }
        return true;
    }

    public SearchPortalUiState(@NotNull String keyword, boolean isSearching, @NotNull List<SearchPortalSection> sections) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.keyword = keyword;
        this.isSearching = isSearching;
        this.sections = sections;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public SearchPortalUiState(String str, boolean searching, List list, int mask, DefaultConstructorMarker marker) {
        // Bit 1 defaults keyword to "", bit 2 defaults isSearching to false, and bit 4 defaults
        // sections to the shared EmptyList. Unset bits pass their arguments through to the
        // checking constructor, so a null there still throws.
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? false : searching, (mask & 4) != 0 ? EmptyList.INSTANCE : list);
    }

    @NotNull
    public final String getKeyword() {
        return this.keyword;
    }

    public final boolean isSearching() {
        return this.isSearching;
    }

    @NotNull
    public final List<SearchPortalSection> getSections() {
        return this.sections;
    }
}
