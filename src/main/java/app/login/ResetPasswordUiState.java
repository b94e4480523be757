/*
 * Holds one immutable snapshot of the reset-password form: two text entries and flags for the
 * button, loading and whether the entries match. Changes go through copy or copy$default, and
 * equals and hashCode cover all five fields. The no-argument default starts with empty text, false
 * for the button and loading flags, and true for passwordMatched, so a fresh state reports the
 * entries as matching.
 */
package app.login;

import appends.BooleanPairAppender;

import builders.BuilderStarter;

import finishes.BooleanEnding;

import hashes.StringHashStep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class ResetPasswordUiState {
    public static final int $stable = 0;
    @NotNull
    public final String password;
    @NotNull
    public final String confirmPassword;
    public final boolean btnEnable;
    public final boolean isLoading;
    /**
     * Stored as given. Nothing here compares password with confirmPassword, so keeping this flag
     * in step is left to whoever builds the state.
     */
    public final boolean passwordMatched;

    public ResetPasswordUiState() {
        // 31 is 0x1F, with all five mask bits set, so every argument is defaulted: "" for both
        // strings, false for btnEnable and isLoading, and true for passwordMatched.
        this(null, null, false, false, false, 31, null);
    }

    /**
     * Set bits keep the current value and clear bits take the passed one: 1 password, 2
     * confirmPassword, 4 btnEnable, 8 isLoading, 0x10 passwordMatched. For example, mask 0x1C (28)
     * replaces both strings and keeps all three flags.
     */
    public static ResetPasswordUiState copy$default(ResetPasswordUiState state, String password, String confirmPassword,
            boolean btnEnable, boolean isLoading, boolean passwordMatched, int mask, Object unused) {
        return state.copy((mask & 1) != 0 ? state.password : password,
                (mask & 2) != 0 ? state.confirmPassword : confirmPassword, (mask & 4) != 0 ? state.btnEnable : btnEnable,
                (mask & 8) != 0 ? state.isLoading : isLoading, (mask & 0x10) != 0 ? state.passwordMatched : passwordMatched);
    }

    @NotNull
    public final String component1() {
        return password;
    }

    @NotNull
    public final String component2() {
        return confirmPassword;
    }

    public final boolean component3() {
        return btnEnable;
    }

    public final boolean component4() {
        return isLoading;
    }

    public final boolean component5() {
        return passwordMatched;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetPasswordUiState)) {
            return false;
        }
        ResetPasswordUiState state = (ResetPasswordUiState) other;
        if (!Intrinsics.areEqual(password, state.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(confirmPassword, state.confirmPassword)) {
            return false;
        }
        if (btnEnable != state.btnEnable) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        return passwordMatched == state.passwordMatched;
    }

    @NotNull
    public final ResetPasswordUiState copy(@NotNull String password, @NotNull String confirmPassword, boolean btnEnable,
            boolean isLoading, boolean passwordMatched) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        return new ResetPasswordUiState(password, confirmPassword, btnEnable, isLoading, passwordMatched);
    }

    public final boolean isBtnEnabled() {
        return btnEnable;
    }

    @Override
    public int hashCode() {
        int result = password.hashCode() * 31;
        result = StringHashStep.step(confirmPassword, result, 31);
        result = androidx.compose.animation.y2_2.a(btnEnable, result, 31);
        result = androidx.compose.animation.y2_2.a(isLoading, result, 31);
        return Boolean.hashCode(passwordMatched) + result;
    }

    @NotNull
    public final String getConfirmPasswordText() {
        return confirmPassword;
    }

    @NotNull
    public final String getPasswordText() {
        return password;
    }

    public final boolean isPasswordMatched() {
        return passwordMatched;
    }

    public final boolean isLoadingValue() {
        return isLoading;
    }

    @Override
    @NotNull
    public String toString() {
        // Built in stages: first the two strings, then btnEnable and isLoading, then
        // passwordMatched.
        StringBuilder builder = BuilderStarter.start("ResetPasswordUiState(password=", password, ", confirmPassword=",
                confirmPassword, ", btnEnable=");
        BooleanPairAppender.append(builder, btnEnable, ", isLoading=", isLoading, ", passwordMatched=");
        return BooleanEnding.end(builder, passwordMatched, "");
    }

    /**
     * Every creation path ends here, so both strings are non-null in any built state.
     */
    public ResetPasswordUiState(@NotNull String password, @NotNull String confirmPassword, boolean btnEnable,
            boolean isLoading, boolean passwordMatched) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.btnEnable = btnEnable;
        this.isLoading = isLoading;
        this.passwordMatched = passwordMatched;
    }

    // Default-argument constructor: each bit of mask selects the default for one parameter
    public ResetPasswordUiState(String password, String confirmPassword, boolean btnEnable, boolean isLoading,
            boolean passwordMatched, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x10 alone keeps the four other passed values and sets passwordMatched
        // to true, whatever was passed for it.
        this((mask & 1) != 0 ? "" : password, (mask & 2) != 0 ? "" : confirmPassword,
                (mask & 4) != 0 ? false : btnEnable, (mask & 8) != 0 ? false : isLoading,
                (mask & 0x10) != 0 ? true : passwordMatched);
    }
}
