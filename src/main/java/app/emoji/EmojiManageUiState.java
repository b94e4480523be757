/*
 * Holds one snapshot of emoji data: the emoji list, two busy flags, the package list, the
 * downloaded package ids, a map from Long ids to icon paths, and an optional id of the package
 * being downloaded. All fields are final, so changes produce a new snapshot through copy or
 * copy$default. equals, hashCode, toString and the componentN methods all follow the seven values
 * in constructor parameter order.
 */
package app.emoji;

import androidx.compose.animation.y2_2;

import c4.z0_2;

import com.talbezo.zhiliao.data.entity.EmojiEntity;
import com.talbezo.zhiliao.data.entity.EmojiPackageVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

@z0_2(parameters = 0)
public final class EmojiManageUiState {
    public static final int STABLE = 8;
    @le0.l_2
    public final java.util.List<com.talbezo.zhiliao.data.entity.EmojiEntity> emojis;
    /**
     * loading and operating are independent flags; the class enforces no relation between them.
     */
    public final boolean loading;
    public final boolean operating;
    @le0.l_2
    public final java.util.Set<java.lang.Long> downloadedPackageIds;
    /**
     * Null is the default and the only field that hashCode checks for null before use.
     */
    @le0.m_2
    public final java.lang.Long downloadingPackageId;
    @le0.l_2
    public final java.util.List<com.talbezo.zhiliao.data.entity.EmojiPackageVO> packages;
    /**
     * The default comes from calling f60.q1_2.z() on each defaulted construction, while the other
     * collection defaults are read from static fields.
     */
    @le0.l_2
    public final java.util.Map<java.lang.Long, java.lang.String> packageIconPaths;

    public EmojiManageUiState() {
        // Passes mask 127 (all seven bits set), so every value takes its default: both flags
        // false, downloadingPackageId null, and the collections from the f60 defaults.
        this(null, false, false, null, null, null, null, 127, null);
    }

    /**
     * Stores each argument as given, with no null checks. The parameter order puts packages before
     * downloadedPackageIds, unlike the field declarations, and the mask bits, copy and componentN
     * follow this parameter order.
     */
    public EmojiManageUiState(@le0.l_2 List<EmojiEntity> emojis, boolean loading, boolean operating, @le0.l_2 List<EmojiPackageVO> packages, @le0.l_2 Set<Long> downloadedPackageIds, @le0.l_2 Map<Long, String> packageIconPaths, @le0.m_2 Long downloadingPackageId) {
        this.emojis = emojis;
        this.loading = loading;
        this.operating = operating;
        this.packages = packages;
        this.downloadedPackageIds = downloadedPackageIds;
        this.packageIconPaths = packageIconPaths;
        this.downloadingPackageId = downloadingPackageId;
    }

    // Defaults-mask constructor: each set bit of i selects the default for that parameter.
    public EmojiManageUiState(java.util.List list, boolean loading2, boolean operating2, java.util.List packages, java.util.Set downloadedPackageIds, java.util.Map packageIconPaths, java.lang.Long packageId, int i, e70.x_2 constructorMarker) {
        // Bits run in parameter order: 1 emojis, 2 loading, 4 operating, 8 packages, 16
        // downloadedPackageIds, 32 packageIconPaths, 64 downloadingPackageId. With i = 6 (binary
        // 110), only loading and operating fall back to false, and the other five arguments are
        // kept.
        this((i & 1) != 0 ? f60.x0_2.d : list, (i & 2) != 0 ? false : loading2, (i & 4) != 0 ? false : operating2, (i & 8) != 0 ? f60.x0_2.d : packages, (i & 16) != 0 ? f60.z0_2.d : downloadedPackageIds, (i & 32) != 0 ? f60.q1_2.z() : packageIconPaths, (i & 64) != 0 ? null : packageId);
    }

    // Each set bit of mask keeps the current value of that property.
    public static EmojiManageUiState copy$default(EmojiManageUiState state, List emojis, boolean loading, boolean operating, List packages, Set downloadedPackageIds, Map packageIconPaths, Long downloadingPackageId, int mask, Object unused) {
        // Example: mask 125 (binary 1111101) sets every bit except 2. So copy$default(s, null,
        // true, false, null, null, null, null, 125, null) returns s with only loading replaced by
        // true; the null arguments are ignored because their bits keep the values from s.
        return state.copy((mask & 1) != 0 ? state.emojis : emojis, (mask & 2) != 0 ? state.loading : loading, (mask & 4) != 0 ? state.operating : operating, (mask & 8) != 0 ? state.packages : packages, (mask & 16) != 0 ? state.downloadedPackageIds : downloadedPackageIds, (mask & 32) != 0 ? state.packageIconPaths : packageIconPaths, (mask & 64) != 0 ? state.downloadingPackageId : downloadingPackageId);
    }

    /**
     * component1 to component7 follow constructor order, so destructuring yields packages fourth
     * and downloadingPackageId last.
     */
    @le0.l_2
    public final java.util.List<com.talbezo.zhiliao.data.entity.EmojiEntity> component1() {
        return this.emojis;
    }

