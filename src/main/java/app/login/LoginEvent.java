/*
 * Defines the closed set of login-screen inputs as subclasses of one abstract base: three
 * singletons without data (BackClicked, LoginClicked, RegisterClicked), four events that each
 * carry one String, and AgreementChecked, which carries one boolean. Each event that carries data
 * bases equals and hashCode on its single field, so two events with the same payload are
 * interchangeable. The singletons keep Object identity instead. Every copy$default reads bit 0 of
 * its mask to choose between the receiver's field and the given argument. Each subclass reaches
 * the base through super(0), which lands on the int constructor that ignores its argument.
 */
package app.login;

import c4.z0_2;

import e70.m0_2;

import m3.y2_2;

import app.camera2.o0_2;

@y2_2
public abstract class LoginEvent {
    public static final int STABILITY = 0;

    @z0_2(parameters = 1)
    public static final class AgreementChecked extends LoginEvent {
        public static final int STABILITY = 0;
        public final boolean isChecked;

        /**
         * The single payload; equals, hashCode and copy all depend on it alone.
         */
        public AgreementChecked(boolean z) {
            // super(0) selects the LoginEvent(int) overload instead of the no-argument one;
            // neither stores anything, so the 0 carries no meaning.
            super(0);
            this.isChecked = z;
        }

        /**
         * With bit 0 set, the receiver's value replaces z, so copy$default(checkedEvent, false, 1,
         * null) returns a checked copy; with mask 0, z is used as given. obj is never read.
         */
        public static AgreementChecked copy$default(AgreementChecked agreementChecked, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = agreementChecked.isChecked;
            }
            return agreementChecked.copy(z);
        }

        public final boolean getIsChecked() {
            return this.isChecked;
        }

        @le0.l_2
        public final AgreementChecked copy(boolean z) {
            return new AgreementChecked(z);
        }

        public final boolean component1() {
            return this.isChecked;
        }

