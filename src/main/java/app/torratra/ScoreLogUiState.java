/*
 * Immutable state for a paged list of score logs: a loading flag, the logs, a total score, the
 * current and total page numbers, and an optional error message. Instances are never changed; copy
 * and copy$default build new ones and take unchanged fields from the receiver. The bitmask
 * constructor supplies all defaults, and the no-arg constructor uses it with every bit set.
 * equals, hashCode and toString cover all six fields in constructor order.
 */
package app.torratra;

import androidx.compose.animation.d1_2;

import annotations.NotNull;
import annotations.Nullable;

import collections.EmptyList;

import com.talbezo.zhiliao.data.entity.ScoreLogResponse;

import compose.Keep;

import hashing.IntHashing;

import listhashing.ListHashing;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import java.util.List;

@Keep(parameters = 0)
public final class ScoreLogUiState {
    public static final int $stable = 8;
    @Nullable
    public final String errorMessage;
    @NotNull
    public final List<ScoreLogResponse> logs;
    public final boolean isLoading;
    public final int currentPage;
    public final int totalPages;
    /**
     * Held as a long, so it is compared with == and hashed separately from the int page fields.
     */
    public final long totalScore;

    public ScoreLogUiState() {
        // Mask 63 sets all six low bits, so every argument is replaced: isLoading false, logs
        // empty, totalScore 0, currentPage 1, totalPages 0, errorMessage null. The null passed for
        // logs is replaced before the null check runs.
        this(false, null, 0L, 0, 0, null, 63, null);
    }

    /**
     * Only logs is checked for null; errorMessage may be null, and the list reference is stored
     * without a copy.
     */
    public ScoreLogUiState(boolean isLoading, @NotNull List<ScoreLogResponse> logs, long totalScore, int currentPage, int totalPages, @Nullable String errorMessage) {
        Intrinsics.checkNotNullParameter(logs, "logs");
        this.isLoading = isLoading;
        this.logs = logs;
        this.totalScore = totalScore;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        this.errorMessage = errorMessage;
    }

    /**
     * Bit i of mask, in parameter order from 0, swaps the i-th argument for its default; for
     * example mask 8 forces currentPage to 1 and mask 2 forces an empty logs list.
     */
    public ScoreLogUiState(boolean isLoading, List logs, long totalScore, int currentPage, int totalPages, String errorMessage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? EmptyList.INSTANCE : logs, (mask & 4) != 0 ? 0L : totalScore, (mask & 8) != 0 ? 1 : currentPage, (mask & 16) != 0 ? 0 : totalPages, (mask & 32) != 0 ? null : errorMessage);
    }

    /**
     * A set bit keeps the receiver's value and a clear bit takes the argument; to change only
     * isLoading, pass mask 62 (63 minus 1) and the new flag. The marker is not read.
     */
    public static ScoreLogUiState copy$default(ScoreLogUiState state, boolean isLoading, List logs, long totalScore, int currentPage, int totalPages, String errorMessage, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.isLoading : isLoading, (mask & 2) != 0 ? state.logs : logs, (mask & 4) != 0 ? state.totalScore : totalScore, (mask & 8) != 0 ? state.currentPage : currentPage, (mask & 16) != 0 ? state.totalPages : totalPages, (mask & 32) != 0 ? state.errorMessage : errorMessage);
    }

    /**
     * component1 to component6 return the fields in constructor order, isLoading first and
     * errorMessage last.
     */
    public final boolean component1() {
        return this.isLoading;
    }

    @NotNull
    public final List<ScoreLogResponse> component2() {
        return this.logs;
    }

    public final long component3() {
        return this.totalScore;
    }

    public final int component4() {
        return this.currentPage;
    }

    public final int component5() {
        return this.totalPages;
    }

    /**
     * Equal only when all six fields match; logs and errorMessage go through Intrinsics.areEqual,
     * so two null messages are equal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoreLogUiState)) {
            return false;
        }
        ScoreLogUiState scoreLogUiState = (ScoreLogUiState) obj;
        return this.isLoading == scoreLogUiState.isLoading && Intrinsics.areEqual(this.logs, scoreLogUiState.logs) && this.totalScore == scoreLogUiState.totalScore && this.currentPage == scoreLogUiState.currentPage && this.totalPages == scoreLogUiState.totalPages && Intrinsics.areEqual(this.errorMessage, scoreLogUiState.errorMessage);
    }

    @Nullable
    public final String component6() {
        return this.errorMessage;
    }

    @NotNull
    public final ScoreLogUiState copy(boolean isLoading, @NotNull List<ScoreLogResponse> logs, long totalScore, int currentPage, int totalPages, @Nullable String errorMessage) {
        Intrinsics.checkNotNullParameter(logs, "logs");
        return new ScoreLogUiState(isLoading, logs, totalScore, currentPage, totalPages, errorMessage);
    }

    /**
     * Combines the six fields in constructor order with multiplier 31, starting from
     * Boolean.hashCode of isLoading times 31 (1231 for true, 1237 for false).
     */
    @Override
    public int hashCode() {
        int result = ListHashing.hash(this.logs, Boolean.hashCode(this.isLoading) * 31, 31);
        result = d1_2.a(this.totalScore, result, 31);
        result = IntHashing.hash(this.currentPage, result, 31);
        result = IntHashing.hash(this.totalPages, result, 31);
        String errorMessage = this.errorMessage;
        // The final field is added without a trailing multiply, and a null errorMessage adds 0.
        return result + (errorMessage == null ? 0 : errorMessage.hashCode());
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @NotNull
    public final List<ScoreLogResponse> getLogs() {
        return this.logs;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }

    public final long getTotalScore() {
        return this.totalScore;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Produces ScoreLogUiState(isLoading=..., logs=..., totalScore=..., currentPage=...,
     * totalPages=..., errorMessage=...) in constructor order; a null message prints as null.
     */
    @Override
    @NotNull
    public String toString() {
        boolean isLoading = this.isLoading;
        List<ScoreLogResponse> logs = this.logs;
        long totalScore = this.totalScore;
        int currentPage = this.currentPage;
        int totalPages = this.totalPages;
        String errorMessage = this.errorMessage;
        StringBuilder builder = new StringBuilder("ScoreLogUiState(isLoading=");
        builder.append(isLoading);
        builder.append(", logs=");
        builder.append(logs);
        builder.append(", totalScore=");
        builder.append(totalScore);
        builder.append(", currentPage=");
        builder.append(currentPage);
        builder.append(", totalPages=");
        builder.append(totalPages);
        builder.append(", errorMessage=");
        builder.append(errorMessage);
        builder.append(")");
        return builder.toString();
    }
}
