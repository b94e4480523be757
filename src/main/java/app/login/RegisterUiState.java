/*
 * Holds one snapshot of the registration screen: the three entered strings, three boolean flags
 * and the int codeSentVersion. A state is never mutated; copy and copy$default build a new
 * instance. equals and hashCode cover all seven fields, so a difference in any one field makes two
 * states unequal. The bitmask constructor and copy$default let a caller pass only some fields. The
 * rest come from defaults or from the existing state.
 */
package app.login;

import e70.DefaultConstructorMarker;

import e70.Intrinsics;

import le0.NotNull;

import le0.Nullable;

import m3.StableType;

@StableType
public final class RegisterUiState {
    public static final int stable = 0;
    public final boolean btnEnable;
    @NotNull
    public final String code;
    /**
     * This field is part of equality, so changing only this value yields a state unequal to the
     * previous one even when every other field matches.
     */
    public final int codeSentVersion;
    @NotNull
    public final String password;
    @NotNull
    public final String phone;
    public final boolean isAgreeAgreement;
    public final boolean isLoading;

    public RegisterUiState() {
        // Mask 127 is 0b1111111, so all seven bits are set and every field takes its default:
        // three empty strings, three false flags and codeSentVersion 0.
        this(null, null, null, false, false, false, 0, 127, null);
    }

    @NotNull
    public final String getPhone() {
        return this.phone;
    }

    @NotNull
    public final String getPassword() {
        return this.password;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }

    public final boolean getBtnEnable() {
        return this.btnEnable;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isAgreeAgreement() {
        return this.isAgreeAgreement;
    }

    public final int getCodeSentVersion() {
        return this.codeSentVersion;
    }

    /**
     * The booleans arrive in the order btnEnable, isLoading, isAgreeAgreement. Arguments must
     * follow this parameter order, not the field declaration order.
     */
    public RegisterUiState(@NotNull String str, @NotNull String str2, @NotNull String str3, boolean z, boolean z2, boolean z3, int i) {
        Intrinsics.checkNotNullParameter(str, "phone");
        Intrinsics.checkNotNullParameter(str2, "password");
        Intrinsics.checkNotNullParameter(str3, "code");
        this.phone = str;
        this.password = str2;
        this.code = str3;
        this.btnEnable = z;
        this.isLoading = z2;
        this.isAgreeAgreement = z3;
        this.codeSentVersion = i;
    }

    public RegisterUiState(String str, String str2, String str3, boolean z, boolean z2, boolean z3, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 1 through 64 select the default for each parameter in parameter order. For
        // example, mask 126 keeps the given phone and defaults the other six fields.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? "" : str2, (i2 & 4) != 0 ? "" : str3, (i2 & 8) != 0 ? false : z, (i2 & 16) != 0 ? false : z2, (i2 & 32) != 0 ? false : z3, (i2 & 64) != 0 ? 0 : i);
    }

    /**
     * Uses the same bit layout as the constructor, but a set bit takes the current value instead
     * of a default. copy$default(s, "555", null, null, false, false, false, 0, 126, null) changes
     * only the phone and keeps every other field from s.
     */
    public static RegisterUiState copy$default(RegisterUiState registerUiState, String str, String str2, String str3, boolean z, boolean z2, boolean z3, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = registerUiState.phone;
        }
        if ((i2 & 2) != 0) {
            str2 = registerUiState.password;
        }
        if ((i2 & 4) != 0) {
            str3 = registerUiState.code;
        }
        if ((i2 & 8) != 0) {
            z = registerUiState.btnEnable;
        }
        if ((i2 & 16) != 0) {
            z2 = registerUiState.isLoading;
        }
        if ((i2 & 32) != 0) {
            z3 = registerUiState.isAgreeAgreement;
        }
        if ((i2 & 64) != 0) {
            i = registerUiState.codeSentVersion;
        }
        // The final copy re-runs the not-null checks on the three strings, whichever way each one
        // was chosen.
        return registerUiState.copy(str, str2, str3, z, z2, z3, i);
    }

    @NotNull
    public final RegisterUiState copy(@NotNull String str, @NotNull String str2, @NotNull String str3, boolean z, boolean z2, boolean z3, int i) {
        Intrinsics.checkNotNullParameter(str, "phone");
        Intrinsics.checkNotNullParameter(str2, "password");
        Intrinsics.checkNotNullParameter(str3, "code");
        return new RegisterUiState(str, str2, str3, z, z2, z3, i);
    }

    @NotNull
    public final String component1() {
        return this.phone;
    }

    @NotNull
    public final String component2() {
        return this.password;
    }

    @NotNull
    public final String component3() {
        return this.code;
    }

    public final boolean component4() {
        return this.btnEnable;
    }

    public final boolean component5() {
        return this.isLoading;
    }

    public final boolean component6() {
        return this.isAgreeAgreement;
    }

    public final int component7() {
        return this.codeSentVersion;
    }

    @NotNull
    public String toString() {
        String str = this.phone;
        String str2 = this.password;
        String str3 = this.code;
        boolean z = this.btnEnable;
        boolean z2 = this.isLoading;
        boolean z3 = this.isAgreeAgreement;
        int i = this.codeSentVersion;
        // The password is concatenated into the output as is, so this string contains whatever the
        // user typed.
        return "RegisterUiState(phone=" + str + ", password=" + str2 + ", code=" + str3 + ", btnEnable=" + z + ", isLoading=" + z2 + ", isAgreeAgreement=" + z3 + ", codeSentVersion=" + i + ")";
    }

    public int hashCode() {
        // Combines the fields in order with the multiplier 31. For the default state the strings
        // hash to 0 and each false flag to 1237, so the running value goes 0, 0, 1237, 39584,
        // 1228341 and ends at 38078571.
        return (((((((((((this.phone.hashCode() * 31) + this.password.hashCode()) * 31) + this.code.hashCode()) * 31) + Boolean.hashCode(this.btnEnable)) * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isAgreeAgreement)) * 31) + Integer.hashCode(this.codeSentVersion);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterUiState)) {
            return false;
        }
        RegisterUiState registerUiState = (RegisterUiState) obj;
        // Checks the strings first and stops at the first field that differs.
        return Intrinsics.areEqual(this.phone, registerUiState.phone) && Intrinsics.areEqual(this.password, registerUiState.password) && Intrinsics.areEqual(this.code, registerUiState.code) && this.btnEnable == registerUiState.btnEnable && this.isLoading == registerUiState.isLoading && this.isAgreeAgreement == registerUiState.isAgreeAgreement && this.codeSentVersion == registerUiState.codeSentVersion;
    }
}
