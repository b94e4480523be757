/*
 * Immutable state holder for a points balance, a paged list of point logs with its loading and
 * error flags, a list of point packages with its own flags, and the purchase choices (selected
 * package, payment method, terms agreement, sheet visibility). All sixteen instance fields are
 * final, so every change means building a new instance through copy or copy$default, which take
 * any field not being changed from the current instance. Default values live only in the bitmask
 * constructor, and the no-arg constructor reaches them by setting every bit. equals, hashCode and
 * toString each cover all sixteen fields in constructor-parameter order.
 */
package app.torratra;

import androidx.compose.animation.y2_2;

import annotations.NotNull;
import annotations.Nullable;

import collections.EmptyList;

import com.talbezo.zhiliao.data.entity.PointLogEntity;
import com.talbezo.zhiliao.data.entity.PointPackageEntity;

import compose.Keep;

import hashing.IntHashing;

import listhashing.ListHashing;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

import stringutil.StringIntAppender;

import textutil.BooleanAppender;

import java.util.List;

@Keep(parameters = 0)
public final class PointsState {
    public static final int $stable = 8;
    /**
     * Never null: the canonical constructor and copy both reject null here, and the default is the
     * string "0" rather than an empty string.
     */
    @NotNull
    public final String balance;
    public final boolean isBalanceLoaded;
    public final boolean isLoadingLogs;
    public final boolean isLoadingMoreLogs;
    public final boolean isLoadingPackages;
    public final boolean isPaymentSheetVisible;
    /**
     * Unlike the other flags, this defaults to true when its mask bit (16384) is set.
     */
    public final boolean agreeToTerms;
    @Nullable
    public final String logsErrorMessage;
    /**
     * Paging defaults from the mask constructor are page 1, page size 20 and total pages 0, so a
     * fresh state reports a current page above its total until real paging values are copied in.
     */
    public final int logsPage;
    public final int logsPageSize;
    public final int logsTotalPages;
    @NotNull
    public final List<PointLogEntity> logs;
    @Nullable
    public final String packagesErrorMessage;
    @NotNull
    public final List<PointPackageEntity> packages;
    @Nullable
    public final String selectedPackageId;
    /**
     * Defaults to 0; the shown code gives no meaning to particular values.
     */
    public final int selectedPaymentMethod;

    /**
     * Passes null for the non-null balance, logs and packages, which is only valid because mask
     * 65535 sets all sixteen low bits and replaces every argument with its default before the null
     * checks run.
     */
    public PointsState() {
        this(null, false, null, 0, 0, 0, false, false, null, null, false, null, null, 0, false, false, 65535, null);
    }

