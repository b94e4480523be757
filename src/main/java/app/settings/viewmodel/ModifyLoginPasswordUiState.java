/*
 * Immutable snapshot of the change-password screen: the three text fields, a button flag, a
 * loading flag, whether the two passwords match, and two int version counters. Updates go through
 * copy or copy$default, which build a new object instead of changing fields. equals covers all
 * eight fields, so any change, including a bumped version, produces an unequal state. The three
 * strings are checked for null in both the constructor and copy.
 */
package app.settings.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import m3.y2_2;

@y2_2
public final class ModifyLoginPasswordUiState {
    public final boolean btnEnabled;
    /**
     * This counter and submitSuccessVersion take part in equals and hashCode like every other
     * field, so incrementing one alone is enough for a new state to differ from the previous one.
     */
    public final int codeSentVersion;
    public final boolean loading;
    public final String password;
    /**
     * Defaults to true, not false, when bit 32 of the mask is set. A fresh state therefore reports
     * the passwords as matched while both fields are still empty.
     */
    public final boolean passwordMatched;
    public final String smsCode;
    public final String confirmPassword;
    public final int submitSuccessVersion;

    /**
     * Mask 255 sets all eight bits, so every argument is replaced: three empty strings, btnEnabled
     * and loading false, passwordMatched true and both versions 0. The nulls passed for the
     * strings never reach the null checks.
     */
    public ModifyLoginPasswordUiState() {
        this(null, null, null, false, false, false, 0, 0, 255, null);
    }

    public ModifyLoginPasswordUiState(String password, String confirmPassword, String smsCode, boolean btnEnabled, boolean loading, boolean passwordMatched, int submitSuccessVersion, int codeSentVersion) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(smsCode, "smsCode");
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.smsCode = smsCode;
        this.btnEnabled = btnEnabled;
        this.loading = loading;
        this.passwordMatched = passwordMatched;
        this.submitSuccessVersion = submitSuccessVersion;
        this.codeSentVersion = codeSentVersion;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ModifyLoginPasswordUiState(String password, String confirmPassword, String smsCode, boolean btnEnabled, boolean loading, boolean passwordMatched, int submitSuccessVersion, int codeSentVersion, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 password, 2 confirmPassword, 4 smsCode, 8 btnEnabled, 16
        // loading, 32 passwordMatched, 64 submitSuccessVersion, 128 codeSentVersion. For example,
        // mask 12 resets only smsCode and btnEnabled.
        this((mask & 1) != 0 ? "" : password, (mask & 2) != 0 ? "" : confirmPassword, (mask & 4) != 0 ? "" : smsCode, (mask & 8) != 0 ? false : btnEnabled, (mask & 16) != 0 ? false : loading, (mask & 32) != 0 ? true : passwordMatched, (mask & 64) != 0 ? 0 : submitSuccessVersion, (mask & 128) != 0 ? 0 : codeSentVersion);
    }

    /**
     * Bits here mean the opposite of the mask constructor: a set bit keeps the state's current
     * value and a clear bit takes the argument. Mask 254 keeps everything except password, so
     * copy$default(s, "new", ..., 254, null) changes only the password, and mask 255 returns an
     * equal copy. obj is not read.
     */
    public static ModifyLoginPasswordUiState copy$default(ModifyLoginPasswordUiState state, String password, String confirmPassword, String smsCode, boolean btnEnabled, boolean loading, boolean passwordMatched, int submitSuccessVersion, int codeSentVersion, int mask, Object obj) {
        return state.copy((mask & 1) != 0 ? state.password : password, (mask & 2) != 0 ? state.confirmPassword : confirmPassword, (mask & 4) != 0 ? state.smsCode : smsCode, (mask & 8) != 0 ? state.btnEnabled : btnEnabled, (mask & 16) != 0 ? state.loading : loading, (mask & 32) != 0 ? state.passwordMatched : passwordMatched, (mask & 64) != 0 ? state.submitSuccessVersion : submitSuccessVersion, (mask & 128) != 0 ? state.codeSentVersion : codeSentVersion);
    }

    public final String component1() {
        return this.password;
    }

    public final String component2() {
        return this.confirmPassword;
    }

    public final String component3() {
        return this.smsCode;
    }

    public final boolean component4() {
        return this.btnEnabled;
    }

    public final boolean component5() {
        return this.loading;
    }

    public final boolean component6() {
        return this.passwordMatched;
    }

    public final int component7() {
        return this.submitSuccessVersion;
    }

    public final int component8() {
        return this.codeSentVersion;
    }

    /**
     * Full copy with every field supplied; the null checks run here and again in the constructor.
     */
    public final ModifyLoginPasswordUiState copy(String password, String confirmPassword, String smsCode, boolean btnEnabled, boolean loading, boolean passwordMatched, int submitSuccessVersion, int codeSentVersion) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
        Intrinsics.checkNotNullParameter(smsCode, "smsCode");
        return new ModifyLoginPasswordUiState(password, confirmPassword, smsCode, btnEnabled, loading, passwordMatched, submitSuccessVersion, codeSentVersion);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifyLoginPasswordUiState)) {
            return false;
        }
        ModifyLoginPasswordUiState modifyLoginPasswordUiState = (ModifyLoginPasswordUiState) obj;
        // Strings are compared with Intrinsics.areEqual and primitives with ==. The chain stops at
        // the first mismatch.
        return Intrinsics.areEqual(this.password, modifyLoginPasswordUiState.password) && Intrinsics.areEqual(this.confirmPassword, modifyLoginPasswordUiState.confirmPassword) && Intrinsics.areEqual(this.smsCode, modifyLoginPasswordUiState.smsCode) && this.btnEnabled == modifyLoginPasswordUiState.btnEnabled && this.loading == modifyLoginPasswordUiState.loading && this.passwordMatched == modifyLoginPasswordUiState.passwordMatched && this.submitSuccessVersion == modifyLoginPasswordUiState.submitSuccessVersion && this.codeSentVersion == modifyLoginPasswordUiState.codeSentVersion;
    }

    public final boolean getBtnEnabled() {
        return this.btnEnabled;
    }

    public final int getCodeSentVersion() {
        return this.codeSentVersion;
    }

    public final int getSubmitSuccessVersion() {
        return this.submitSuccessVersion;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getSmsCode() {
        return this.smsCode;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the usual multiplier of 31, so states that
        // are equal under equals always hash the same. Integer overflow wraps silently, which does
        // not affect hashing.
        int hashCode = ((((this.password.hashCode() * 31) + this.confirmPassword.hashCode()) * 31) + this.smsCode.hashCode()) * 31;
        int btnEnabledHash = (hashCode + Boolean.hashCode(this.btnEnabled)) * 31;
        int loadingHash = (btnEnabledHash + Boolean.hashCode(this.loading)) * 31;
        return ((((loadingHash + Boolean.hashCode(this.passwordMatched)) * 31) + Integer.hashCode(this.submitSuccessVersion)) * 31) + Integer.hashCode(this.codeSentVersion);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean isPasswordMatched() {
        return this.passwordMatched;
    }

    @Override
    public String toString() {
        return "ModifyLoginPasswordUiState(password=" + this.password + ", confirmPassword=" + this.confirmPassword + ", smsCode=" + this.smsCode + ", btnEnable=" + this.btnEnabled + ", isLoading=" + this.loading + ", passwordMatched=" + this.passwordMatched + ", submitSuccessVersion=" + this.submitSuccessVersion + ", codeSentVersion=" + this.codeSentVersion + ")";
    }
}
