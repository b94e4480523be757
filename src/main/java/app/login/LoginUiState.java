/*
 * Holds an immutable snapshot of the login form: three strings, four booleans and the int
 * codeSentVersion. A state changes by copying, either through copy with all eight values or
 * through copy$default, whose bit mask names the fields to keep from the receiver. A parallel mask
 * constructor fills in defaults in the same way, and the no-argument constructor uses it with
 * every bit set. equals, hashCode and toString each cover all eight fields, so changing any one of
 * them gives an unequal state.
 */
package app.login;

import app.location2.g4_2;

import e70.m0_2;

import app.textfield.k0_2;

import m3.y2_2;

@y2_2
public final class LoginUiState {
    public static final int STABILITY = 0;
    public final boolean btnEnable;
    @le0.l_2
    public final String code;
    /**
     * The only int field; it defaults to 0, and because hashCode adds it last, two states that
     * differ only here never compare or hash equal.
     */
    public final int codeSentVersion;
    public final boolean isCodeLogin;
    public final boolean isAgreeAgreement;
    public final boolean isLoading;
    @le0.l_2
    public final String password;
    @le0.l_2
    public final String phone;

    public LoginUiState() {
        // Mask 255 sets all eight bits, 1 through 128, so every argument passed here is replaced:
        // phone, password and code become "", the four flags become false and codeSentVersion
        // becomes 0.
        this(null, null, null, false, false, false, false, 0, 255, null);
    }

    // Each set bit in the mask keeps the current value of the matching property
    public static LoginUiState copy$default(LoginUiState loginUiState, String str, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4, int i, int i2, Object obj) {
        // Bits follow parameter order: 1 phone, 2 password, 4 code, 8 btnEnable, 16 isCodeLogin,
        // 32 isAgreeAgreement, 64 isLoading, 128 codeSentVersion. For example, mask 254 keeps
        // everything except phone, so copy$default(s, "138", "", "", false, false, false, false,
        // 0, 254, null) changes only phone. obj is never read.
        return loginUiState.copy((i2 & 1) != 0 ? loginUiState.phone : str, (i2 & 2) != 0 ? loginUiState.password : str2,
                (i2 & 4) != 0 ? loginUiState.code : str3, (i2 & 8) != 0 ? loginUiState.btnEnable : z,
                (i2 & 16) != 0 ? loginUiState.isCodeLogin : z2, (i2 & 32) != 0 ? loginUiState.isAgreeAgreement : z3,
                (i2 & 64) != 0 ? loginUiState.isLoading : z4, (i2 & 128) != 0 ? loginUiState.codeSentVersion : i);
    }

    @le0.l_2
    public final String getPhone() {
        return this.phone;
    }

    @le0.l_2
    public final String getPassword() {
        return this.password;
    }

    @le0.l_2
    public final String getCode() {
        return this.code;
    }

    public final boolean getBtnEnable() {
        return this.btnEnable;
    }

    public final boolean isCodeLogin() {
        return this.isCodeLogin;
    }

