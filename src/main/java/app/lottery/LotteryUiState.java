/*
 * Holds one immutable snapshot of lottery screen state in nine final fields: three booleans, the
 * info and draw responses, the record and prize lists, a Long balance and an error string. Changes
 * are made by building a new instance through copy or copy$default rather than by mutation. The
 * nine fields share one fixed order across the constructors, the component accessors, copy,
 * equals, hashCode and toString. Each field owns one bit of a nine-bit mask, from 1 for isLoading
 * up to 256 for error.
 */
package app.lottery;

import androidx.compose.animation.y2_2;

import c4.z0_2;

import com.talbezo.zhiliao.data.entity.LotteryDrawResponse;
import com.talbezo.zhiliao.data.entity.LotteryInfoResponse;
import com.talbezo.zhiliao.data.entity.LotteryMyPrizeResponse;
import com.talbezo.zhiliao.data.entity.LotteryRecordResponse;

import e70.m0_2;
import e70.x_2;

import f60.x0_2;

import java.util.List;

import le0.l_2;
import le0.m_2;

@z0_2(parameters = 0)
public final class LotteryUiState {
    public static final int $stable = 8;
    @m_2
    public final LotteryDrawResponse drawResult;
    public final boolean isDrawing;
    public final boolean isLoading;
    public final boolean isLoadingMyPrizes;
    @m_2
    public final LotteryInfoResponse info;
    @l_2
    public final List<LotteryMyPrizeResponse> myPrizes;
    @m_2
    public final Long pendingScoreBalance;
    @l_2
    public final List<LotteryRecordResponse> records;
    @m_2
    public final String error;

    /**
     * Passes mask 511, with all nine bits set, so the mask constructor replaces every argument:
     * the booleans become false, the two lists become x0_2.d, and the other four fields become
     * null.
     */
    public LotteryUiState() {
        this(false, null, null, null, false, null, false, null, null, 511, null);
    }

    /**
     * A set mask bit keeps that field from state and ignores the matching argument; a clear bit
     * takes the argument. For example, mask 447 (511 minus 64) with isDrawing true keeps eight
     * fields unchanged and only switches isDrawing to true.
     */
    public static LotteryUiState copy$default(LotteryUiState state, boolean isLoading, LotteryInfoResponse info, List records, List myPrizes, boolean isLoadingMyPrizes, LotteryDrawResponse drawResult, boolean isDrawing, Long pendingScoreBalance, String error, int mask, Object marker) {
        Long newPendingScoreBalance;
        String newError;
        boolean newIsLoading;
        LotteryInfoResponse newInfo;
        List newRecords;
        List newMyPrizes;
        boolean newIsLoadingMyPrizes;
        LotteryDrawResponse newDrawResult;
        boolean newIsDrawing;
        if ((mask & 1) != 0) {
            newIsLoading = state.isLoading;
        } else {
            newIsLoading = isLoading;
        }
        if ((mask & 2) != 0) {
            newInfo = state.info;
        } else {
            newInfo = info;
        }
        if ((mask & 4) != 0) {
            newRecords = state.records;
        } else {
            newRecords = records;
        }
        if ((mask & 8) != 0) {
            newMyPrizes = state.myPrizes;
        } else {
            newMyPrizes = myPrizes;
        }
        if ((mask & 16) != 0) {
            newIsLoadingMyPrizes = state.isLoadingMyPrizes;
        } else {
            newIsLoadingMyPrizes = isLoadingMyPrizes;
        }
        if ((mask & 32) != 0) {
            newDrawResult = state.drawResult;
        } else {
            newDrawResult = drawResult;
        }
        if ((mask & 64) != 0) {
            newIsDrawing = state.isDrawing;
        } else {
            newIsDrawing = isDrawing;
        }
        if ((mask & 128) != 0) {
            newPendingScoreBalance = state.pendingScoreBalance;
        } else {
            newPendingScoreBalance = pendingScoreBalance;
        }
        if ((mask & 256) != 0) {
            newError = state.error;
        } else {
            newError = error;
        }
        // Delegates to copy, so the merged records and myPrizes still pass through m0_2.p before
        // construction.
        return state.copy(newIsLoading, newInfo, newRecords, newMyPrizes, newIsLoadingMyPrizes, newDrawResult, newIsDrawing, newPendingScoreBalance, newError);
    }

    /**
     * Positional accessors in the same order as copy's parameters, from component1 for isLoading
     * through component9 for error.
     */
    public final boolean component1() {
        return this.isLoading;
    }

    @m_2
    public final LotteryInfoResponse component2() {
        return this.info;
    }

    @l_2
    public final List<LotteryRecordResponse> component3() {
        return this.records;
    }

    @l_2
    public final List<LotteryMyPrizeResponse> component4() {
        return this.myPrizes;
    }

    public final boolean component5() {
        return this.isLoadingMyPrizes;
    }

    @m_2
    public final LotteryDrawResponse component6() {
        return this.drawResult;
    }

    public final boolean component7() {
        return this.isDrawing;
    }

    @m_2
    public final Long component8() {
        return this.pendingScoreBalance;
    }

    @m_2
    public final String component9() {
        return this.error;
    }

    /**
     * Builds a fresh instance with every value supplied explicitly; nothing is taken from this
     * instance, so partial updates go through copy$default.
     */
    @l_2
    public final LotteryUiState copy(boolean isLoading, @m_2 LotteryInfoResponse info, @l_2 List<LotteryRecordResponse> records, @l_2 List<LotteryMyPrizeResponse> myPrizes, boolean isLoadingMyPrizes, @m_2 LotteryDrawResponse drawResult, boolean isDrawing, @m_2 Long pendingScoreBalance, @m_2 String error) {
        m0_2.p(records, "records");
        m0_2.p(myPrizes, "myPrizes");
        return new LotteryUiState(isLoading, info, records, myPrizes, isLoadingMyPrizes, drawResult, isDrawing, pendingScoreBalance, error);
    }

