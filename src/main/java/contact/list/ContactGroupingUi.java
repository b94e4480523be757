/*
 * Immutable value for one contact grouping on screen: its id and name, online and total member
 * counts, whether it is shown expanded, and its UIUserInfo members. All fields are final, so a
 * change means building a new instance through copyGrouping or copyGrouping$default. equals,
 * hashCode and toString all cover the same six fields, so two groupings built from equal values
 * compare equal.
 */
package contact.list;

import androidx.compose.animation.y2_2;
import androidx.compose.ui.spatial.d_2;

import app.textfield.HashCombiner;

import stability.StabilityInferred;

import com.talbezo.zhiliao.data.entity.UIUserInfo;

import intrinsics.Intrinsics;

import hashing.IntHashCombiner;

import java.util.List;

import annotations.NotNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ContactGroupingUi {
    public static final int $stable = 8;
    /**
     * Stored as given; nothing here checks it against totalCount or the size of members.
     */
    public final int onlineCount;
    @NotNull
    public final String id;
    /**
     * Kept apart from members.size(), so the two can differ; getTotalCountText renders this
     * number, not the list size.
     */
    public final int totalCount;
    @NotNull
    public final String name;
    /**
     * The reference passed in is the one stored, and hashCode uses the list's own hashCode, so
     * mutating the list after construction changes this grouping's hash.
     */
    @NotNull
    public final List<UIUserInfo> members;
    public final boolean expanded;

    /**
     * The counts and the flag are stored without range checks, so a negative count or an
     * onlineCount above totalCount is kept as given.
     */
    public ContactGroupingUi(@NotNull String id, @NotNull String name, int onlineCount, int totalCount, boolean expanded, @NotNull List<UIUserInfo> members) {
        Intrinsics.p(id, "id");
        Intrinsics.p(name, "name");
        Intrinsics.p(members, "members");
        this.id = id;
        this.name = name;
        this.onlineCount = onlineCount;
        this.totalCount = totalCount;
        this.expanded = expanded;
        this.members = members;
    }

    public final int getOnlineCount() {
        return onlineCount;
    }

    /**
     * Starts from id.hashCode() * 31, then folds in name, onlineCount, totalCount and expanded in
     * that order through the combiner helpers, each given 31, and adds members.hashCode() last
     * with no further multiplying. Reordering these steps changes every hash; a field folded in
     * here must also be compared in equals, or equal groupings could hash differently.
     */
    public int hashCode() {
        return members.hashCode() + y2_2.a(expanded, IntHashCombiner.combine(totalCount, IntHashCombiner.combine(onlineCount, HashCombiner.combine(name, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    public final boolean getExpanded() {
        return expanded;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    /**
     * Compares id, name, onlineCount, totalCount, expanded and members in that order and stops at
     * the first mismatch; null or any other type fails the instanceof check and returns false.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactGroupingUi)) {
            return false;
        }
        ContactGroupingUi contactGroupingUi = (ContactGroupingUi) obj;
        if (!Intrinsics.g(this.id, contactGroupingUi.id)) {
            return false;
        }
        if (!Intrinsics.g(this.name, contactGroupingUi.name)) {
            return false;
        }
        if (this.onlineCount != contactGroupingUi.onlineCount) {
            return false;
        }
        return this.totalCount == contactGroupingUi.totalCount && this.expanded == contactGroupingUi.expanded && Intrinsics.g(this.members, contactGroupingUi.members);
    }

    /**
     * Bit mask i13 chooses which arguments to ignore: a set bit takes the current field instead (1
     * id, 2 name, 4 onlineCount, 8 totalCount, 16 expanded, 32 members). For example, mask 20 (4 +
     * 16) keeps this grouping's onlineCount and expanded and takes the other four values from the
     * arguments; obj is not read.
     */
    public static ContactGroupingUi copyGrouping$default(ContactGroupingUi contactGroupingUi, String str, String str2, int i11, int i12, boolean z11, List list, int i13, Object obj) {
        if ((i13 & 1) != 0) {
            str = contactGroupingUi.id;
        }
        if ((i13 & 2) != 0) {
            str2 = contactGroupingUi.name;
        }
        if ((i13 & 4) != 0) {
            i11 = contactGroupingUi.onlineCount;
        }
        if ((i13 & 8) != 0) {
            i12 = contactGroupingUi.totalCount;
        }
        if ((i13 & 16) != 0) {
            z11 = contactGroupingUi.expanded;
        }
        if ((i13 & 32) != 0) {
            list = contactGroupingUi.members;
        }
        return contactGroupingUi.copyGrouping(str, str2, i11, i12, z11, list);
    }

    public final boolean isExpanded() {
        return expanded;
    }

    @NotNull
    public final String getGroupId() {
        return id;
    }

    /**
     * Returns the same list reference as getMembers.
     */
    @NotNull
    public final List<UIUserInfo> getMemberList() {
        return members;
    }

    @NotNull
    public final List<UIUserInfo> getMembers() {
        return members;
    }

    @NotNull
    public final String getGroupName() {
        return name;
    }

    /**
     * Decimal text of totalCount, e.g. 12 gives "12"; a negative count keeps its minus sign.
     */
    @NotNull
    public final String getTotalCountText() {
        return String.valueOf(totalCount);
    }

    /**
     * Same value as getOnlineCount; getTotalCountValue likewise matches getTotalCount.
     */
    public final int getOnlineCountValue() {
        return onlineCount;
    }

    public final int getTotalCountValue() {
        return totalCount;
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    /**
     * members is rendered with the list's own toString, so groupings with many members give long
     * strings.
     */
    @NotNull
    public String toString() {
        String str = this.id;
        String str2 = this.name;
        int i11 = this.onlineCount;
        int i12 = this.totalCount;
        boolean z11 = this.expanded;
        List<UIUserInfo> list = this.members;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("ContactGroupingUi(id=");
        sb2.append(str);
        sb2.append(", name=");
        sb2.append(str2);
        sb2.append(", onlineCount=");
        d_2.a(sb2, i11, ", totalCount=", i12, ", expanded=");
        sb2.append(z11);
        sb2.append(", members=");
        sb2.append(list);
        sb2.append(")");
        return sb2.toString();
    }

    /**
     * Builds the new grouping from the arguments alone and takes nothing from this instance;
     * partial changes go through copyGrouping$default.
     */
    @NotNull
    public final ContactGroupingUi copyGrouping(@NotNull String str, @NotNull String str2, int i11, int i12, boolean z11, @NotNull List<UIUserInfo> list) {
        Intrinsics.p(str, "id");
        Intrinsics.p(str2, "name");
        Intrinsics.p(list, "members");
        return new ContactGroupingUi(str, str2, i11, i12, z11, list);
    }
}
