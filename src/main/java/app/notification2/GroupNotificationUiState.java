/*
 * Immutable snapshot of a group notification screen: three lists of join-group requests, the
 * selected tab index and a loading flag. Every field is final and public, so a changed state is
 * made with copy or copy$default, never edited in place. The masked constructor and copy$default
 * let a caller pass only some values and fill the rest with defaults or with the current state's
 * values. equals, hashCode and toString all use the same five fields, so states with equal lists,
 * tab and flag compare equal.
 */
package app.notification2;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.model.JoinGroupRequest;

import inthashing.IntHashHelper;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listhashing.ListHashHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import stringbuilding.ToStringHelper;

@StabilityInferred(parameters = 0)
public final class GroupNotificationUiState {
    public static final int STABLE = 8;

    /**
     * Never null: the constructors reject null through checkNotNullParameter, and an omitted list
     * becomes an empty list.
     */
    @NotNull
    public final List<JoinGroupRequest> joinApplyList;
    public final boolean isLoading;

    @NotNull
    public final List<JoinGroupRequest> myApplyList;

    @NotNull
    public final List<JoinGroupRequest> othersInviteList;
    /**
     * Defaults to 0; nothing here checks its range.
     */
    public final int selectedTab;

    /**
     * Mask 31 is binary 11111, so all five bits are set and every argument takes its default:
     * three empty lists, tab 0 and isLoading false. The null arguments are never read.
     */
    public GroupNotificationUiState() {
        this(null, null, null, 0, false, 31, null);
    }

    // Each set bit in mask takes that property from the given state instead of the argument.
    public static GroupNotificationUiState copy$default(GroupNotificationUiState state, List joinApplyList, List myApplyList, List othersInviteList, int selectedTab, boolean isLoading, int mask, Object marker) {
        // Example: mask 23 is binary 10111, so bit 8 is clear. A call with selectedTab 2 gives a
        // state with tab 2 and every other field taken from state.
        if ((mask & 1) != 0) {
            joinApplyList = state.joinApplyList;
        }
        if ((mask & 2) != 0) {
            myApplyList = state.myApplyList;
        }
        List newMyApplyList = myApplyList;
        if ((mask & 4) != 0) {
            othersInviteList = state.othersInviteList;
        }
        List newOthersInviteList = othersInviteList;
        if ((mask & 8) != 0) {
            selectedTab = state.selectedTab;
        }
        int newSelectedTab = selectedTab;
        if ((mask & 16) != 0) {
            isLoading = state.isLoading;
        }
        // The result goes through copy, so the three lists are still null-checked.
        return state.copy(joinApplyList, newMyApplyList, newOthersInviteList, newSelectedTab, isLoading);
    }

    /**
     * component1 to component5 return the fields in constructor order, which is the order Kotlin
     * destructuring of this state relies on.
     */
    @NotNull
    public final List<JoinGroupRequest> component1() {
        return this.joinApplyList;
    }

    @NotNull
    public final List<JoinGroupRequest> component2() {
        return this.myApplyList;
    }

    @NotNull
    public final List<JoinGroupRequest> component3() {
        return this.othersInviteList;
    }

    public final int component4() {
        return this.selectedTab;
    }

    public final boolean component5() {
        return this.isLoading;
    }

