/*
 * Immutable state for the pay-password screen: three password strings, an SMS code, button,
 * loading and match flags, and two int counters. Every change yields a new instance through copy
 * or copy$default. Both paths, like the masked constructor, end in the ten-argument constructor,
 * which passes each of the four strings to e70.m0_2.p before storing them. equals and hashCode
 * cover all ten fields.
 */
package app.settings.viewmodel;

import app.location2.g4_2;
import f2.q1_2;
import m3.y2_2;

@y2_2
public final class ModifyPayPasswordUiState {
    public static final int STABLE_INDEX = 0;
    public final boolean isPayPasswordSetting;
    @le0.l_2
    public final String oldPassword;
    @le0.l_2
    public final String password;
    @le0.l_2
    public final String confirmPassword;
    @le0.l_2
    public final String smsCode;
    public final boolean btnEnable;
    public final boolean isLoading;
    /**
     * Defaults to true, not false, when bit 0x80 is set in the masked constructor, so a fresh
     * state reports the passwords as matched.
     */
    public final boolean passwordMatched;
    /**
     * Neither counter feeds any derivation here. Because equals and hashCode include both, two
     * states that differ only in a counter are still unequal.
     */
    public final int submitSuccessVersion;
    public final int codeSentVersion;

    /**
     * 1023 is 0x3FF, which covers all ten mask bits, so every null and placeholder argument is
     * replaced. Strings become empty, counters become 0, and flags become false except
     * passwordMatched, which becomes true.
     */
    public ModifyPayPasswordUiState() {
        this(false, null, null, null, null, false, false, false, 0, 0, 1023, null);
    }

    // A set bit in mask keeps the state's current value for that field.
    public static ModifyPayPasswordUiState copy$default(ModifyPayPasswordUiState state, boolean isPayPasswordSetting,
            String oldPassword, String password, String confirmPassword, String smsCode, boolean btnEnable,
            boolean isLoading, boolean passwordMatched, int submitSuccessVersion, int codeSentVersion, int mask,
            Object unused) {
        // Example: mask 0x3BF (0x3FF without 0x40) keeps nine fields from state and takes only the
        // isLoading argument. The trailing Object is ignored.
        return state.copy((mask & 1) != 0 ? state.isPayPasswordSetting : isPayPasswordSetting,
                (mask & 2) != 0 ? state.oldPassword : oldPassword, (mask & 4) != 0 ? state.password : password,
                (mask & 8) != 0 ? state.confirmPassword : confirmPassword,
                (mask & 0x10) != 0 ? state.smsCode : smsCode, (mask & 0x20) != 0 ? state.btnEnable : btnEnable,
                (mask & 0x40) != 0 ? state.isLoading : isLoading,
                (mask & 0x80) != 0 ? state.passwordMatched : passwordMatched,
                (mask & 0x100) != 0 ? state.submitSuccessVersion : submitSuccessVersion,
                (mask & 0x200) != 0 ? state.codeSentVersion : codeSentVersion);
    }

    /**
     * componentN follows constructor parameter order, so component10 is codeSentVersion, the tenth
     * and last parameter.
     */
    public final boolean component1() {
        return isPayPasswordSetting;
    }

    public final int component10() {
        return codeSentVersion;
    }

    @le0.l_2
    public final String component2() {
        return oldPassword;
    }

    @le0.l_2
    public final String component3() {
        return password;
    }

    @le0.l_2
    public final String component4() {
        return confirmPassword;
    }

