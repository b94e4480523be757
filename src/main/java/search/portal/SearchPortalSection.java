/*
 * Immutable value for one grouped block of search results: a filter type, a title, a priority,
 * expansion flags and its items. Beyond the data-class members it computes the collapsed view. A
 * section that is expandable, not yet expanded and holding more than three items shows only the
 * first three and reports the rest as hidden. Equality and hashing cover every field, including
 * the item list.
 */
package search.portal;

import androidx.compose.animation.y2_2;

import stability.StabilityInferred;

import intrinsics.Intrinsics;

import numbers.IntHash;

import strings.StringHash;

import collections.Lists;

import annotations.NotNull;
import annotations.Nullable;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SearchPortalSection {
    public static final int $stable = 8;
    @NotNull
    public final List<SearchPortalItem> items;
    /**
     * Whether the section may be shown collapsed at all. When false, every item is always visible.
     */
    public final boolean expandable;
    /**
     * Only matters when expandable is true. When true, the full list is shown.
     */
    public final boolean expanded;
    public final int priority;
    @NotNull
    public final String title;
    @NotNull
    public final SearchFilterType type;

    public SearchPortalSection(@NotNull SearchFilterType type, @NotNull String title, int priority, boolean expandable, boolean expanded, @NotNull List<? extends SearchPortalItem> items) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.type = type;
        this.title = title;
        this.priority = priority;
        this.expandable = expandable;
        this.expanded = expanded;
        // This is an unchecked cast from List<? extends SearchPortalItem>. The list is stored as
        // given, not copied, so later changes made through the caller's reference show through.
        this.items = (List<SearchPortalItem>) items;
    }

    @NotNull
    public final SearchFilterType component1() {
        return this.type;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    public final int component3() {
        return this.priority;
    }

    public final boolean component4() {
        return this.expandable;
    }

    public final boolean component5() {
        return this.expanded;
    }

    @NotNull
    public final List<SearchPortalItem> component6() {
        return this.items;
    }

    /**
     * Each mask bit, from 1 to 32, stands for one parameter in constructor order and makes the
     * copy keep this section's value for it. Mask 36 (4 + 32) keeps priority and items and takes
     * the rest from the arguments.
     */
    public static SearchPortalSection copy$default(SearchPortalSection searchPortalSection, SearchFilterType searchFilterType, String str, int priority, boolean expandable, boolean expanded, List list, int mask, Object obj) {
        if ((mask & 1) != 0) {
            searchFilterType = searchPortalSection.type;
        }
        if ((mask & 2) != 0) {
            str = searchPortalSection.title;
        }
        if ((mask & 4) != 0) {
            priority = searchPortalSection.priority;
        }
        if ((mask & 8) != 0) {
            expandable = searchPortalSection.expandable;
        }
        if ((mask & 16) != 0) {
            expanded = searchPortalSection.expanded;
        }
        if ((mask & 32) != 0) {
            list = searchPortalSection.items;
        }
        boolean expandedValue = expanded;
        List itemList = list;
        return searchPortalSection.copy(searchFilterType, str, priority, expandable, expandedValue, itemList);
    }

    @NotNull
    public final SearchPortalSection copy(@NotNull SearchFilterType type, @NotNull String title, int priority, boolean expandable, boolean expanded, @NotNull List<? extends SearchPortalItem> items) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        return new SearchPortalSection(type, title, priority, expandable, expanded, items);
    }

    @Override
    @NotNull
    public String toString() {
        return "SearchPortalSectionUi(type=" + this.type + ", title=" + this.title + ", priority=" + this.priority + ", expandable=" + this.expandable + ", expanded=" + this.expanded + ", items=" + this.items + ")";
    }

    @Override
    public int hashCode() {
        // Each field is folded into the running hash with multiplier 31.
        int hashCode = this.type.hashCode() * 31;
        // Order matters: type, title, priority, expandable and expanded are folded in turn. The
        // items hash is added at the end without a final multiply.
        int titleHash = StringHash.combine(this.title, hashCode, 31);
        int priorityHash = IntHash.combine(this.priority, titleHash, 31);
        int expandableHash = y2_2.a(this.expandable, priorityHash, 31);
        int expandedHash = y2_2.a(this.expanded, expandableHash, 31);
        return this.items.hashCode() + expandedHash;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPortalSection)) {
            return false;
        }
        SearchPortalSection searchPortalSection = (SearchPortalSection) obj;
        // Type is compared by identity, not by equals.
        if (this.type != searchPortalSection.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, searchPortalSection.title)) {
            return false;
        }
        if (this.priority != searchPortalSection.priority) {
            return false;
        }
        if (this.expandable != searchPortalSection.expandable) {
            return false;
        }
        if (this.expanded != searchPortalSection.expanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, searchPortalSection.items)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final SearchFilterType getType() {
        return this.type;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final boolean getExpandable() {
        return this.expandable;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    @NotNull
    public final List<SearchPortalItem> getItemList() {
        return this.items;
    }

    /**
     * Counts the items past the first three regardless of the flags. Five items give 2, while two
     * items give -1, which is clamped to 0.
     */
    public final int getHiddenCount() {
        int size = this.items.size() - 3;
        if (size < 0) {
            size = 0;
        }
        return size;
    }

    public final boolean isCollapsible() {
        // Uses the same condition under which getVisibleItems truncates, so callers can show an
        // expand control exactly when items are hidden.
        return this.expandable && !this.expanded && this.items.size() > 3;
    }

    @NotNull
    public final List<SearchPortalItem> getVisibleItems() {
        // A section that is expandable and not expanded, with 5 items, returns the first three.
        // The same section with expanded set, or with only 3 items, returns the stored list
        // itself.
        if (!this.expandable || this.expanded || this.items.size() <= 3) {
            return this.items;
        }
        return Lists.take(this.items, 3);
    }
}