        @Override
        public boolean equals(@le0.m_2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AgreementChecked)) {
                return false;
            }
            if (this.isChecked != ((AgreementChecked) obj).isChecked) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible events
            // hash apart, as equals requires.
            return Boolean.hashCode(this.isChecked);
        }

        @Override
        @le0.l_2
        public String toString() {
            return "AgreementChecked(isChecked=" + this.isChecked + ")";
        }
    }

    @z0_2(parameters = 1)
    public static final class BackClicked extends LoginEvent {
        public static final int STABILITY = 0;
        @le0.l_2
        public static final BackClicked INSTANCE = new BackClicked(0);

        public BackClicked() {
            super(0);
        }

        /**
         * The int is ignored; it only gives INSTANCE a constructor distinct from the public
         * no-argument one.
         */
        public BackClicked(int i) {
            super(0);
        }
    }

    @z0_2(parameters = 1)
    public static final class CodeChanged extends LoginEvent {
        public static final int STABILITY = 0;
        @le0.l_2
        public final String code;

        public CodeChanged(@le0.l_2 String str) {
            m0_2.p(str, "code");
            super(0);
            this.code = str;
        }

        /**
         * Bit 0 keeps the receiver's code; any mask with bit 0 clear, such as 0 or 2, uses str.
         */
        public static CodeChanged copy$default(CodeChanged codeChanged, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = codeChanged.code;
            }
            return codeChanged.copy(str);
        }

        @le0.l_2
        public final String getCode() {
            return this.code;
        }

        @le0.l_2
        public final CodeChanged copy(@le0.l_2 String str) {
            m0_2.p(str, "code");
            return new CodeChanged(str);
        }

        @le0.l_2
        public final String component1() {
            return this.code;
        }

        @Override
        public boolean equals(@le0.m_2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CodeChanged)) {
                return false;
            }
            // Equality rests on the code text alone, and the instanceof check means a
            // PasswordChanged or PhoneChanged holding the same text is still unequal.
            if (!m0_2.g(this.code, ((CodeChanged) obj).code)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed from the text alone, so equal events always hash alike.
            return this.code.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return o0_2.a("CodeChanged(code=", this.code, ")");
        }
    }

    @z0_2(parameters = 1)
    public static final class LoginClicked extends LoginEvent {
        public static final int STABILITY = 0;
        /**
         * Same identity-only singleton as BackClicked.INSTANCE; a fresh new LoginClicked() will
         * not equal it.
         */
        @le0.l_2
        public static final LoginClicked INSTANCE = new LoginClicked(0);

        public LoginClicked() {
            super(0);
        }

        public LoginClicked(int i) {
            super(0);
        }
    }

    @z0_2(parameters = 1)
    public static final class PasswordChanged extends LoginEvent {
        public static final int STABILITY = 0;
        @le0.l_2
        public final String password;

        public PasswordChanged(@le0.l_2 String str) {
            m0_2.p(str, "password");
            super(0);
            this.password = str;
        }

        /**
         * Same bit-0 rule as CodeChanged.copy$default, applied to password.
         */
        public static PasswordChanged copy$default(PasswordChanged passwordChanged, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = passwordChanged.password;
            }
            return passwordChanged.copy(str);
        }

        @le0.l_2
        public final String getPassword() {
            return this.password;
        }

        @le0.l_2
        public final PasswordChanged copy(@le0.l_2 String str) {
            m0_2.p(str, "password");
            return new PasswordChanged(str);
        }

        @le0.l_2
        public final String component1() {
            return this.password;
        }

        @Override
        public boolean equals(@le0.m_2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordChanged)) {
                return false;
            }
            // Only the password text is compared; two events with equal text are equal even if
            // they are different objects.
            if (!m0_2.g(this.password, ((PasswordChanged) obj).password)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.password.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return o0_2.a("PasswordChanged(password=", this.password, ")");
        }
    }

    @z0_2(parameters = 1)
    public static final class PhoneChanged extends LoginEvent {
        public static final int STABILITY = 0;
        @le0.l_2
        public final String phone;

        public PhoneChanged(@le0.l_2 String str) {
            m0_2.p(str, "phone");
            super(0);
            this.phone = str;
        }

        /**
         * Same bit-0 rule, applied to phone.
         */
        public static PhoneChanged copy$default(PhoneChanged phoneChanged, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = phoneChanged.phone;
            }
            return phoneChanged.copy(str);
        }

        @le0.l_2
        public final String getPhone() {
            return this.phone;
        }

        @le0.l_2
        public final PhoneChanged copy(@le0.l_2 String str) {
            m0_2.p(str, "phone");
            return new PhoneChanged(str);
        }

        @le0.l_2
        public final String component1() {
            return this.phone;
        }

        @Override
        public boolean equals(@le0.m_2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneChanged)) {
                return false;
            }
            // Only the phone text is compared, matching hashCode below.
            if (!m0_2.g(this.phone, ((PhoneChanged) obj).phone)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.phone.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return o0_2.a("PhoneChanged(phone=", this.phone, ")");
        }
    }

    @z0_2(parameters = 1)
    public static final class RegisterClicked extends LoginEvent {
        public static final int STABILITY = 0;
        /**
         * Identity-only singleton like the other two; compare against INSTANCE by reference.
         */
        @le0.l_2
        public static final RegisterClicked INSTANCE = new RegisterClicked(0);

        public RegisterClicked() {
            super(0);
        }

        public RegisterClicked(int i) {
            super(0);
        }
    }

    @z0_2(parameters = 1)
    public static final class SendCodeClicked extends LoginEvent {
        public static final int STABILITY = 0;
        /**
         * Holds "" when built through the no-argument constructor.
         */
        @le0.l_2
        public final String captchaToken;

        public SendCodeClicked() {
            // Passes null with mask 1; the mask constructor below sees bit 0 set and replaces the
            // null with "" before delegating, so new SendCodeClicked() ends with captchaToken
            // equal to "".
            this(null, 1, null);
        }

        public SendCodeClicked(@le0.l_2 String str) {
            m0_2.p(str, "captchaToken");
            super(0);
            this.captchaToken = str;
        }

        /**
         * Bit 0 keeps the receiver's token; otherwise str becomes the new token.
         */
        public static SendCodeClicked copy$default(SendCodeClicked sendCodeClicked, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = sendCodeClicked.captchaToken;
            }
            return sendCodeClicked.copy(str);
        }

        @le0.l_2
        public final String getCaptchaToken() {
            return this.captchaToken;
        }

        @le0.l_2
        public final SendCodeClicked copy(@le0.l_2 String str) {
            m0_2.p(str, "captchaToken");
            return new SendCodeClicked(str);
        }

        @le0.l_2
        public final String component1() {
            return this.captchaToken;
        }

        @Override
        public boolean equals(@le0.m_2 Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendCodeClicked)) {
                return false;
            }
            if (!m0_2.g(this.captchaToken, ((SendCodeClicked) obj).captchaToken)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Computed from the token alone, so all events holding "" hash alike and compare
            // equal.
            return this.captchaToken.hashCode();
        }

        @Override
        @le0.l_2
        public String toString() {
            return o0_2.a("SendCodeClicked(captchaToken=", this.captchaToken, ")");
        }

        // Bit 0 of the mask selects the empty default token
        public SendCodeClicked(String str, int i, e70.x_2 defaultConstructorMarker) {
            if ((i & 1) != 0) {
                str = "";
            }
            this(str);
        }
    }

    public LoginEvent() {
    }

    /**
     * Chains to the no-argument constructor; the marker argument is never read.
     */
    public LoginEvent(e70.x_2 defaultConstructorMarker) {
        this();
    }

    /**
     * Target of every subclass's super(0) call; the int is discarded and no base state exists.
     */
    public LoginEvent(int i) {
    }
}
