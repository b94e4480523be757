/*
 * Immutable value of ten fields: four progress flags, the loaded history entities with a page
 * number and a has-more flag, a message type string, and selection mode with the selected ids. A
 * change means building a new instance through copy or copy$default, since every field is final.
 * equals compares all ten fields in declaration order, and hashCode folds them in that same order.
 * The default constructor and the mask constructor give page 1 and hasMore true, not zero and
 * false.
 */
package app.jalsalix;

import androidx.compose.animation.y2_2;

import com.talbezo.zhiliao.data.entity.MsgMulticastHistoryEntity;

import collections.EmptyList;
import collections.EmptySet;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import lists.ListHashCombiner;

import location.BuilderAppender;

import nullness.NotNull;
import nullness.Nullable;

import numbers.IntHashCombiner;

import runtime.Immutable;

import app.textfield.HashCombiner;

import java.util.List;
import java.util.Set;

@Immutable
public final class JalsaLixUiState {
    public static final int stable = 0;
    /**
     * loading, loadingMore, deleting and sending all default to false.
     */
    public final boolean loading;
    public final boolean loadingMore;
    public final boolean deleting;
    public final boolean sending;
    @NotNull
    public final List<MsgMulticastHistoryEntity> histories;
    /**
     * Starts at 1 under the defaults, not 0.
     */
    public final int page;
    /**
     * Starts as true, so a fresh state reports that more can be fetched.
     */
    public final boolean hasMore;
    /**
     * Defaults to the empty string.
     */
    @NotNull
    public final String msgType;
    /**
     * Defaults to false. selectedIds is stored separately, so nothing here clears it when this
     * flag turns off.
     */
    public final boolean selectionMode;
    @NotNull
    public final Set<String> selectedIds;

    public JalsaLixUiState() {
        // 1023 is ten set bits, one per field, so every argument is replaced by its default. The
        // nulls passed here are never read.
        this(false, false, false, false, null, 0, false, null, false, null, 1023, null);
    }

    // Each set bit of mask keeps the current value of the matching parameter.
    public static JalsaLixUiState copy$default(JalsaLixUiState state, boolean loading, boolean loadingMore, boolean deleting, boolean sending, List histories, int page, boolean hasMore, String msgType, boolean selectionMode, Set selectedIds, int mask, Object unused) {
        // Example: mask 48 (bits 16 and 32) keeps histories and page from state and takes the
        // other eight values from the arguments. A mask of 0 takes every argument as passed.
        return state.copy((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.loadingMore : loadingMore, (mask & 4) != 0 ? state.deleting : deleting, (mask & 8) != 0 ? state.sending : sending, (mask & 16) != 0 ? state.histories : histories, (mask & 32) != 0 ? state.page : page, (mask & 64) != 0 ? state.hasMore : hasMore, (mask & 128) != 0 ? state.msgType : msgType, (mask & 256) != 0 ? state.selectionMode : selectionMode, (mask & 512) != 0 ? state.selectedIds : selectedIds);
    }

    public final boolean component1() {
        return this.loading;
    }

    @NotNull
    public final Set<String> component10() {
        return this.selectedIds;
    }

    public final boolean component2() {
        return this.loadingMore;
    }

    public final boolean component3() {
        return this.deleting;
    }

    public final boolean component4() {
        return this.sending;
    }

    @NotNull
    public final List<MsgMulticastHistoryEntity> component5() {
        return this.histories;
    }

    public final int component6() {
        return this.page;
    }

    public final boolean component7() {
        return this.hasMore;
    }

    @NotNull
    public final String component8() {
        return this.msgType;
    }

    public final boolean component9() {
        return this.selectionMode;
    }

    @NotNull
    public final JalsaLixUiState copy(boolean loading, boolean loadingMore, boolean deleting, boolean sending, @NotNull List<MsgMulticastHistoryEntity> histories, int page, boolean hasMore, @NotNull String msgType, boolean selectionMode, @NotNull Set<String> selectedIds) {
        // A null fails here with its parameter name before the constructor repeats the same
        // checks.
        Intrinsics.checkNotNullParameter(histories, "histories");
        Intrinsics.checkNotNullParameter(msgType, "msgType");
        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
        return new JalsaLixUiState(loading, loadingMore, deleting, sending, histories, page, hasMore, msgType, selectionMode, selectedIds);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The first mismatching field returns false. histories uses list equality, where order
        // matters; selectedIds uses set equality, where order does not.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so null and other types return false here.
        if (!(other instanceof JalsaLixUiState)) {
            return false;
        }
        JalsaLixUiState jalsaLixUiState = (JalsaLixUiState) other;
        if (this.loading != jalsaLixUiState.loading) {
            return false;
        }
        if (this.loadingMore != jalsaLixUiState.loadingMore) {
            return false;
        }
        if (this.deleting != jalsaLixUiState.deleting) {
            return false;
        }
        if (this.sending != jalsaLixUiState.sending) {
            return false;
        }
        if (!Intrinsics.areEqual(this.histories, jalsaLixUiState.histories)) {
            return false;
        }
        if (this.page != jalsaLixUiState.page) {
            return false;
        }
        if (this.hasMore != jalsaLixUiState.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgType, jalsaLixUiState.msgType)) {
            return false;
        }
        if (this.selectionMode != jalsaLixUiState.selectionMode) {
            return false;
        }
        // Decides the result only once every earlier field has matched.
        return Intrinsics.areEqual(this.selectedIds, jalsaLixUiState.selectedIds);
    }

