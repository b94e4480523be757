/*
 * Wraps one group search match as a portal row whose key comes from the group's target id. Unlike
 * the conversation item, a missing group or a missing target maps to an empty suffix rather than
 * the text "null". Identity, hashing and copying all defer to the wrapped GroupSearchResult and
 * never to the key.
 */
package search.portal;

import stability.StabilityInferred;

import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupSearchResult;

import intrinsics.Intrinsics;

import annotations.NotNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SearchPortalGroupItem implements SearchPortalItem {
    public static final int $stable = 8;
    @NotNull
    public final GroupSearchResult result;
    @NotNull
    public final String key;

    public SearchPortalGroupItem(@NotNull GroupSearchResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        String str;
        GroupInfo groupInfo = result.groupInfo;
        // The check is needed because the result may carry no groupInfo. The target then falls
        // back to null.
        if (groupInfo != null) {
            str = groupInfo.target;
        } else {
            str = null;
        }
        // String.concat would throw on null, hence the empty-string fallback. Target "g1" gives
        // "g:g1", while no group or a null target gives just "g:", which all such items share.
        this.key = "g:".concat(str == null ? "" : str);
    }

    @NotNull
    public final GroupSearchResult component1() {
        return this.result;
    }

    /**
     * Bit 1 of mask keeps the existing result in the copy.
     */
    public static SearchPortalGroupItem copy$default(SearchPortalGroupItem searchPortalGroupItem, GroupSearchResult groupSearchResult, int mask, Object obj) {
        if ((mask & 1) != 0) {
            groupSearchResult = searchPortalGroupItem.result;
        }
        return searchPortalGroupItem.copy(groupSearchResult);
    }

    @NotNull
    public final SearchPortalGroupItem copy(@NotNull GroupSearchResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return new SearchPortalGroupItem(result);
    }

    @Override
    @NotNull
    public String toString() {
        return "SearchPortalGroupItem(result=" + this.result + ")";
    }

    @Override
    public int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPortalGroupItem)) {
            return false;
        }
        SearchPortalGroupItem searchPortalGroupItem = (SearchPortalGroupItem) obj;
        if (!Intrinsics.areEqual(this.result, searchPortalGroupItem.result)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String getKey() {
        return this.key;
    }

    @NotNull
    public final GroupSearchResult getResult() {
        return this.result;
    }
}
