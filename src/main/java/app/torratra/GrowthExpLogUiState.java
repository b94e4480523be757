/*
 * Holds one immutable snapshot of the experience-log screen: a loading flag, the loaded log
 * entries, the total experience, the paging position and an optional error message. All fields are
 * final, so a change means building a new instance through copy. The mask-taking copy and
 * constructor let a caller replace only some fields or fall back to defaults. Equality and hashing
 * cover all six fields, so two states with the same contents compare equal.
 */
package app.torratra;

import androidx.compose.animation.d1_2;

import compose.Keep;

import com.talbezo.zhiliao.data.entity.GrowthExpLogResponse;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import ints.IntHashCombiner;

import collections.EmptyList;

import java.util.List;

import lists.ListHashCombiner;

import annotations.NotNull;
import annotations.Nullable;

@Keep(parameters = 0)
public final class GrowthExpLogUiState {
    public static final int stabilityBits = 8;
    public final boolean isLoading;
    @NotNull
    public final List<GrowthExpLogResponse> logs;
    public final long totalExp;
    public final int currentPage;
    public final int totalPages;
    @Nullable
    public final String errorMessage;

    public GrowthExpLogUiState() {
        // The mask 63 is binary 111111, which sets all six bits, so every field takes its default:
        // isLoading false, an empty logs list, totalExp 0, currentPage 1 and totalPages 0. Note
        // that the starting page is 1, not 0.
        this(false, null, 0L, 0, 0, null, 63, null);
    }

    // mask 的每一位表示对应参数沿用当前值
    public static GrowthExpLogUiState copy(GrowthExpLogUiState growthExpLogUiState, boolean isLoading, List logs, long totalExp, int currentPage, int totalPages, String errorMessage, int mask, Object obj) {
        // Example: a mask of 62 (binary 111110) keeps every field except isLoading, so only the
        // isLoading argument is used. The final obj argument is ignored.
        return growthExpLogUiState.copy((mask & 1) != 0 ? growthExpLogUiState.isLoading : isLoading, (mask & 2) != 0 ? growthExpLogUiState.logs : logs, (mask & 4) != 0 ? growthExpLogUiState.totalExp : totalExp, (mask & 8) != 0 ? growthExpLogUiState.currentPage : currentPage, (mask & 16) != 0 ? growthExpLogUiState.totalPages : totalPages, (mask & 32) != 0 ? growthExpLogUiState.errorMessage : errorMessage);
    }

    public final boolean getIsLoading() {
        return this.isLoading;
    }

    @NotNull
    public final List<GrowthExpLogResponse> getLogs() {
        return this.logs;
    }

    public final long getTotalExp() {
        return this.totalExp;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Fields are compared in declaration order, and the first mismatch returns false. Both
        // logs and the nullable errorMessage go through Intrinsics.areEqual rather than ==.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrowthExpLogUiState)) {
            return false;
        }
        GrowthExpLogUiState growthExpLogUiState = (GrowthExpLogUiState) obj;
        if (this.isLoading != growthExpLogUiState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logs, growthExpLogUiState.logs)) {
            return false;
        }
        if (this.totalExp != growthExpLogUiState.totalExp) {
            return false;
        }
        if (this.currentPage != growthExpLogUiState.currentPage) {
            return false;
        }
        if (this.totalPages != growthExpLogUiState.totalPages) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, growthExpLogUiState.errorMessage)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @NotNull
    public final GrowthExpLogUiState copy(boolean isLoading, @NotNull List<GrowthExpLogResponse> logs, long totalExp, int currentPage, int totalPages, @Nullable String errorMessage) {
        // A null logs list is rejected here, before any new state is built.
        Intrinsics.checkNotNullParameter(logs, "logs");

        return new GrowthExpLogUiState(isLoading, logs, totalExp, currentPage, totalPages, errorMessage);
    }

    @Override
    public int hashCode() {
        // Folds the same six fields that equals compares, in declaration order, each step with a
        // factor of 31. A null errorMessage adds 0 at the end.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        hashCode = ListHashCombiner.combine(this.logs, hashCode, 31);
        hashCode = d1_2.a(this.totalExp, hashCode, 31);
        hashCode = IntHashCombiner.combine(this.currentPage, hashCode, 31);
        hashCode = IntHashCombiner.combine(this.totalPages, hashCode, 31);
        String errorMessage = this.errorMessage;
        return hashCode + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    /**
     * These accessors return the same fields as the get-prefixed ones above.
     */
    public final int currentPage() {
        return this.currentPage;
    }

    @Nullable
    public final String errorMessage() {
        return this.errorMessage;
    }

    @NotNull
    public final List<GrowthExpLogResponse> logs() {
        return this.logs;
    }

    public final long totalExp() {
        return this.totalExp;
    }

    public final int totalPages() {
        return this.totalPages;
    }

    public final boolean isLoadingState() {
        return this.isLoading;
    }

    @Override
    @NotNull
    public String toString() {
        boolean isLoading = this.isLoading;
        List<GrowthExpLogResponse> logs = this.logs;
        long totalExp = this.totalExp;
        int currentPage = this.currentPage;
        int totalPages = this.totalPages;
        String errorMessage = this.errorMessage;
        // The string is built from local copies of the fields and lists every field, including a
        // null errorMessage printed as null.
        return "GrowthExpLogUiState(isLoading=" + isLoading + ", logs=" + logs + ", totalExp=" + totalExp + ", currentPage=" + currentPage + ", totalPages=" + totalPages + ", errorMessage=" + errorMessage + ")";
    }

    public GrowthExpLogUiState(boolean isLoading, @NotNull List<GrowthExpLogResponse> logs, long totalExp, int currentPage, int totalPages, @Nullable String errorMessage) {
        // Only logs is checked for null; errorMessage may be null to mean no error.
        Intrinsics.checkNotNullParameter(logs, "logs");

        this.isLoading = isLoading;
        this.logs = logs;
        this.totalExp = totalExp;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.errorMessage = errorMessage;
    }

    // mask 的每一位表示对应参数使用默认值
    public GrowthExpLogUiState(boolean isLoading, List logs, long totalExp, int currentPage, int totalPages, String errorMessage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 8 sets only bit 3, so currentPage becomes 1 and every other argument
        // is used as passed. Passing 0 uses all of the arguments as given.
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? EmptyList.INSTANCE : logs, (mask & 4) != 0 ? 0L : totalExp, (mask & 8) != 0 ? 1 : currentPage, (mask & 16) != 0 ? 0 : totalPages, (mask & 32) != 0 ? null : errorMessage);
    }
}