    @NotNull
    public final List<MsgMulticastHistoryEntity> getHistories() {
        return this.histories;
    }

    public final int getPage() {
        return this.page;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode(loading) * 31 and passes the running value through one
        // helper per field in declaration order, each with 31. selectedIds.hashCode() is added
        // last. Keep this order and field set in step with equals.
        return this.selectedIds.hashCode() + y2_2.a(this.selectionMode, HashCombiner.combine(this.msgType, y2_2.a(this.hasMore, IntHashCombiner.combine(this.page, ListHashCombiner.combine(this.histories, y2_2.a(this.sending, y2_2.a(this.deleting, y2_2.a(this.loadingMore, Boolean.hashCode(this.loading) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @NotNull
    public final String getMsgType() {
        return this.msgType;
    }

    public final boolean getSelectionMode() {
        return this.selectionMode;
    }

    public final boolean getDeleting() {
        return this.deleting;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final boolean getLoadingMore() {
        return this.loadingMore;
    }

    @NotNull
    public final Set<String> getSelectedIds() {
        return this.selectedIds;
    }

    public final boolean getSending() {
        return this.sending;
    }

    @Override
    @NotNull
    public String toString() {
        // Text lists the fields in declaration order as name=value pairs inside JalsaLixUiState( …
        // ).
        StringBuilder builder = new StringBuilder("JalsaLixUiState(loading=");
        builder.append(this.loading);
        builder.append(", loadingMore=");
        builder.append(this.loadingMore);
        builder.append(", deleting=");
        // Receives deleting, the sending label, sending and the histories label; the chain below
        // continues from histories.
        BuilderAppender.append(builder, this.deleting, ", sending=", this.sending, ", histories=");
        return builder.append(this.histories).append(", page=").append(this.page).append(", hasMore=").append(this.hasMore).append(", msgType=").append(this.msgType).append(", selectionMode=").append(this.selectionMode).append(", selectedIds=").append(this.selectedIds).append(")").toString();
    }

    /**
     * Rejects null histories, msgType or selectedIds. The collections are stored as given.
     */
    public JalsaLixUiState(boolean loading, boolean loadingMore, boolean deleting, boolean sending, @NotNull List<MsgMulticastHistoryEntity> histories, int page, boolean hasMore, @NotNull String msgType, boolean selectionMode, @NotNull Set<String> selectedIds) {
        Intrinsics.checkNotNullParameter(histories, "histories");
        Intrinsics.checkNotNullParameter(msgType, "msgType");
        Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.deleting = deleting;
        this.sending = sending;
        this.histories = histories;
        this.page = page;
        this.hasMore = hasMore;
        this.msgType = msgType;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
    }

    // Each set bit of mask replaces the matching parameter with its default.
    public JalsaLixUiState(boolean loading, boolean loadingMore, boolean deleting, boolean sending, List histories, int page, boolean hasMore, String msgType, boolean selectionMode, Set selectedIds, int mask, DefaultConstructorMarker marker) {
        // Example: mask 32 replaces only page with 1 and keeps every other argument. The marker is
        // never read.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : loadingMore, (mask & 4) != 0 ? false : deleting, (mask & 8) != 0 ? false : sending, (mask & 16) != 0 ? EmptyList.INSTANCE : histories, (mask & 32) != 0 ? 1 : page, (mask & 64) != 0 ? true : hasMore, (mask & 128) != 0 ? "" : msgType, (mask & 256) != 0 ? false : selectionMode, (mask & 512) != 0 ? EmptySet.INSTANCE : selectedIds);
    }
}
