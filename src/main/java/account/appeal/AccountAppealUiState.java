/*
 * Immutable UI state for the account appeal screen that holds one flag, submitting, in the form of
 * a Kotlin data class. copy, component1, equals, hashCode and toString all work on that single
 * field. Default arguments are passed as a bit mask, where bit 1 means submitting was left out.
 */
package account.appeal;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 账号申诉页 UI 状态
 */
@StabilityInferred(parameters = 1)
public final class AccountAppealUiState {
    public static final int VERSION = 0;

    /**
     * 是否正在提交申诉。
     */
    public final boolean submitting;

    public AccountAppealUiState() {
        this(false, 1, null);
    }

    public AccountAppealUiState(boolean submitting) {
        this.submitting = submitting;
    }

    /**
     * If bit 1 is set, false replaces the passed value. The no-argument constructor sends (false,
     * 1, null), so it yields submitting=false.
     */
    public AccountAppealUiState(boolean submitting, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : submitting);
    }

    /**
     * Here a set bit 1 keeps the receiver's current value instead of the default. Mask 1 on a
     * state with submitting=true copies true, and mask 0 uses the argument.
     */
    public static AccountAppealUiState copy$default(AccountAppealUiState accountAppealUiState, boolean submitting, int mask, Object obj) {
        if ((mask & 1) != 0) {
            submitting = accountAppealUiState.submitting;
        }
        // Reads from the receiver, so a null state throws NullPointerException before any new
        // instance is built.
        accountAppealUiState.getClass();
        return new AccountAppealUiState(submitting);
    }

    public final boolean component1() {
        return this.submitting;
    }

    @NotNull
    public final AccountAppealUiState copy(boolean submitting) {
        return new AccountAppealUiState(submitting);
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountAppealUiState(submitting=" + this.submitting + ")";
    }

    public final boolean getSubmitting() {
        return this.submitting;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAppealUiState)) {
            return false;
        }
        return this.submitting == ((AccountAppealUiState) obj).submitting;
    }

    @Override
    public int hashCode() {
        // Both equals and hashCode depend only on submitting, so equal states always hash alike.
        return Boolean.hashCode(this.submitting);
    }
}
