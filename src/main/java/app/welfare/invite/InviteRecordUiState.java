/*
 * Immutable snapshot of the invite-record screen: a loading flag, the invitee records of the
 * current page, total and paging numbers, an optional error text and optional inviter details. A
 * new state comes only from the constructors or copyState, and copyState$default lets a caller
 * replace a few fields while keeping the rest from an existing state. The getters and the
 * componentN accessors return the same fields, and equals and hashCode both use all seven fields,
 * so two states with equal contents compare equal.
 */
package app.welfare.invite;

import androidx.compose.animation.LongHashKt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.talbezo.zhiliao.data.entity.InviteeResponse;
import com.talbezo.zhiliao.data.entity.InviterResponse;

import inthash.IntHashKt;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listhash.ListHashKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class InviteRecordUiState {
    public static final int $stable = 8;
    public final boolean isLoading;
    @NotNull
    public final List<InviteeResponse> records;
    public final long totalCount;
    public final int currentPage;
    public final int totalPages;
    @Nullable
    public final String errorMessage;
    @Nullable
    public final InviterResponse inviter;

    public InviteRecordUiState() {
        // Mask 127 sets all seven low bits, so every field takes its default: not loading, an
        // empty list, zero total, page 1, zero pages, no error and no inviter.
        this(false, (List)null, 0L, 0, 0, (String)null, (InviterResponse)null, 127, (DefaultConstructorMarker)null);
    }

    public InviteRecordUiState(boolean isLoading, @NotNull List<InviteeResponse> records, long totalCount, int currentPage, int totalPages, @Nullable String errorMessage, @Nullable InviterResponse inviter) {
        this.isLoading = isLoading;
        this.records = records;
        this.totalCount = totalCount;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.errorMessage = errorMessage;
        this.inviter = inviter;
    }

    /**
     * Each mask bit, from 1 up to 0x40, picks the default for one parameter in declaration order;
     * for example mask 0x09 sets isLoading to false and currentPage to 1 but keeps the other five
     * arguments. The default page is 1, while the counts default to 0.
     */
    public InviteRecordUiState(boolean isLoading, List records, long totalCount, int currentPage, int totalPages, String errorMessage, InviterResponse inviter, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? EmptyList.INSTANCE : records, (mask & 4) != 0 ? 0L : totalCount, (mask & 8) != 0 ? 1 : currentPage,
                (mask & 0x10) != 0 ? 0 : totalPages, (mask & 0x20) != 0 ? null : errorMessage, (mask & 0x40) != 0 ? null : inviter);
    }

    /**
     * Here a set bit keeps the field of state and a clear bit takes the argument; for example mask
     * 0x7E keeps six fields and replaces only isLoading with the given flag. The marker argument
     * is ignored.
     */
    public static InviteRecordUiState copyState$default(InviteRecordUiState state, boolean isLoading, List records, long totalCount, int currentPage, int totalPages, String errorMessage, InviterResponse inviter, int mask, Object marker) {
        return state.copyState((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.records : records, (mask & 4) != 0 ? state.totalCount : totalCount,
                (mask & 8) != 0 ? state.currentPage : currentPage, (mask & 0x10) != 0 ? state.totalPages : totalPages, (mask & 0x20) != 0 ? state.errorMessage : errorMessage,
                (mask & 0x40) != 0 ? state.inviter : inviter);
    }

    @Nullable
    public final String getErrorText() {
        return errorMessage;
    }

    @Nullable
    public final InviterResponse getInviterInfo() {
        return inviter;
    }

    @NotNull
    public final List<InviteeResponse> getRecordList() {
        return records;
    }

    public final long getTotalRecords() {
        return totalCount;
    }

    public final int getPageCount() {
        return totalPages;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final boolean isLoadingState() {
        return isLoading;
    }

    /**
     * The componentN accessors return the fields in constructor order, one through seven, which is
     * the order destructuring relies on.
     */
    public final boolean component1() {
        return isLoading;
    }

    @NotNull
    public final List<InviteeResponse> component2() {
        return records;
    }

    public final long component3() {
        return totalCount;
    }

    public final int component4() {
        return currentPage;
    }

    public final int component5() {
        return totalPages;
    }

    @Nullable
    public final String component6() {
        return errorMessage;
    }

    @Nullable
    public final InviterResponse component7() {
        return inviter;
    }

    @NotNull
    public final InviteRecordUiState copyState(boolean isLoading, @NotNull List<InviteeResponse> records, long totalCount, int currentPage, int totalPages, @Nullable String errorMessage, @Nullable InviterResponse inviter) {
        return new InviteRecordUiState(isLoading, records, totalCount, currentPage, totalPages, errorMessage, inviter);
    }

    @Override
    @NotNull
    public String toString() {
        return "InviteRecordUiState(isLoading=" + isLoading + ", records=" + records + ", totalCount=" + totalCount + ", currentPage=" + currentPage
                + ", totalPages=" + totalPages + ", errorMessage=" + errorMessage + ", inviter=" + inviter + ")";
    }

    @Override
    public int hashCode() {
        // Each field is folded into the running result in constructor order with the multiplier
        // 31; the combine helpers receive the field, the running value and the multiplier.
        int result = Boolean.hashCode(isLoading) * 31;
        int withRecords = ListHashKt.combine(records, result, 31);
        int withTotalCount = LongHashKt.combine(totalCount, withRecords, 31);
        int withCurrentPage = IntHashKt.combine(currentPage, withTotalCount, 31);
        int withTotalPages = IntHashKt.combine(totalPages, withCurrentPage, 31);
        // A null error text or inviter contributes 0, and the inviter is added last without a
        // further multiply by 31.
        int withErrorMessage = (withTotalPages + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31;
        return withErrorMessage + (inviter != null ? inviter.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Fields are compared in constructor order and the first difference returns false;
        // Intrinsics.areEqual treats two nulls as equal and compares non-null references with
        // equals, which covers the list, the error text and the inviter.
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteRecordUiState)) {
            return false;
        }
        InviteRecordUiState state = (InviteRecordUiState) other;
        if (isLoading != state.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(records, state.records)) {
            return false;
        }
        if (totalCount != state.totalCount) {
            return false;
        }
        if (currentPage != state.currentPage) {
            return false;
        }
        if (totalPages != state.totalPages) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, state.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(inviter, state.inviter)) {
            return false;
        }
        return true;
    }
}