    /**
     * Builds a new state and leaves the receiver unchanged. A null list throws before
     * construction.
     */
    @NotNull
    public final GroupNotificationUiState copy(@NotNull List<? extends JoinGroupRequest> joinApplyList, @NotNull List<? extends JoinGroupRequest> myApplyList, @NotNull List<? extends JoinGroupRequest> othersInviteList, int selectedTab, boolean isLoading) {
        Intrinsics.checkNotNullParameter(joinApplyList, "joinApplyList");
        Intrinsics.checkNotNullParameter(myApplyList, "myApplyList");
        Intrinsics.checkNotNullParameter(othersInviteList, "othersInviteList");
        return new GroupNotificationUiState(joinApplyList, myApplyList, othersInviteList, selectedTab, isLoading);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupNotificationUiState)) {
            return false;
        }
        GroupNotificationUiState other = (GroupNotificationUiState) obj;
        // The lists use null-safe equals, so two distinct list objects with equal contents count
        // as equal. The tab and flag are compared by value.
        return Intrinsics.areEqual(this.joinApplyList, other.joinApplyList) && Intrinsics.areEqual(this.myApplyList, other.myApplyList) && Intrinsics.areEqual(this.othersInviteList, other.othersInviteList) && this.selectedTab == other.selectedTab && this.isLoading == other.isLoading;
    }

    @NotNull
    public final List<JoinGroupRequest> getJoinApplyList() {
        return this.joinApplyList;
    }

    @NotNull
    public final List<JoinGroupRequest> getMyApplyList() {
        return this.myApplyList;
    }

    @NotNull
    public final List<JoinGroupRequest> getOthersInviteList() {
        return this.othersInviteList;
    }

    public final int getSelectedTab() {
        return this.selectedTab;
    }

    @Override
    public int hashCode() {
        // The hash starts from joinApplyList's hash times 31 and folds in myApplyList,
        // othersInviteList and selectedTab through the helpers, each with multiplier 31.
        // isLoading's hash is added last, so it covers every field that equals compares.
        return Boolean.hashCode(this.isLoading) + IntHashHelper.combine(this.selectedTab, ListHashHelper.combine(this.othersInviteList, ListHashHelper.combine(this.myApplyList, this.joinApplyList.hashCode() * 31, 31), 31), 31);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    @Override
    @NotNull
    public String toString() {
        List<JoinGroupRequest> joinApplyList = this.joinApplyList;
        List<JoinGroupRequest> myApplyList = this.myApplyList;
        List<JoinGroupRequest> othersInviteList = this.othersInviteList;
        int selectedTab = this.selectedTab;
        boolean isLoading = this.isLoading;
        StringBuilder sb = new StringBuilder("GroupNotificationUiState(joinApplyList=");
        sb.append(joinApplyList);
        sb.append(", myApplyList=");
        sb.append(myApplyList);
        sb.append(", othersInviteList=");
        sb.append(othersInviteList);
        sb.append(", selectedTab=");
        sb.append(selectedTab);
        sb.append(", isLoading=");
        // The last field is passed to ToStringHelper together with the builder to produce the
        // final text.
        return ToStringHelper.appendAndBuild(sb, isLoading, "");
    }

    /**
     * The given lists are stored as they are, without copying. The casts only narrow the wildcard
     * element type.
     */
    public GroupNotificationUiState(@NotNull List<? extends JoinGroupRequest> joinApplyList, @NotNull List<? extends JoinGroupRequest> myApplyList, @NotNull List<? extends JoinGroupRequest> othersInviteList, int selectedTab, boolean isLoading) {
        Intrinsics.checkNotNullParameter(joinApplyList, "joinApplyList");
        Intrinsics.checkNotNullParameter(myApplyList, "myApplyList");
        Intrinsics.checkNotNullParameter(othersInviteList, "othersInviteList");
        this.joinApplyList = (List<JoinGroupRequest>) joinApplyList;
        this.myApplyList = (List<JoinGroupRequest>) myApplyList;
        this.othersInviteList = (List<JoinGroupRequest>) othersInviteList;
        this.selectedTab = selectedTab;
        this.isLoading = isLoading;
    }

    // Each set bit in mask replaces that argument with its default value.
    public GroupNotificationUiState(List joinApplyList, List myApplyList, List othersInviteList, int selectedTab, boolean isLoading, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 is binary 01100, so othersInviteList becomes an empty list and the tab
        // becomes 0. joinApplyList, myApplyList and isLoading are taken from the arguments.
        this((mask & 1) != 0 ? (List) EmptyList.INSTANCE : joinApplyList, (mask & 2) != 0 ? (List) EmptyList.INSTANCE : myApplyList, (mask & 4) != 0 ? (List) EmptyList.INSTANCE : othersInviteList, (mask & 8) != 0 ? 0 : selectedTab, (mask & 16) != 0 ? false : isLoading);
    }
}