    /**
     * The three null checks run before any assignment, so a null balance, logs or packages fails
     * construction without producing an instance; the lists are stored as the given references,
     * with no copy made here.
     */
    public PointsState(@NotNull String balance, boolean isBalanceLoaded, @NotNull List<PointLogEntity> logs, int logsPage, int logsPageSize, int logsTotalPages, boolean isLoadingLogs, boolean isLoadingMoreLogs, @Nullable String logsErrorMessage, @NotNull List<PointPackageEntity> packages, boolean isLoadingPackages, @Nullable String packagesErrorMessage, @Nullable String selectedPackageId, int selectedPaymentMethod, boolean agreeToTerms, boolean isPaymentSheetVisible) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(logs, "logs");
        Intrinsics.checkNotNullParameter(packages, "packages");
        this.balance = balance;
        this.isBalanceLoaded = isBalanceLoaded;
        this.logs = logs;
        this.logsPage = logsPage;
        this.logsPageSize = logsPageSize;
        this.logsTotalPages = logsTotalPages;
        this.isLoadingLogs = isLoadingLogs;
        this.isLoadingMoreLogs = isLoadingMoreLogs;
        this.logsErrorMessage = logsErrorMessage;
        this.packages = packages;
        this.isLoadingPackages = isLoadingPackages;
        this.packagesErrorMessage = packagesErrorMessage;
        this.selectedPackageId = selectedPackageId;
        this.selectedPaymentMethod = selectedPaymentMethod;
        this.agreeToTerms = agreeToTerms;
        this.isPaymentSheetVisible = isPaymentSheetVisible;
    }

    /**
     * Bit i of mask, counting from 0 in parameter order, replaces the i-th argument with its
     * default. For example mask 8 (bit 3) forces logsPage to 1 whatever was passed, and mask 16384
     * forces agreeToTerms to true. A clear bit keeps the passed argument, so a null non-null
     * argument with its bit clear still fails in the canonical constructor.
     */
    public PointsState(String balance, boolean isBalanceLoaded, List logs, int logsPage, int logsPageSize, int logsTotalPages, boolean isLoadingLogs, boolean isLoadingMoreLogs, String logsErrorMessage, List packages, boolean isLoadingPackages, String packagesErrorMessage, String selectedPackageId, int selectedPaymentMethod, boolean agreeToTerms, boolean isPaymentSheetVisible, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "0" : balance, (mask & 2) != 0 ? false : isBalanceLoaded, (mask & 4) != 0 ? EmptyList.INSTANCE : logs, (mask & 8) != 0 ? 1 : logsPage, (mask & 16) != 0 ? 20 : logsPageSize, (mask & 32) != 0 ? 0 : logsTotalPages, (mask & 64) != 0 ? false : isLoadingLogs, (mask & 128) != 0 ? false : isLoadingMoreLogs, (mask & 256) != 0 ? null : logsErrorMessage, (mask & 512) != 0 ? EmptyList.INSTANCE : packages, (mask & 1024) != 0 ? false : isLoadingPackages, (mask & 2048) != 0 ? null : packagesErrorMessage, (mask & 4096) != 0 ? null : selectedPackageId, (mask & 8192) != 0 ? 0 : selectedPaymentMethod, (mask & 16384) != 0 ? true : agreeToTerms, (mask & 32768) != 0 ? false : isPaymentSheetVisible);
    }

    /**
     * Here the bit sense is inverted relative to the mask constructor: a set bit keeps the field
     * from state, a clear bit takes the passed argument. To change only isLoadingLogs, pass mask
     * 65535 minus 64, which is 65471, with isLoadingLogs true; the other fifteen fields come from
     * state. The marker argument is not read.
     */
    public static PointsState copy$default(PointsState state, String balance, boolean isBalanceLoaded, List logs, int logsPage, int logsPageSize, int logsTotalPages, boolean isLoadingLogs, boolean isLoadingMoreLogs, String logsErrorMessage, List packages, boolean isLoadingPackages, String packagesErrorMessage, String selectedPackageId, int selectedPaymentMethod, boolean agreeToTerms, boolean isPaymentSheetVisible, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.balance : balance, (mask & 2) != 0 ? state.isBalanceLoaded : isBalanceLoaded, (mask & 4) != 0 ? state.logs : logs, (mask & 8) != 0 ? state.logsPage : logsPage, (mask & 16) != 0 ? state.logsPageSize : logsPageSize, (mask & 32) != 0 ? state.logsTotalPages : logsTotalPages, (mask & 64) != 0 ? state.isLoadingLogs : isLoadingLogs, (mask & 128) != 0 ? state.isLoadingMoreLogs : isLoadingMoreLogs, (mask & 256) != 0 ? state.logsErrorMessage : logsErrorMessage, (mask & 512) != 0 ? state.packages : packages, (mask & 1024) != 0 ? state.isLoadingPackages : isLoadingPackages, (mask & 2048) != 0 ? state.packagesErrorMessage : packagesErrorMessage, (mask & 4096) != 0 ? state.selectedPackageId : selectedPackageId, (mask & 8192) != 0 ? state.selectedPaymentMethod : selectedPaymentMethod, (mask & 16384) != 0 ? state.agreeToTerms : agreeToTerms, (mask & 32768) != 0 ? state.isPaymentSheetVisible : isPaymentSheetVisible);
    }

    @Nullable
    public final String getPackagesErrorMessage() {
        return this.packagesErrorMessage;
    }

    @Nullable
    public final String getSelectedPackageId() {
        return this.selectedPackageId;
    }

    public final int getSelectedPaymentMethod() {
        return this.selectedPaymentMethod;
    }

    public final boolean isBalanceLoaded() {
        return this.isBalanceLoaded;
    }

    public final boolean isLoadingLogs() {
        return this.isLoadingLogs;
    }

    public final boolean isLoadingMoreLogs() {
        return this.isLoadingMoreLogs;
    }

    public final boolean isLoadingPackages() {
        return this.isLoadingPackages;
    }

    public final boolean isPaymentSheetVisible() {
        return this.isPaymentSheetVisible;
    }

    /**
     * component1 through component16 return the fields in constructor-parameter order, from
     * balance to isPaymentSheetVisible, so any positional use relies on that order staying in step
     * with the constructor.
     */
    @NotNull
    public final String component1() {
        return this.balance;
    }

    @NotNull
    public final List<PointPackageEntity> component10() {
        return this.packages;
    }

    public final boolean component11() {
        return this.isLoadingPackages;
    }

    @Nullable
    public final String component12() {
        return this.packagesErrorMessage;
    }

    @Nullable
    public final String component13() {
        return this.selectedPackageId;
    }

    /**
     * Two states are equal only when all sixteen fields match: reference fields, including both
     * lists, go through Intrinsics.areEqual and primitives through ==. A null or non-PointsState
     * argument gives false.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsState)) {
            return false;
        }
        PointsState other = (PointsState) obj;
        // The comparison short-circuits at the first differing field, so field order affects only
        // speed, not the result.
        if (Intrinsics.areEqual(this.balance, other.balance) && this.isBalanceLoaded == other.isBalanceLoaded && Intrinsics.areEqual(this.logs, other.logs) && this.logsPage == other.logsPage && this.logsPageSize == other.logsPageSize && this.logsTotalPages == other.logsTotalPages && this.isLoadingLogs == other.isLoadingLogs && this.isLoadingMoreLogs == other.isLoadingMoreLogs && Intrinsics.areEqual(this.logsErrorMessage, other.logsErrorMessage) && Intrinsics.areEqual(this.packages, other.packages) && this.isLoadingPackages == other.isLoadingPackages && Intrinsics.areEqual(this.packagesErrorMessage, other.packagesErrorMessage) && Intrinsics.areEqual(this.selectedPackageId, other.selectedPackageId) && this.selectedPaymentMethod == other.selectedPaymentMethod && this.agreeToTerms == other.agreeToTerms && this.isPaymentSheetVisible == other.isPaymentSheetVisible) {
            result = true;
        }
        return result;
    }

    public final int component14() {
        return this.selectedPaymentMethod;
    }

    public final boolean component15() {
        return this.agreeToTerms;
    }

    public final boolean component16() {
        return this.isPaymentSheetVisible;
    }

    /**
     * Folds all sixteen fields in constructor order with multiplier 31, keeping it consistent with
     * equals, which compares the same fields; any field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        int result = y2_2.a(this.isBalanceLoaded, this.balance.hashCode() * 31, 31);
        result = ListHashing.hash(this.logs, result, 31);
        result = IntHashing.hash(this.logsPage, result, 31);
        result = IntHashing.hash(this.logsPageSize, result, 31);
        result = IntHashing.hash(this.logsTotalPages, result, 31);
        result = y2_2.a(this.isLoadingLogs, result, 31);
        result = y2_2.a(this.isLoadingMoreLogs, result, 31);
        // A null error message adds 0 before the multiply, so null and any string whose hashCode
        // is 0 contribute the same.
        result = (result + (this.logsErrorMessage == null ? 0 : this.logsErrorMessage.hashCode())) * 31;
        result = ListHashing.hash(this.packages, result, 31);
        result = y2_2.a(this.isLoadingPackages, result, 31);
        result = (result + (this.packagesErrorMessage == null ? 0 : this.packagesErrorMessage.hashCode())) * 31;
        result = (result + (this.selectedPackageId == null ? 0 : this.selectedPackageId.hashCode())) * 31;
        result = IntHashing.hash(this.selectedPaymentMethod, result, 31);
        result = y2_2.a(this.agreeToTerms, result, 31);
        // The last field is added without a trailing multiply, ending the fold.
        return Boolean.hashCode(this.isPaymentSheetVisible) + result;
    }

    public final boolean component2() {
        return this.isBalanceLoaded;
    }

    @NotNull
    public final List<PointLogEntity> component3() {
        return this.logs;
    }

    public final int component4() {
        return this.logsPage;
    }

    public final int component5() {
        return this.logsPageSize;
    }

    public final int component6() {
        return this.logsTotalPages;
    }

    public final boolean component7() {
        return this.isLoadingLogs;
    }

    public final boolean component8() {
        return this.isLoadingMoreLogs;
    }

    @Nullable
    public final String component9() {
        return this.logsErrorMessage;
    }

    /**
     * Builds a fresh instance with the same null checks as the canonical constructor; the receiver
     * is never modified, so earlier snapshots held elsewhere stay unchanged.
     */
    @NotNull
    public final PointsState copy(@NotNull String balance, boolean isBalanceLoaded, @NotNull List<PointLogEntity> logs, int logsPage, int logsPageSize, int logsTotalPages, boolean isLoadingLogs, boolean isLoadingMoreLogs, @Nullable String logsErrorMessage, @NotNull List<PointPackageEntity> packages, boolean isLoadingPackages, @Nullable String packagesErrorMessage, @Nullable String selectedPackageId, int selectedPaymentMethod, boolean agreeToTerms, boolean isPaymentSheetVisible) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(logs, "logs");
        Intrinsics.checkNotNullParameter(packages, "packages");
        return new PointsState(balance, isBalanceLoaded, logs, logsPage, logsPageSize, logsTotalPages, isLoadingLogs, isLoadingMoreLogs, logsErrorMessage, packages, isLoadingPackages, packagesErrorMessage, selectedPackageId, selectedPaymentMethod, agreeToTerms, isPaymentSheetVisible);
    }

    public final boolean getAgreeToTerms() {
        return this.agreeToTerms;
    }

    @NotNull
    public final String getBalance() {
        return this.balance;
    }

    @NotNull
    public final List<PointLogEntity> getLogs() {
        return this.logs;
    }

    /**
     * Produces PointsState(balance=..., ...) listing all sixteen fields in constructor order; the
     * fields are first read into locals, and the output has no separator before the closing
     * parenthesis.
     */
    @Override
    @NotNull
    public String toString() {
        String balance = this.balance;
        boolean isBalanceLoaded = this.isBalanceLoaded;
        List<PointLogEntity> logs = this.logs;
        int logsPage = this.logsPage;
        int logsPageSize = this.logsPageSize;
        int logsTotalPages = this.logsTotalPages;
        boolean isLoadingLogs = this.isLoadingLogs;
        boolean isLoadingMoreLogs = this.isLoadingMoreLogs;
        String logsErrorMessage = this.logsErrorMessage;
        List<PointPackageEntity> packages = this.packages;
        boolean isLoadingPackages = this.isLoadingPackages;
        String packagesErrorMessage = this.packagesErrorMessage;
        String selectedPackageId = this.selectedPackageId;
        int selectedPaymentMethod = this.selectedPaymentMethod;
        boolean agreeToTerms = this.agreeToTerms;
        boolean isPaymentSheetVisible = this.isPaymentSheetVisible;
        StringBuilder builder = new StringBuilder("PointsState(balance=");
        builder.append(balance);
        builder.append(", isBalanceLoaded=");
        builder.append(isBalanceLoaded);
        builder.append(", logs=");
        builder.append(logs);
        builder.append(", logsPage=");
        builder.append(logsPage);
        builder.append(", logsPageSize=");
        // The helper calls below take the next label strings as arguments, so each label appears
        // once and the field order stays the same as the constructor's.
        androidx.compose.ui.spatial.d_2.a(builder, logsPageSize, ", logsTotalPages=", logsTotalPages, ", isLoadingLogs=");
        BooleanAppender.append(builder, isLoadingLogs, ", isLoadingMoreLogs=", isLoadingMoreLogs, ", logsErrorMessage=");
        builder.append(logsErrorMessage);
        builder.append(", packages=");
        builder.append(packages);
        builder.append(", isLoadingPackages=");
        builder.append(isLoadingPackages);
        builder.append(", packagesErrorMessage=");
        builder.append(packagesErrorMessage);
        builder.append(", selectedPackageId=");
        // Passes selectedPackageId, which may be null, together with the following label and
        // selectedPaymentMethod.
        StringIntAppender.append(builder, selectedPackageId, ", selectedPaymentMethod=", selectedPaymentMethod, ", agreeToTerms=");
        builder.append(agreeToTerms);
        builder.append(", isPaymentSheetVisible=");
        builder.append(isPaymentSheetVisible);
        builder.append(")");
        return builder.toString();
    }

    public final int getLogsPage() {
        return this.logsPage;
    }

    public final int getLogsPageSize() {
        return this.logsPageSize;
    }

    public final int getLogsTotalPages() {
        return this.logsTotalPages;
    }

    @Nullable
    public final String getLogsErrorMessage() {
        return this.logsErrorMessage;
    }

    @NotNull
    public final List<PointPackageEntity> getPackages() {
        return this.packages;
    }
}