    /**
     * Checks run in field order and stop at the first difference. The booleans and ints compare
     * with ==, while the four strings go through e70.m0_2.g.
     */
    @Override
    public boolean equals(@le0.m_2 Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModifyPayPasswordUiState)) {
            return false;
        }
        ModifyPayPasswordUiState other = (ModifyPayPasswordUiState) object;
        if (isPayPasswordSetting != other.isPayPasswordSetting) {
            return false;
        }
        if (!e70.m0_2.g(oldPassword, other.oldPassword)) {
            return false;
        }
        if (!e70.m0_2.g(password, other.password)) {
            return false;
        }
        if (!e70.m0_2.g(confirmPassword, other.confirmPassword)) {
            return false;
        }
        if (!e70.m0_2.g(smsCode, other.smsCode)) {
            return false;
        }
        if (btnEnable != other.btnEnable) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (passwordMatched != other.passwordMatched) {
            return false;
        }
        if (submitSuccessVersion != other.submitSuccessVersion) {
            return false;
        }
        return codeSentVersion == other.codeSentVersion;
    }

    @le0.l_2
    public final String component5() {
        return smsCode;
    }

    public final boolean component6() {
        return btnEnable;
    }

    public final boolean component7() {
        return isLoading;
    }

    /**
     * Each intermediate step hands a helper the next field, the running value and 31, mixing the
     * fields in declaration order. Example seed: isPayPasswordSetting true gives 1231 * 31 =
     * 38161. The last field is added without a further multiply, and Integer.hashCode returns
     * codeSentVersion itself.
     */
    @Override
    public int hashCode() {
        int seed = Boolean.hashCode(this.isPayPasswordSetting) * 31;
        int withOldPassword = f3.k0_2.a(oldPassword, seed, 31);
        int withPassword = f3.k0_2.a(password, withOldPassword, 31);
        int withConfirmPassword = f3.k0_2.a(confirmPassword, withPassword, 31);
        int withSmsCode = f3.k0_2.a(smsCode, withConfirmPassword, 31);
        int withBtnEnable = androidx.compose.animation.y2_2.a(btnEnable, withSmsCode, 31);
        int withIsLoading = androidx.compose.animation.y2_2.a(isLoading, withBtnEnable, 31);
        int withPasswordMatched = androidx.compose.animation.y2_2.a(passwordMatched, withIsLoading, 31);
        int withSubmitSuccessVersion = q1_2.a(this.submitSuccessVersion, withPasswordMatched, 31);
        return Integer.hashCode(codeSentVersion) + withSubmitSuccessVersion;
    }

    public final boolean component8() {
        return passwordMatched;
    }

    public final int component9() {
        return submitSuccessVersion;
    }

    /**
     * Only the four String arguments go to e70.m0_2.p before construction. The booleans and ints
     * pass through as given, with no range limit on the counters.
     */
    @le0.l_2
    public final ModifyPayPasswordUiState copy(boolean isPayPasswordSetting, @le0.l_2 String oldPassword,
            @le0.l_2 String password, @le0.l_2 String confirmPassword, @le0.l_2 String smsCode, boolean btnEnable,
            boolean isLoading, boolean passwordMatched, int submitSuccessVersion, int codeSentVersion) {
        e70.m0_2.p(oldPassword, "oldPassword");
        e70.m0_2.p(password, "password");
        e70.m0_2.p(confirmPassword, "confirmPassword");
        e70.m0_2.p(smsCode, "smsCode");
        return new ModifyPayPasswordUiState(isPayPasswordSetting, oldPassword, password, confirmPassword, smsCode,
                btnEnable, isLoading, passwordMatched, submitSuccessVersion, codeSentVersion);
    }

    public final boolean getBtnEnable() {
        return btnEnable;
    }

    public final int getCodeSentVersion() {
        return codeSentVersion;
    }

    @le0.l_2
    public final String getConfirmPassword() {
        return confirmPassword;
    }

    @le0.l_2
    public final String getOldPassword() {
        return oldPassword;
    }

    @le0.l_2
    public final String getPassword() {
        return password;
    }

    public final boolean getPasswordMatched() {
        return passwordMatched;
    }

    @le0.l_2
    public final String getSmsCode() {
        return smsCode;
    }

    public final int getSubmitSuccessVersion() {
        return submitSuccessVersion;
    }

    /**
     * The first three fields are appended directly, the middle ones through three helpers that
     * receive the builder with value and label arguments, and the two counters directly again.
     */
    @Override
    @le0.l_2
    public String toString() {
        boolean isPayPasswordSetting = this.isPayPasswordSetting;
        String oldPassword = this.oldPassword;
        String password = this.password;
        String confirmPassword = this.confirmPassword;
        String smsCode = this.smsCode;
        boolean btnEnable = this.btnEnable;
        boolean isLoading = this.isLoading;
        boolean passwordMatched = this.passwordMatched;
        int submitSuccessVersion = this.submitSuccessVersion;
        int codeSentVersion = this.codeSentVersion;
        StringBuilder builder = new StringBuilder("ModifyPayPasswordUiState(isPayPasswordSetting=");
        builder.append(isPayPasswordSetting);
        builder.append(", oldPassword=");
        builder.append(oldPassword);
        builder.append(", password=");
        m6.p_2.a(builder, password, ", confirmPassword=", confirmPassword, ", smsCode=");
        kh.v_2.a(builder, smsCode, ", btnEnable=", btnEnable, ", isLoading=");
        g4_2.a(builder, isLoading, ", passwordMatched=", passwordMatched, ", submitSuccessVersion=");
        return builder.append(submitSuccessVersion).append(", codeSentVersion=").append(codeSentVersion).append(")")
                .toString();
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final boolean isPayPasswordSetting() {
        return isPayPasswordSetting;
    }

    public ModifyPayPasswordUiState(boolean isPayPasswordSetting, @le0.l_2 String oldPassword,
            @le0.l_2 String password, @le0.l_2 String confirmPassword, @le0.l_2 String smsCode, boolean btnEnable,
            boolean isLoading, boolean passwordMatched, int submitSuccessVersion, int codeSentVersion) {
        e70.m0_2.p(oldPassword, "oldPassword");
        e70.m0_2.p(password, "password");
        e70.m0_2.p(confirmPassword, "confirmPassword");
        e70.m0_2.p(smsCode, "smsCode");
        this.isPayPasswordSetting = isPayPasswordSetting;
        this.oldPassword = oldPassword;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.smsCode = smsCode;
        this.btnEnable = btnEnable;
        this.isLoading = isLoading;
        this.passwordMatched = passwordMatched;
        this.submitSuccessVersion = submitSuccessVersion;
        this.codeSentVersion = codeSentVersion;
    }

    /**
     * Bits by parameter: 0x1 isPayPasswordSetting, 0x2 oldPassword, 0x4 password, 0x8
     * confirmPassword, 0x10 smsCode, 0x20 btnEnable, 0x40 isLoading, 0x80 passwordMatched, 0x100
     * submitSuccessVersion, 0x200 codeSentVersion. A set bit discards the argument in favour of
     * the default; mask 0x10 alone, for instance, replaces only smsCode with an empty string. The
     * marker argument is unused.
     */
    public ModifyPayPasswordUiState(boolean isPayPasswordSetting, String oldPassword, String password,
            String confirmPassword, String smsCode, boolean btnEnable, boolean isLoading, boolean passwordMatched,
            int submitSuccessVersion, int codeSentVersion, int mask, e70.x_2 marker) {
        this((mask & 1) != 0 ? false : isPayPasswordSetting, (mask & 2) != 0 ? "" : oldPassword,
                (mask & 4) != 0 ? "" : password, (mask & 8) != 0 ? "" : confirmPassword,
                (mask & 0x10) != 0 ? "" : smsCode, (mask & 0x20) != 0 ? false : btnEnable,
                (mask & 0x40) != 0 ? false : isLoading, (mask & 0x80) != 0 ? true : passwordMatched,
                (mask & 0x100) != 0 ? 0 : submitSuccessVersion, (mask & 0x200) != 0 ? 0 : codeSentVersion);
    }
}
