/*
 * Immutable state object holding a sign-in reminder flag, two nullable sign-in responses, two
 * non-null task lists, nullable check-in pool data and a register-success dialog flag. A change is
 * made by building a new instance with copy or copy$default, never by mutating a field. equals,
 * hashCode and toString all cover the same eight fields, so two instances with equal contents
 * compare equal and hash alike.
 */
package app.welfare.invite;

import com.talbezo.zhiliao.data.entity.CheckinPoolHomeResponse;
import com.talbezo.zhiliao.data.entity.CheckinPoolRecordPageResponse;
import com.talbezo.zhiliao.data.entity.SignInHomeResponse;
import com.talbezo.zhiliao.data.entity.TaskItemResponse;

import f60.x0_2;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class ValriToUiState {
    public static final int INDEX_START = 0;
    public final boolean pointsSignInReminderEnabled;

    @Nullable
    public final SignInHomeResponse growthExpSignIn;

    @Nullable
    public final SignInHomeResponse pointSignIn;

    /**
     * Never null: both constructors and copy reject a null list, so readers need no null check on
     * either task list.
     */
    @NotNull
    public final List<TaskItemResponse> growthTasks;

    @NotNull
    public final List<TaskItemResponse> pointTasks;

    /**
     * The mask constructor leaves this null when bit 32 is set, as the no-argument constructor
     * does.
     */
    @Nullable
    public final CheckinPoolHomeResponse checkinPoolHome;

    @Nullable
    public final CheckinPoolRecordPageResponse checkinPoolRecords;
    public final boolean showRegisterSuccessDialog;

    /**
     * Passes mask 255, which has all eight bits set, so every field takes its default: false for
     * both flags, null for the four responses and x0_2.d for both lists.
     */
    public ValriToUiState() {
        this(false, null, null, null, null, null, null, false, 255, null);
    }

    /**
     * Each set bit in mask keeps the current value of one field, from bit 1 for the reminder flag
     * up to bit 128 for the dialog flag, and each clear bit takes the argument. For example, mask
     * 6 (2 | 4) keeps both sign-in responses and replaces the other six fields; obj is ignored.
     */
    public static ValriToUiState copy$default(
            ValriToUiState valriToUiState,
            boolean enabled,
            SignInHomeResponse signInHomeResponse,
            SignInHomeResponse signInHomeResponse2,
            List list,
            List list2,
            CheckinPoolHomeResponse checkinPoolHomeResponse,
            CheckinPoolRecordPageResponse checkinPoolRecordPageResponse,
            boolean showDialog,
            int mask,
            Object obj) {
        // Delegates to copy, so the list null checks there still apply to whatever values the mask
        // selects.
        return valriToUiState.copy(
                (mask & 1) != 0 ? valriToUiState.pointsSignInReminderEnabled : enabled,
                (mask & 2) != 0 ? valriToUiState.growthExpSignIn : signInHomeResponse,
                (mask & 4) != 0 ? valriToUiState.pointSignIn : signInHomeResponse2,
                (mask & 8) != 0 ? valriToUiState.growthTasks : list,
                (mask & 16) != 0 ? valriToUiState.pointTasks : list2,
                (mask & 32) != 0 ? valriToUiState.checkinPoolHome : checkinPoolHomeResponse,
                (mask & 64) != 0 ? valriToUiState.checkinPoolRecords : checkinPoolRecordPageResponse,
                (mask & 128) != 0 ? valriToUiState.showRegisterSuccessDialog : showDialog);
    }

    public final boolean getPointsSignInReminderEnabled() {
        return this.pointsSignInReminderEnabled;
    }

    @Nullable
    public final SignInHomeResponse getGrowthExpSignIn() {
        return this.growthExpSignIn;
    }

    @Nullable
    public final SignInHomeResponse getPointSignIn() {
        return this.pointSignIn;
    }

    @NotNull
    public final List<TaskItemResponse> component4() {
        return this.growthTasks;
    }

    @NotNull
    public final List<TaskItemResponse> component5() {
        return this.pointTasks;
    }

    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first difference; Intrinsics.areEqual treats two nulls as equal, so two absent responses
     * match.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValriToUiState)) {
            return false;
        }
        ValriToUiState state = (ValriToUiState) other;
        if (this.pointsSignInReminderEnabled != state.pointsSignInReminderEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.growthExpSignIn, state.growthExpSignIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointSignIn, state.pointSignIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.growthTasks, state.growthTasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointTasks, state.pointTasks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkinPoolHome, state.checkinPoolHome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkinPoolRecords, state.checkinPoolRecords)) {
            return false;
        }
        return this.showRegisterSuccessDialog == state.showRegisterSuccessDialog;
    }

    @Nullable
    public final CheckinPoolHomeResponse getCheckinPoolHome() {
        return this.checkinPoolHome;
    }

    @Nullable
    public final CheckinPoolRecordPageResponse getCheckinPoolRecords() {
        return this.checkinPoolRecords;
    }

    public final boolean getShowRegisterSuccessDialog() {
        return this.showRegisterSuccessDialog;
    }

    /**
     * Combines the eight fields in the same order as equals, multiplying the running value by 31
     * after each one, with a null field adding 0. With the flag false and both sign-in responses
     * null, the first three steps give 1237 * 31 = 38347, then 1188757, then 36851467.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.pointsSignInReminderEnabled) * 31;
        SignInHomeResponse growthExp = this.growthExpSignIn;
        result = (result + (growthExp == null ? 0 : growthExp.hashCode())) * 31;
        SignInHomeResponse point = this.pointSignIn;
        result = (result + (point == null ? 0 : point.hashCode())) * 31;
        // The two lists are never null, so they have no null branch and are passed with the
        // running result and 31 to z0.c_2.a.
        result = z0.c_2.a(this.growthTasks, result, 31);
        result = z0.c_2.a(this.pointTasks, result, 31);
        CheckinPoolHomeResponse poolHome = this.checkinPoolHome;
        result = (result + (poolHome == null ? 0 : poolHome.hashCode())) * 31;
        CheckinPoolRecordPageResponse poolRecords = this.checkinPoolRecords;
        result = (result + (poolRecords != null ? poolRecords.hashCode() : 0)) * 31;
        // The last field is added without a final multiply, so it contributes its raw Boolean
        // hash.
        return Boolean.hashCode(this.showRegisterSuccessDialog) + result;
    }

    /**
     * Builds a new state and leaves this one unchanged; the new instance stores the given list
     * objects themselves, so a later change to a passed list is visible through it.
     */
    @NotNull
    public final ValriToUiState copy(
            boolean pointsSignInReminderEnabled,
            @Nullable SignInHomeResponse growthExpSignIn,
            @Nullable SignInHomeResponse pointSignIn,
            @NotNull List<TaskItemResponse> growthTasks,
            @NotNull List<TaskItemResponse> pointTasks,
            @Nullable CheckinPoolHomeResponse checkinPoolHome,
            @Nullable CheckinPoolRecordPageResponse checkinPoolRecords,
            boolean showRegisterSuccessDialog) {
        // Rejects a null list here as well as in the constructor, keeping the non-null rule for
        // growthTasks and pointTasks.
        Intrinsics.checkNotNullParameter(growthTasks, "growthTasks");
        Intrinsics.checkNotNullParameter(pointTasks, "pointTasks");
        return new ValriToUiState(pointsSignInReminderEnabled, growthExpSignIn, pointSignIn, growthTasks, pointTasks, checkinPoolHome, checkinPoolRecords, showRegisterSuccessDialog);
    }

    /**
     * The peek accessors return the same fields as the get accessors and component4/component5,
     * and none of them copies the value.
     */
    @Nullable
    public final CheckinPoolHomeResponse peekCheckinPoolHome() {
        return this.checkinPoolHome;
    }

    @Nullable
    public final CheckinPoolRecordPageResponse peekCheckinPoolRecords() {
        return this.checkinPoolRecords;
    }

    @Nullable
    public final SignInHomeResponse peekGrowthExpSignIn() {
        return this.growthExpSignIn;
    }

    @NotNull
    public final List<TaskItemResponse> peekGrowthTasks() {
        return this.growthTasks;
    }

    @Nullable
    public final SignInHomeResponse peekPointSignIn() {
        return this.pointSignIn;
    }

    @NotNull
    public final List<TaskItemResponse> peekPointTasks() {
        return this.pointTasks;
    }

    public final boolean isPointsSignInReminderEnabled() {
        return this.pointsSignInReminderEnabled;
    }

    public final boolean isShowRegisterSuccessDialog() {
        return this.showRegisterSuccessDialog;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists and responses are rendered with their own toString, and null fields print as null.
        return "ValriToUiState(pointsSignInReminderEnabled=" + this.pointsSignInReminderEnabled + ", growthExpSignIn=" + this.growthExpSignIn + ", pointSignIn=" + this.pointSignIn + ", growthTasks=" + this.growthTasks + ", pointTasks=" + this.pointTasks + ", checkinPoolHome=" + this.checkinPoolHome + ", checkinPoolRecords=" + this.checkinPoolRecords + ", showRegisterSuccessDialog=" + this.showRegisterSuccessDialog + ')';
    }

    /**
     * Main constructor: only the two lists are checked, and every argument is stored as given
     * without copying.
     */
    public ValriToUiState(boolean pointsSignInReminderEnabled, @Nullable SignInHomeResponse signInHomeResponse, @Nullable SignInHomeResponse signInHomeResponse2, @NotNull List<TaskItemResponse> growthTasks, @NotNull List<TaskItemResponse> pointTasks, @Nullable CheckinPoolHomeResponse checkinPoolHomeResponse, @Nullable CheckinPoolRecordPageResponse checkinPoolRecordPageResponse, boolean showRegisterSuccessDialog) {
        Intrinsics.checkNotNullParameter(growthTasks, "growthTasks");
        Intrinsics.checkNotNullParameter(pointTasks, "pointTasks");
        this.pointsSignInReminderEnabled = pointsSignInReminderEnabled;
        this.growthExpSignIn = signInHomeResponse;
        this.pointSignIn = signInHomeResponse2;
        this.growthTasks = growthTasks;
        this.pointTasks = pointTasks;
        this.checkinPoolHome = checkinPoolHomeResponse;
        this.checkinPoolRecords = checkinPoolRecordPageResponse;
        this.showRegisterSuccessDialog = showRegisterSuccessDialog;
    }

    /**
     * Each mask bit from 1 to 128 replaces the matching argument with its default; marker is never
     * read and only keeps this signature apart from the main one. For example, mask 8 replaces
     * growthTasks with x0_2.d and keeps the other seven arguments.
     */
    public ValriToUiState(boolean enabled, SignInHomeResponse signInHomeResponse, SignInHomeResponse signInHomeResponse2, List list, List list2, CheckinPoolHomeResponse checkinPoolHomeResponse, CheckinPoolRecordPageResponse checkinPoolRecordPageResponse, boolean showDialog, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? null : signInHomeResponse, (mask & 4) != 0 ? null : signInHomeResponse2,
                (mask & 8) != 0 ? x0_2.d : list, (mask & 16) != 0 ? x0_2.d : list2, (mask & 32) != 0 ? null : checkinPoolHomeResponse,
                (mask & 64) != 0 ? null : checkinPoolRecordPageResponse, (mask & 128) != 0 ? false : showDialog);
    }
}