    public final boolean component2() {
        return this.loading;
    }

    public final boolean component3() {
        return this.operating;
    }

    @le0.l_2
    public final java.util.List<com.talbezo.zhiliao.data.entity.EmojiPackageVO> component4() {
        return this.packages;
    }

    @le0.l_2
    public final java.util.Set<java.lang.Long> component5() {
        return this.downloadedPackageIds;
    }

    @le0.l_2
    public final java.util.Map<java.lang.Long, java.lang.String> component6() {
        return this.packageIconPaths;
    }

    @le0.m_2
    public final java.lang.Long component7() {
        return this.downloadingPackageId;
    }

    @le0.l_2
    public final EmojiManageUiState copy(@le0.l_2 java.util.List<com.talbezo.zhiliao.data.entity.EmojiEntity> emojis, boolean loading, boolean operating, @le0.l_2 java.util.List<com.talbezo.zhiliao.data.entity.EmojiPackageVO> packages, @le0.l_2 java.util.Set<java.lang.Long> downloadedPackageIds, @le0.l_2 java.util.Map<java.lang.Long, java.lang.String> packageIconPaths, @le0.m_2 java.lang.Long downloadingPackageId) {
        return new EmojiManageUiState(emojis, loading, operating, packages, downloadedPackageIds, packageIconPaths, downloadingPackageId);
    }

    @Override
    public final boolean equals(@le0.m_2 java.lang.Object other) {
        // The same reference returns true at once; anything that is not an EmojiManageUiState,
        // null included, returns false before any field is read.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiManageUiState)) {
            return false;
        }
        EmojiManageUiState emojiManageUiState = (EmojiManageUiState) other;
        if (!e70.m0_2.g(this.emojis, emojiManageUiState.emojis) || this.loading != emojiManageUiState.loading || this.operating != emojiManageUiState.operating || !e70.m0_2.g(this.packages, emojiManageUiState.packages) || !e70.m0_2.g(this.downloadedPackageIds, emojiManageUiState.downloadedPackageIds) || !e70.m0_2.g(this.packageIconPaths, emojiManageUiState.packageIconPaths) || !e70.m0_2.g(this.downloadingPackageId, emojiManageUiState.downloadingPackageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the values in constructor order, multiplying the running result by 31 between
        // steps and starting from emojis.hashCode() * 31. emojis, downloadedPackageIds and
        // packageIconPaths are dereferenced directly, so a null in any of them throws
        // NullPointerException here.
        int v2 = y2_2.a(this.operating, y2_2.a(this.loading, this.emojis.hashCode() * 31, 31), 31);
        int hashCode = (this.downloadedPackageIds.hashCode() + z0.c_2.a(this.packages, v2, 31)) * 31;
        int iHashCode = (this.packageIconPaths.hashCode() + hashCode) * 31;
        java.lang.Long l1 = this.downloadingPackageId;
        // A null downloadingPackageId adds 0, so a state with no download in progress still
        // hashes.
        return iHashCode + (l1 == null ? 0 : l1.hashCode());
    }

    @le0.l_2
    public final java.util.Set<java.lang.Long> getDownloadedPackageIds() {
        return this.downloadedPackageIds;
    }

    @le0.l_2
    public final java.util.List<com.talbezo.zhiliao.data.entity.EmojiEntity> getEmojis() {
        return this.emojis;
    }

    @le0.m_2
    public final java.lang.Long getDownloadingPackageId() {
        return this.downloadingPackageId;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean isOperating() {
        return this.operating;
    }

    @le0.l_2
    public final java.util.List<com.talbezo.zhiliao.data.entity.EmojiPackageVO> getPackages() {
        return this.packages;
    }

    @le0.l_2
    public final java.util.Map<java.lang.Long, java.lang.String> getPackageIconPaths() {
        return this.packageIconPaths;
    }

    @Override
    @le0.l_2
    public final java.lang.String toString() {
        // Copies every field into a local, then appends them in constructor order; a null
        // downloadingPackageId prints as null.
        java.util.List<com.talbezo.zhiliao.data.entity.EmojiEntity> list = this.emojis;
        boolean z = this.loading;
        boolean z2 = this.operating;
        java.util.List<com.talbezo.zhiliao.data.entity.EmojiPackageVO> list2 = this.packages;
        java.util.Set<java.lang.Long> set = this.downloadedPackageIds;
        java.util.Map<java.lang.Long, java.lang.String> map = this.packageIconPaths;
        java.lang.Long l1 = this.downloadingPackageId;
        StringBuilder sb = new StringBuilder();
        sb.append("EmojiManageUiState(emojis=");
        sb.append(list);
        sb.append(", loading=");
        sb.append(z);
        sb.append(", operating=");
        sb.append(z2);
        sb.append(", packages=");
        sb.append(list2);
        sb.append(", downloadedPackageIds=");
        sb.append(set);
        sb.append(", packageIconPaths=");
        sb.append(map);
        sb.append(", downloadingPackageId=");
        sb.append(l1);
        sb.append(")");
        return sb.toString();
    }
}
