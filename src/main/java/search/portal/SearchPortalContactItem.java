/*
 * Wraps a single user match as a search portal row and derives a string key from the user's uid
 * when the item is built. Equality, hashing and copying follow the wrapped UserInfo alone, so the
 * precomputed key is never compared directly. Two items are equal exactly when their UserInfo
 * objects are equal.
 */
package search.portal;

import stability.StabilityInferred;

import cn.wildfirechat.model.UserInfo;

import intrinsics.Intrinsics;

import annotations.NotNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SearchPortalContactItem implements SearchPortalItem {
    public static final int $stable = 8;
    @NotNull
    public final UserInfo userInfo;
    @NotNull
    public final String key;

    public SearchPortalContactItem(@NotNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        this.userInfo = userInfo;
        // The prefix keeps contact keys apart from the "c:" and "g:" keys of the other item kinds,
        // so uid 42 gives "u:42".
        this.key = "u:" + userInfo.uid;
    }

    @NotNull
    public final UserInfo component1() {
        return this.userInfo;
    }

    /**
     * Bit 1 of mask means the caller omitted userInfo, so the current one is reused. The trailing
     * Object is ignored.
     */
    public static SearchPortalContactItem copy$default(SearchPortalContactItem searchPortalContactItem, UserInfo userInfo, int mask, Object obj) {
        if ((mask & 1) != 0) {
            userInfo = searchPortalContactItem.userInfo;
        }
        return searchPortalContactItem.copy(userInfo);
    }

    @NotNull
    public final SearchPortalContactItem copy(@NotNull UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        return new SearchPortalContactItem(userInfo);
    }

    @Override
    @NotNull
    public String toString() {
        return "SearchPortalContactItem(userInfo=" + this.userInfo + ")";
    }

    @Override
    public int hashCode() {
        return this.userInfo.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPortalContactItem)) {
            return false;
        }
        SearchPortalContactItem searchPortalContactItem = (SearchPortalContactItem) obj;
        if (!Intrinsics.areEqual(this.userInfo, searchPortalContactItem.userInfo)) {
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
    public final UserInfo getUserInfo() {
        return this.userInfo;
    }
}
