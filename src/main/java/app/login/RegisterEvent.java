/*
 * Models the inputs of a registration form as immutable event values. Five subclasses each carry
 * one field: phone text, password text, code text, an agreement flag or a captcha token. Those
 * five have value-based equals, hashCode, toString, copy and component1. The other two carry
 * nothing and expose a shared INSTANCE. Every subclass constructor goes through the int
 * constructor of the base class, which ignores its argument. Because every field is final and copy
 * always builds a new object, an event never changes after it is created.
 */
package app.login;

import app.camera2.ConcatFormatter;

import c4.StabilityInferred;

import e70.DefaultConstructorMarker;

import e70.Intrinsics;

import le0.NotNull;

import le0.Nullable;

import m3.StableType;

@StableType
public abstract class RegisterEvent {
    public RegisterEvent() {
    }

    /**
     * The marker argument is ignored; this constructor leaves the base exactly as the no-argument
     * one does.
     */
    public RegisterEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }

    // Used by the sub-classes' constructors.
    public RegisterEvent(int i) {
    }

    public static final int stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class PhoneChanged extends RegisterEvent {
        public static final int stable = 0;
        @NotNull
        public final String phone;

        public PhoneChanged(@NotNull String str) {
            super(0);
            Intrinsics.checkNotNullParameter(str, "phone");
            this.phone = str;
        }

        @NotNull
        public final String getPhone() {
            return this.phone;
        }

        /**
         * Default-argument entry point. Bit 1 of the mask means "keep the current phone", so
         * copy$default(e, null, 1, null) returns a new event with e's phone, while mask 0 uses str
         * as given. The trailing Object is never read.
         */
        public static PhoneChanged copy$default(PhoneChanged phoneChanged, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = phoneChanged.phone;
            }
            // Delegating to copy means the not-null parameter check in copy also covers whichever
            // string was chosen above.
            return phoneChanged.copy(str);
        }

        @NotNull
        public final PhoneChanged copy(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "phone");
            return new PhoneChanged(str);
        }

        @NotNull
        public final String component1() {
            return this.phone;
        }

        @NotNull
        public String toString() {
            return "PhoneChanged(phone=" + this.phone + ")";
        }

        public int hashCode() {
            return this.phone.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneChanged)) {
                return false;
            }
            // Compares by value, so two separately built PhoneChanged("123") objects are equal
            // even though they are different instances.
            return Intrinsics.areEqual(this.phone, ((PhoneChanged) obj).phone);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PasswordChanged extends RegisterEvent {
        public static final int stable = 0;
        @NotNull
        public final String password;

        public PasswordChanged(@NotNull String str) {
            super(0);
            Intrinsics.checkNotNullParameter(str, "password");
            this.password = str;
        }

        @NotNull
        public final String getPassword() {
            return this.password;
        }

        public static PasswordChanged copy$default(PasswordChanged passwordChanged, String str, int i, Object obj) {
            // With bit 1 set, the existing password is kept and str is discarded; any mask without
            // bit 1 uses str.
            if ((i & 1) != 0) {
                str = passwordChanged.password;
            }
            return passwordChanged.copy(str);
        }

        @NotNull
        public final PasswordChanged copy(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "password");
            return new PasswordChanged(str);
        }

        @NotNull
        public final String component1() {
            return this.password;
        }

        @NotNull
        public String toString() {
            return ConcatFormatter.a("PasswordChanged(password=", this.password, ")");
        }

        public int hashCode() {
            return this.password.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.password, ((PasswordChanged) obj).password);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class CodeChanged extends RegisterEvent {
        public static final int stable = 0;
        @NotNull
        public final String code;

        public CodeChanged(@NotNull String str) {
            super(0);
            Intrinsics.checkNotNullParameter(str, "code");
            this.code = str;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }

        public static CodeChanged copy$default(CodeChanged codeChanged, String str, int i, Object obj) {
            // Bit 1 keeps the current code; otherwise the supplied str becomes the new event's
            // code.
            if ((i & 1) != 0) {
                str = codeChanged.code;
            }
            return codeChanged.copy(str);
        }

        @NotNull
        public final CodeChanged copy(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "code");
            return new CodeChanged(str);
        }

        @NotNull
        public final String component1() {
            return this.code;
        }

        @NotNull
        public String toString() {
            return ConcatFormatter.a("CodeChanged(code=", this.code, ")");
        }

        public int hashCode() {
            return this.code.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CodeChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.code, ((CodeChanged) obj).code);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class AgreementChecked extends RegisterEvent {
        public static final int stable = 0;
        public final boolean isChecked;

        public AgreementChecked(boolean z) {
            super(0);
            this.isChecked = z;
        }

        public final boolean isChecked() {
            return this.isChecked;
        }

        public static AgreementChecked copy$default(AgreementChecked agreementChecked, boolean z, int i, Object obj) {
            // With bit 1 set, the flag comes from the existing event, so copy$default(e, false, 1,
            // null) keeps e.isChecked even though false was passed.
            if ((i & 1) != 0) {
                z = agreementChecked.isChecked;
            }
            return agreementChecked.copy(z);
        }

        @NotNull
        public final AgreementChecked copy(boolean z) {
            return new AgreementChecked(z);
        }

        public final boolean component1() {
            return this.isChecked;
        }

        @NotNull
        public String toString() {
            boolean bool = this.isChecked;
            return "AgreementChecked(isChecked=" + bool + ")";
        }

        public int hashCode() {
            // Boolean.hashCode yields 1231 for true and 1237 for false, so the only two possible
            // events hash to those two values.
            return Boolean.hashCode(this.isChecked);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AgreementChecked)) {
                return false;
            }
            return this.isChecked == ((AgreementChecked) obj).isChecked;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SendCodeClicked extends RegisterEvent {
        public static final int stable = 0;
        @NotNull
        public final String captchaToken;

        public SendCodeClicked() {
            // Routes through the marker constructor with mask 1, so the token becomes "" and new
            // SendCodeClicked() equals new SendCodeClicked("").
            this(null, 1, null);
        }

        @NotNull
        public final String getCaptchaToken() {
            return this.captchaToken;
        }

        public SendCodeClicked(@NotNull String str) {
            super(0);
            Intrinsics.checkNotNullParameter(str, "captchaToken");
            this.captchaToken = str;
        }

        public SendCodeClicked(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 1 of i is clear, str is passed on and checked by the main constructor. When
            // it is set, str is ignored and "" is used instead.
            this((i & 1) != 0 ? "" : str);
        }

        public static SendCodeClicked copy$default(SendCodeClicked sendCodeClicked, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                str = sendCodeClicked.captchaToken;
            }
            return sendCodeClicked.copy(str);
        }

        @NotNull
        public final SendCodeClicked copy(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "captchaToken");
            return new SendCodeClicked(str);
        }

        @NotNull
        public final String component1() {
            return this.captchaToken;
        }

        @NotNull
        public String toString() {
            return ConcatFormatter.a("SendCodeClicked(captchaToken=", this.captchaToken, ")");
        }

        public int hashCode() {
            return this.captchaToken.hashCode();
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendCodeClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.captchaToken, ((SendCodeClicked) obj).captchaToken);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ConfirmClicked extends RegisterEvent {
        public static final int stable = 0;
        @NotNull
        public static final ConfirmClicked INSTANCE = new ConfirmClicked(0);

        public ConfirmClicked() {
            super(0);
        }

        /**
         * The int argument is ignored; this constructor behaves like the no-argument one.
         */
        public ConfirmClicked(int i) {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class DismissDialog extends RegisterEvent {
        public static final int stable = 0;
        @NotNull
        public static final DismissDialog INSTANCE = new DismissDialog(0);

        public DismissDialog() {
            super(0);
        }

        public DismissDialog(int i) {
            super(0);
        }
    }
}
