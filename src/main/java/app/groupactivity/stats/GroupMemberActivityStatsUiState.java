/*
 * Immutable screen state that pairs a loading flag and a stats entity with a set of expanded
 * section keys and a set of selected member ids. A change is made by calling copy or copy$default,
 * which return a new object and leave this one unchanged. Holders can therefore detect changes
 * with equals, which compares the four fields in declaration order. The no-argument constructor
 * passes mask 15 to the masking constructor, which then uses false, a new
 * GroupMemberActivityStatsEntity built from three nulls and 7, and f60.z0_2.d for both sets.
 */
package app.groupactivity.stats;

import c4.z0_2;

import com.talbezo.zhiliao.data.entity.GroupMemberActivityStatsEntity;

import e70.m0_2;
import e70.x_2;

import java.util.Set;

import le0.l_2;
import le0.m_2;

@z0_2(parameters = 0)
public final class GroupMemberActivityStatsUiState {
    public static final int $stable = 8;
    public final boolean isLoading;
    @l_2
    public final GroupMemberActivityStatsEntity stats;
    @l_2
    public final Set<String> expandedSections;
    @l_2
    public final Set<String> selectedMemberIds;

    public GroupMemberActivityStatsUiState(boolean isLoading, @l_2 GroupMemberActivityStatsEntity stats, @l_2 Set<String> expandedSections, @l_2 Set<String> selectedMemberIds) {
        m0_2.p(stats, "stats");
        m0_2.p(expandedSections, "expandedSections");
        m0_2.p(selectedMemberIds, "selectedMemberIds");
        this.isLoading = isLoading;
        this.stats = stats;
        // Both sets are kept by reference without copying, so this object reflects any later
        // change to the sets passed in.
        this.expandedSections = expandedSections;
        this.selectedMemberIds = selectedMemberIds;
    }

    // Each set bit in the mask replaces the matching argument with its default.
    public GroupMemberActivityStatsUiState(boolean z, GroupMemberActivityStatsEntity groupMemberActivityStatsEntity, Set set, Set set2, int n, x_2 defaultConstructorMarker) {
        // For example, n = 5 (bits 1 and 4) replaces z with false and set with f60.z0_2.d, and
        // keeps the passed entity and set2.
        this((n & 1) != 0 ? false : z,
                (n & 2) != 0 ? new GroupMemberActivityStatsEntity(null, null, null, 7, null) : groupMemberActivityStatsEntity,
                (n & 4) != 0 ? f60.z0_2.d : set, (n & 8) != 0 ? f60.z0_2.d : set2);
    }

    public final boolean getIsLoading() {
        return this.isLoading;
    }

    @l_2
    public final GroupMemberActivityStatsEntity getStats() {
        return this.stats;
    }

    @l_2
    public final Set<String> getExpandedSections() {
        return this.expandedSections;
    }

    @l_2
    public final Set<String> getSelectedMemberIds() {
        return this.selectedMemberIds;
    }

    @l_2
    public final GroupMemberActivityStatsUiState copy(boolean isLoading, @l_2 GroupMemberActivityStatsEntity stats, @l_2 Set<String> expandedSections, @l_2 Set<String> selectedMemberIds) {
        m0_2.p(stats, "stats");
        m0_2.p(expandedSections, "expandedSections");
        m0_2.p(selectedMemberIds, "selectedMemberIds");
        return new GroupMemberActivityStatsUiState(isLoading, stats, expandedSections, selectedMemberIds);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static GroupMemberActivityStatsUiState copy$default(GroupMemberActivityStatsUiState groupMemberActivityStatsUiState, boolean bl, GroupMemberActivityStatsEntity groupMemberActivityStatsEntity, Set set, Set set2, int n, Object object) {
        // For example, mask 14 (bits 2, 4 and 8) keeps stats and both sets from the current state,
        // and only the passed loading flag is new.
        if ((n & 1) != 0) {
            bl = groupMemberActivityStatsUiState.isLoading;
        }
        if ((n & 2) != 0) {
            groupMemberActivityStatsEntity = groupMemberActivityStatsUiState.stats;
        }
        if ((n & 4) != 0) {
            set = groupMemberActivityStatsUiState.expandedSections;
        }
        if ((n & 8) != 0) {
            set2 = groupMemberActivityStatsUiState.selectedMemberIds;
        }
        // The raw Set arguments are cast to Set<String> without a check, so element types are not
        // verified at runtime.
        return groupMemberActivityStatsUiState.copy(bl, groupMemberActivityStatsEntity, (Set<String>)set, (Set<String>)set2);
    }

    /**
     * Returns the same value as getIsLoading; getStatsEntity, getExpandedSectionSet and
     * getSelectedMemberIdSet likewise mirror the earlier getters.
     */
    public final boolean isLoadingFlag() {
        return this.isLoading;
    }

    @l_2
    public final GroupMemberActivityStatsEntity getStatsEntity() {
        return this.stats;
    }

    @l_2
    public final Set<String> getExpandedSectionSet() {
        return this.expandedSections;
    }

    @l_2
    public final Set<String> getSelectedMemberIdSet() {
        return this.selectedMemberIds;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, so states that are equal
        // under equals hash alike.
        int n = Boolean.hashCode(this.isLoading);
        n = n * 31 + this.stats.hashCode();
        n = n * 31 + this.expandedSections.hashCode();
        return n * 31 + this.selectedMemberIds.hashCode();
    }

    @Override
    public boolean equals(@m_2 Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupMemberActivityStatsUiState)) {
            return false;
        }
        GroupMemberActivityStatsUiState groupMemberActivityStatsUiState = (GroupMemberActivityStatsUiState)other;
        // The boolean is compared first, and the object fields are compared only after it matches.
        if (this.isLoading != groupMemberActivityStatsUiState.isLoading) {
            return false;
        }
        if (!m0_2.g(this.stats, groupMemberActivityStatsUiState.stats)) {
            return false;
        }
        if (!m0_2.g(this.expandedSections, groupMemberActivityStatsUiState.expandedSections)) {
            return false;
        }
        return m0_2.g(this.selectedMemberIds, groupMemberActivityStatsUiState.selectedMemberIds);
    }

    @Override
    @l_2
    public String toString() {
        return "GroupMemberActivityStatsUiState(isLoading=" + this.isLoading + ", stats=" + this.stats + ", expandedSections=" + this.expandedSections + ", selectedMemberIds=" + this.selectedMemberIds + ")";
    }

    public GroupMemberActivityStatsUiState() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every argument takes its default and the nulls
        // passed here are never read.
        this(false, null, null, null, 15, null);
    }
}