    public final boolean isAgreeAgreement() {
        return this.isAgreeAgreement;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final int getCodeSentVersion() {
        return this.codeSentVersion;
    }

    @le0.l_2
    public final String component1() {
        return this.phone;
    }

    @le0.l_2
    public final String component2() {
        return this.password;
    }

    @le0.l_2
    public final String component3() {
        return this.code;
    }

    public final boolean component4() {
        return this.btnEnable;
    }

    public final boolean component5() {
        return this.isCodeLogin;
    }

    public final boolean component6() {
        return this.isAgreeAgreement;
    }

    public final boolean component7() {
        return this.isLoading;
    }

    public final int component8() {
        return this.codeSentVersion;
    }

    @Override
    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        // Compares fields in constructor order and stops at the first difference; a
        // non-LoginUiState argument is rejected before any field is read.
        if (!m0_2.g(this.phone, loginUiState.phone)) {
            return false;
        }
        if (!m0_2.g(this.password, loginUiState.password)) {
            return false;
        }
        if (!m0_2.g(this.code, loginUiState.code)) {
            return false;
        }
        if (this.btnEnable != loginUiState.btnEnable) {
            return false;
        }
        if (this.isCodeLogin != loginUiState.isCodeLogin) {
            return false;
        }
        if (this.isAgreeAgreement != loginUiState.isAgreeAgreement) {
            return false;
        }
        if (this.isLoading != loginUiState.isLoading) {
            return false;
        }
        if (this.codeSentVersion != loginUiState.codeSentVersion) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from phone's hash, then folds in password and code through k0_2.a and the four
        // flags through androidx.compose.animation.y2_2.a, passing 31 at each step.
        // Integer.hashCode of an int is the int itself, so raising codeSentVersion by 1 with all
        // else the same raises the result by exactly 1, wrapping on overflow.
        int hashCode = this.phone.hashCode();
        return Integer.hashCode(this.codeSentVersion) + androidx.compose.animation.y2_2.a(this.isLoading, androidx.compose.animation.y2_2.a(this.isAgreeAgreement, androidx.compose.animation.y2_2.a(this.isCodeLogin, androidx.compose.animation.y2_2.a(this.btnEnable, k0_2.a(this.code, k0_2.a(this.password, hashCode * 31, 31), 31), 31), 31), 31), 31);
    }

    /**
     * Takes all eight values explicitly and never reads the receiver; to change a single field,
     * use copy$default with a mask.
     */
    @le0.l_2
    public final LoginUiState copy(@le0.l_2 String str, @le0.l_2 String str2, @le0.l_2 String str3, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        m0_2.p(str, "phone");
        m0_2.p(str2, "password");
        m0_2.p(str3, "code");
        return new LoginUiState(str, str2, str3, z, z2, z3, z4, i);
    }

    @Override
    @le0.l_2
    public String toString() {
        StringBuilder builder = r6.b_2.a("LoginUiState(phone=", this.phone, ", password=", this.password, ", code=");
        kh.v_2.a(builder, this.code, ", btnEnable=", this.btnEnable, ", isCodeLogin=");
        g4_2.a(builder, this.isCodeLogin, ", isAgreeAgreement=", this.isAgreeAgreement, ", isLoading=");
        return builder.append(this.isLoading).append(", codeSentVersion=").append(this.codeSentVersion).append(")").toString();
    }

    /**
     * Every other constructor and both copy paths end here, so all field assignment happens in
     * this one place.
     */
    public LoginUiState(@le0.l_2 String str, @le0.l_2 String str2, @le0.l_2 String str3, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        m0_2.p(str, "phone");
        m0_2.p(str2, "password");
        m0_2.p(str3, "code");
        super();
        this.phone = str;
        this.password = str2;
        this.code = str3;
        this.btnEnable = z;
        this.isCodeLogin = z2;
        this.isAgreeAgreement = z3;
        this.isLoading = z4;
        this.codeSentVersion = i;
    }

    // Each set bit in the mask replaces the matching argument with its default
    public LoginUiState(String str, String str2, String str3, boolean z, boolean z2, boolean z3, boolean z4, int i, int i2, e70.x_2 defaultConstructorMarker) {
        if ((i2 & 1) != 0) {
            str = "";
        }
        if ((i2 & 2) != 0) {
            str2 = "";
        }
        if ((i2 & 4) != 0) {
            str3 = "";
        }
        // All four boolean defaults are false, so a set bit forces false whatever was passed; for
        // example, bit 8 turns a btnEnable of true into false.
        boolean z5 = (i2 & 8) != 0 ? false : z;
        boolean z6 = (i2 & 16) != 0 ? false : z2;
        boolean z7 = (i2 & 32) != 0 ? false : z3;
        boolean z8 = (i2 & 64) != 0 ? false : z4;
        // Bit 128 resets codeSentVersion to 0.
        if ((i2 & 128) != 0) {
            i = 0;
        }
        this(str, str2, str3, z5, z6, z7, z8, i);
    }
}