    @m_2
    public final LotteryDrawResponse getDrawResult() {
        return this.drawResult;
    }

    @m_2
    public final String getError() {
        return this.error;
    }

    @m_2
    public final LotteryInfoResponse getInfo() {
        return this.info;
    }

    @l_2
    public final List<LotteryMyPrizeResponse> getMyPrizes() {
        return this.myPrizes;
    }

    @m_2
    public final Long getPendingScoreBalance() {
        return this.pendingScoreBalance;
    }

    @l_2
    public final List<LotteryRecordResponse> getRecords() {
        return this.records;
    }

    public final boolean isDrawing() {
        return this.isDrawing;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isLoadingMyPrizes() {
        return this.isLoadingMyPrizes;
    }

    @Override
    public boolean equals(@m_2 Object obj) {
        // Compares fields in constructor order, the three booleans directly and the six object
        // fields through m0_2.g, returning false at the first mismatch.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LotteryUiState)) {
            return false;
        }
        LotteryUiState lotteryUiState = (LotteryUiState) obj;
        if (this.isLoading != lotteryUiState.isLoading) {
            return false;
        }
        if (!m0_2.g(this.info, lotteryUiState.info)) {
            return false;
        }
        if (!m0_2.g(this.records, lotteryUiState.records)) {
            return false;
        }
        if (!m0_2.g(this.myPrizes, lotteryUiState.myPrizes)) {
            return false;
        }
        if (this.isLoadingMyPrizes != lotteryUiState.isLoadingMyPrizes) {
            return false;
        }
        if (!m0_2.g(this.drawResult, lotteryUiState.drawResult)) {
            return false;
        }
        if (this.isDrawing != lotteryUiState.isDrawing) {
            return false;
        }
        if (!m0_2.g(this.pendingScoreBalance, lotteryUiState.pendingScoreBalance)) {
            return false;
        }
        if (!m0_2.g(this.error, lotteryUiState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over all nine fields in constructor order; a null info,
        // drawResult, pendingScoreBalance or error adds 0. A field added to equals must be added
        // here too, so that equal states keep equal hashes.
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        LotteryInfoResponse info = this.info;
        int infoHash = (hashCode + (info == null ? 0 : info.hashCode())) * 31;
        int recordsHash = z0.c_2.a(this.records, infoHash, 31);
        int myPrizesHash = z0.c_2.a(this.myPrizes, recordsHash, 31);
        int loadingMyPrizesHash = y2_2.a(this.isLoadingMyPrizes, myPrizesHash, 31);
        LotteryDrawResponse drawResult = this.drawResult;
        int drawResultHash = (loadingMyPrizesHash + (drawResult == null ? 0 : drawResult.hashCode())) * 31;
        int boolHash = y2_2.a(this.isDrawing, drawResultHash, 31);
        Long pendingScoreBalance = this.pendingScoreBalance;
        int balanceHash = (boolHash + (pendingScoreBalance == null ? 0 : pendingScoreBalance.hashCode())) * 31;
        String error = this.error;
        return balanceHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    @l_2
    public String toString() {
        // Prints all nine fields in constructor order; string concatenation shows null fields as
        // null.
        return "LotteryUiState(isLoading=" + this.isLoading + ", info=" + this.info + ", records=" + this.records + ", myPrizes=" + this.myPrizes + ", isLoadingMyPrizes=" + this.isLoadingMyPrizes + ", drawResult=" + this.drawResult + ", isDrawing=" + this.isDrawing + ", pendingScoreBalance=" + this.pendingScoreBalance + ", error=" + this.error + ')';
    }

    /**
     * Stores each argument as given after passing records and myPrizes to m0_2.p with their names.
     * The lists are kept by reference, so if a caller later mutates a mutable list it passed in,
     * this state changes too.
     */
    public LotteryUiState(boolean isLoading, @m_2 LotteryInfoResponse info, @l_2 List<LotteryRecordResponse> records, @l_2 List<LotteryMyPrizeResponse> myPrizes, boolean isLoadingMyPrizes, @m_2 LotteryDrawResponse drawResult, boolean isDrawing, @m_2 Long pendingScoreBalance, @m_2 String error) {
        m0_2.p(records, "records");
        m0_2.p(myPrizes, "myPrizes");
        this.isLoading = isLoading;
        this.info = info;
        this.records = records;
        this.myPrizes = myPrizes;
        this.isLoadingMyPrizes = isLoadingMyPrizes;
        this.drawResult = drawResult;
        this.isDrawing = isDrawing;
        this.pendingScoreBalance = pendingScoreBalance;
        this.error = error;
    }

    /**
     * Each set mask bit swaps the argument for a default: false for booleans, x0_2.d for either
     * list, and null otherwise. For example, mask 4 keeps every argument except records, which
     * becomes x0_2.d.
     */
    public LotteryUiState(boolean isLoading, LotteryInfoResponse info, List records, List myPrizes, boolean isLoadingMyPrizes, LotteryDrawResponse drawResult, boolean isDrawing, Long pendingScoreBalance, String error, int mask, x_2 marker) {
        this((mask & 1) != 0 ? false : isLoading, (mask & 2) != 0 ? null : info, (mask & 4) != 0 ? x0_2.d : records, (mask & 8) != 0 ? x0_2.d : myPrizes, (mask & 16) != 0 ? false : isLoadingMyPrizes, (mask & 32) != 0 ? null : drawResult, (mask & 64) == 0 ? isDrawing : false, (mask & 128) != 0 ? null : pendingScoreBalance, (mask & 256) != 0 ? null : error);
    }
}
