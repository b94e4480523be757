/*
 * Immutable snapshot of the VIP member screen: a loading flag, package and privilege lists, level,
 * expiry text, expired flag and point balance. Changes go through copy or copy$default, each of
 * which builds a new instance. equals, hashCode and toString cover all seven fields in constructor
 * order. Defaults come from the masked constructor, so a default state is not loading, has level
 * and balance 0, and counts as expired.
 */
package app.vip;

import app.camera.NumberComposer;
import app.textfield.HashCombiner;
import e70.DefaultConstructorMarker;
import e70.Intrinsics;
import f2.q1_2;
import f60.EmptyList;
import java.util.List;
import le0.NotNull;
import le0.Nullable;
import m3.y2_2;

@y2_2
public final class VipMemberUiState {
    public static final int $stable = 0;
    /**
     * When left to the masked constructor, this defaults to true, not false.
     */
    public final boolean isExpired;
    public final boolean isLoading;
    public final int pointBalance;

    @NotNull
    public final List<VipPackage> packages;

    @NotNull
    public final List<VipPrivilege> privileges;

    @NotNull
    public final String expireTime;
    public final int vipLevel;

    /**
     * Mask 127 sets all seven default bits, so every field takes its default: false, EmptyList.d
     * twice, 0, an empty string, true and 0.
     */
    public VipMemberUiState() {
        this(false, null, null, 0, null, false, 0, 127, null);
    }

    /**
     * The bits follow constructor order: 1 isLoading, 2 packages, 4 privileges, 8 vipLevel, 16
     * expireTime, 32 isExpired, 64 pointBalance; a set bit takes the receiver's value. So mask 126
     * changes only isLoading, for example to mark an existing state as loading.
     */
    public static VipMemberUiState copy$default(VipMemberUiState vipMemberUiState, boolean z, List list, List list2, int i, String str, boolean z2, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            z = vipMemberUiState.isLoading;
        }
        if ((i3 & 2) != 0) {
            list = vipMemberUiState.packages;
        }
        if ((i3 & 4) != 0) {
            list2 = vipMemberUiState.privileges;
        }
        if ((i3 & 8) != 0) {
            i = vipMemberUiState.vipLevel;
        }
        if ((i3 & 16) != 0) {
            str = vipMemberUiState.expireTime;
        }
        if ((i3 & 32) != 0) {
            z2 = vipMemberUiState.isExpired;
        }
        if ((i3 & 64) != 0) {
            i2 = vipMemberUiState.pointBalance;
        }
        String str2 = str;
        boolean z3 = z2;
        return vipMemberUiState.copy(z, list, list2, i, str2, z3, i2);
    }

    public final boolean component1() {
        return this.isLoading;
    }

    @NotNull
    public final List<VipPackage> component2() {
        return this.packages;
    }

    @NotNull
    public final List<VipPrivilege> component3() {
        return this.privileges;
    }

    public final int component4() {
        return this.vipLevel;
    }

    @NotNull
    public final String component5() {
        return this.expireTime;
    }

    public final boolean component6() {
        return this.isExpired;
    }

    public final int component7() {
        return this.pointBalance;
    }

    /**
     * Only the three reference arguments go through Intrinsics.p; ints and booleans pass as given,
     * and level and balance get no range check.
     */
    @NotNull
    public final VipMemberUiState copy(boolean isLoading, @NotNull List<VipPackage> packages, @NotNull List<VipPrivilege> privileges, int vipLevel, @NotNull String expireTime, boolean isExpired, int pointBalance) {
        Intrinsics.p(packages, "packages");
        Intrinsics.p(privileges, "privileges");
        Intrinsics.p(expireTime, "expireTime");
        return new VipMemberUiState(isLoading, packages, privileges, vipLevel, expireTime, isExpired, pointBalance);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipMemberUiState)) {
            return false;
        }
        VipMemberUiState vipMemberUiState = (VipMemberUiState) other;
        // Stops at the first differing field, checking isLoading first and pointBalance last.
        return this.isLoading == vipMemberUiState.isLoading && Intrinsics.g(this.packages, vipMemberUiState.packages) && Intrinsics.g(this.privileges, vipMemberUiState.privileges) && this.vipLevel == vipMemberUiState.vipLevel && Intrinsics.g(this.expireTime, vipMemberUiState.expireTime) && this.isExpired == vipMemberUiState.isExpired && this.pointBalance == vipMemberUiState.pointBalance;
    }

    public final int getPointBalance() {
        return this.pointBalance;
    }

    @NotNull
    public final List<VipPackage> getPackages() {
        return this.packages;
    }

    @NotNull
    public final List<VipPrivilege> getPrivileges() {
        return this.privileges;
    }

    public final int getVipLevel() {
        return this.vipLevel;
    }

    @NotNull
    public final String getExpireTime() {
        return this.expireTime;
    }

    public final boolean isExpired() {
        return this.isExpired;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Folds the fields from isLoading through pointBalance, with factor 31 at each step through
     * the helper calls, and adds pointBalance's hash last.
     */
    public int hashCode() {
        return Integer.hashCode(this.pointBalance) + androidx.compose.animation.y2_2.a(this.isExpired, HashCombiner.combine(this.expireTime, q1_2.a(this.vipLevel, z0.c_2.a(this.privileges, z0.c_2.a(this.packages, Boolean.hashCode(this.isLoading) * 31, 31), 31), 31), 31), 31);
    }

    @NotNull
    public String toString() {
        boolean z = this.isLoading;
        List<VipPackage> list = this.packages;
        List<VipPrivilege> list2 = this.privileges;
        int i = this.vipLevel;
        String str = this.expireTime;
        boolean z2 = this.isExpired;
        int i2 = this.pointBalance;
        StringBuilder sb = new StringBuilder("VipMemberUiState(isLoading=");
        sb.append(z);
        sb.append(", packages=");
        sb.append(list);
        sb.append(", privileges=");
        sb.append(list2);
        sb.append(", vipLevel=");
        sb.append(i);
        sb.append(", expireTime=");
        // The remaining fields and their labels go to kh.v_2.a and NumberComposer.compose, keeping
        // the same field order as the other methods.
        kh.v_2.a(sb, str, ", isExpired=", z2, ", pointBalance=");
        return NumberComposer.compose(sb, i2, ")");
    }

    /**
     * The parameter order here is the one copy and componentN use, not the declaration order of
     * the fields above.
     */
    public VipMemberUiState(boolean z, @NotNull List<VipPackage> list, @NotNull List<VipPrivilege> privileges, int i, @NotNull String str, boolean z2, int i2) {
        Intrinsics.p(list, "packages");
        Intrinsics.p(privileges, "privileges");
        Intrinsics.p(str, "expireTime");
        this.isLoading = z;
        this.packages = list;
        this.privileges = privileges;
        this.vipLevel = i;
        this.expireTime = str;
        this.isExpired = z2;
        this.pointBalance = i2;
    }

    /**
     * Each set mask bit replaces its argument with a default; bit 32 gives isExpired true, so a
     * state built with it is expired. With mask 8, only vipLevel becomes 0.
     */
    public VipMemberUiState(boolean z, List list, List list2, int i, String str, boolean z2, int i2, int i3, DefaultConstructorMarker marker) {
        this((i3 & 1) != 0 ? false : z, (i3 & 2) != 0 ? EmptyList.d : list, (i3 & 4) != 0 ? EmptyList.d : list2, (i3 & 8) != 0 ? 0 : i, (i3 & 16) != 0 ? "" : str, (i3 & 32) != 0 ? true : z2, (i3 & 64) != 0 ? 0 : i2);
    }
}
