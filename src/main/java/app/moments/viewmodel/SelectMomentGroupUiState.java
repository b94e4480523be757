/*
 * Immutable screen state holding a loading flag and a list of MomentGroupItem. copy$default takes
 * loading (bit 1) and groups (bit 2) from the existing state, then delegates to copy. equals and
 * hashCode cover both fields.
 */
package app.moments.viewmodel;

import java.util.List;

import m3.y2_2;

@y2_2
public final class SelectMomentGroupUiState {
    public static final int $stable = 0;
    public final boolean loading;

    @le0.l_2
    public final List<MomentGroupItem> groups;

    public SelectMomentGroupUiState() {
        // Mask 3 sets both default bits, so the synthetic constructor below discards the values
        // passed here. It yields loading false, with groups set to f60.x0_2.d.
        this(false, null, 3, null);
    }

    // Each set bit in mask takes that value from the given state instead of the argument.
    public static SelectMomentGroupUiState copy$default(SelectMomentGroupUiState selectMomentGroupUiState, boolean loading, List list, int mask, Object handler) {
        if ((mask & 1) != 0) {
            loading = selectMomentGroupUiState.loading;
        }
        if ((mask & 2) != 0) {
            list = selectMomentGroupUiState.groups;
        }
        return selectMomentGroupUiState.copy(loading, list);
    }

    public final boolean component1() {
        return this.loading;
    }

    @le0.l_2
    public final List<MomentGroupItem> component2() {
        return this.groups;
    }

    @le0.l_2
    public final SelectMomentGroupUiState copy(boolean loading, @le0.l_2 List<MomentGroupItem> groups) {
        e70.m0_2.p(groups, "groups");
        return new SelectMomentGroupUiState(loading, groups);
    }

    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectMomentGroupUiState)) {
            return false;
        }
        SelectMomentGroupUiState selectMomentGroupUiState = (SelectMomentGroupUiState) obj;
        return this.loading == selectMomentGroupUiState.loading && e70.m0_2.g(this.groups, selectMomentGroupUiState.groups);
    }

    @le0.l_2
    public final List<MomentGroupItem> getGroups() {
        return this.groups;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public int hashCode() {
        // loading contributes Boolean.hashCode(loading) times 31: 1231 * 31 = 38161 when true and
        // 1237 * 31 = 38347 when false. groups then adds its own hash.
        return this.groups.hashCode() + (Boolean.hashCode(this.loading) * 31);
    }

    @le0.l_2
    public String toString() {
        return "SelectMomentGroupUiState(loading=" + this.loading + ", groups=" + this.groups + ")";
    }

    public SelectMomentGroupUiState(boolean loading, @le0.l_2 List<MomentGroupItem> groups) {
        // groups goes through e70.m0_2.p before assignment; loading is a primitive and gets no
        // such call.
        e70.m0_2.p(groups, "groups");
        this.loading = loading;
        this.groups = groups;
    }

    /**
     * Bit 1 forces loading to false, and bit 2 substitutes f60.x0_2.d for the list. This way the
     * null list from the no-argument constructor never reaches the fields.
     */
    public SelectMomentGroupUiState(boolean loading, List list, int mask, e70.x_2 marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? f60.x0_2.d : list);
    }
}
