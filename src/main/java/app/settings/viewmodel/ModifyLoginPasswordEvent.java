/*
 * Models the user actions on a screen for changing the login password. Four events each carry one
 * non-null string: the new password, its confirmation, the SMS code and a captcha token. Two
 * events carry no data. Each data-carrying event is an immutable value with Kotlin-style copy,
 * componentN, equals, hashCode and toString, so two events holding equal text compare equal.
 * Intrinsics.checkNotNullParameter rejects a null argument before any field is set. The two empty
 * events expose shared INSTANCE objects because they define no equality of their own.
 */
package app.settings.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import m3.y2_2;

@y2_2
public abstract class ModifyLoginPasswordEvent {

    public ModifyLoginPasswordEvent() {
    }

    /**
     * Carries the text of the new-password field. A null argument fails in the constructor, so
     * password is never null and hashCode can call it directly.
     */
    public static final class PasswordChanged extends ModifyLoginPasswordEvent {
        public final String password;

        public PasswordChanged(String password) {
            Intrinsics.checkNotNullParameter(password, "password");
            this.password = password;
        }

        /**
         * Bridge for Kotlin default arguments. When bit 1 of mask is set, the caller supplied no
         * value and the event's own password is reused; mask 1 therefore returns an equal copy,
         * while mask 0 takes the given password. The trailing obj parameter is not read.
         */
        public static PasswordChanged copy$default(PasswordChanged event, String password, int mask, Object obj) {
            return event.copy((mask & 1) != 0 ? event.password : password);
        }

        public final String component1() {
            return this.password;
        }

        public final PasswordChanged copy(String password) {
            Intrinsics.checkNotNullParameter(password, "password");
            return new PasswordChanged(password);
        }

        public final String getPassword() {
            return this.password;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasswordChanged)) {
                return false;
            }
            // Two PasswordChanged events are equal exactly when their password strings are equal,
            // which matches the hashCode below.
            return Intrinsics.areEqual(this.password, ((PasswordChanged) obj).password);
        }

        @Override
        public int hashCode() {
            return this.password.hashCode();
        }

        @Override
        public String toString() {
            return "PasswordChanged(password=" + this.password + ")";
        }
    }

    /**
     * Same shape as PasswordChanged but for the confirmation field. Because of the instanceof
     * checks, PasswordChanged("a") and ConfirmPasswordChanged("a") are never equal.
     */
    public static final class ConfirmPasswordChanged extends ModifyLoginPasswordEvent {
        public final String confirmPassword;

        public ConfirmPasswordChanged(String confirmPassword) {
            Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
            this.confirmPassword = confirmPassword;
        }

        public static ConfirmPasswordChanged copy$default(ConfirmPasswordChanged event, String confirmPassword,
                int mask, Object obj) {
            return event.copy((mask & 1) != 0 ? event.confirmPassword : confirmPassword);
        }

        public final String component1() {
            return this.confirmPassword;
        }

        public final ConfirmPasswordChanged copy(String confirmPassword) {
            Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
            return new ConfirmPasswordChanged(confirmPassword);
        }

        public final String getConfirmPassword() {
            return this.confirmPassword;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConfirmPasswordChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.confirmPassword, ((ConfirmPasswordChanged) obj).confirmPassword);
        }

        @Override
        public int hashCode() {
            return this.confirmPassword.hashCode();
        }

        @Override
        public String toString() {
            return "ConfirmPasswordChanged(confirmPassword=" + this.confirmPassword + ")";
        }
    }

    /**
     * Asks for a verification code and carries a captcha token that is never null. When the
     * no-argument constructor is used, the token falls back to an empty string.
     */
    public static final class SendCodeClicked extends ModifyLoginPasswordEvent {
        public final String captchaToken;

        /**
         * Goes through the mask constructor with bit 1 set, so the null passed here is replaced by
         * an empty string before the null check runs.
         */
        public SendCodeClicked() {
            this(null, 1, null);
        }

        public static SendCodeClicked copy$default(SendCodeClicked event, String captchaToken, int mask, Object obj) {
            return event.copy((mask & 1) != 0 ? event.captchaToken : captchaToken);
        }

        public final String component1() {
            return this.captchaToken;
        }

        public final SendCodeClicked copy(String captchaToken) {
            Intrinsics.checkNotNullParameter(captchaToken, "captchaToken");
            return new SendCodeClicked(captchaToken);
        }

        public final String getCaptchaToken() {
            return this.captchaToken;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendCodeClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.captchaToken, ((SendCodeClicked) obj).captchaToken);
        }

        @Override
        public int hashCode() {
            return this.captchaToken.hashCode();
        }

        @Override
        public String toString() {
            return "SendCodeClicked(captchaToken=" + this.captchaToken + ")";
        }

        public SendCodeClicked(String captchaToken) {
            Intrinsics.checkNotNullParameter(captchaToken, "captchaToken");
            this.captchaToken = captchaToken;
        }

        // Bit 1 of mask selects the default empty token.
        public SendCodeClicked(String captchaToken, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : captchaToken);
        }
    }

    /**
     * Carries the SMS code as typed. Like the other single-field events, it rejects null and
     * compares by value.
     */
    public static final class CodeChanged extends ModifyLoginPasswordEvent {
        public final String code;

        public CodeChanged(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        public static CodeChanged copy$default(CodeChanged event, String code, int mask, Object obj) {
            return event.copy((mask & 1) != 0 ? event.code : code);
        }

        public final String component1() {
            return this.code;
        }

        public final CodeChanged copy(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            return new CodeChanged(code);
        }

        public final String getCode() {
            return this.code;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CodeChanged)) {
                return false;
            }
            return Intrinsics.areEqual(this.code, ((CodeChanged) obj).code);
        }

        @Override
        public int hashCode() {
            return this.code.hashCode();
        }

        @Override
        public String toString() {
            return "CodeChanged(code=" + this.code + ")";
        }
    }

    /**
     * Holds no data and does not override equals, so equality is by identity. A second
     * SubmitClicked built with the public constructor is not equal to INSTANCE, so code that
     * compares events should use INSTANCE.
     */
    public static final class SubmitClicked extends ModifyLoginPasswordEvent {
        public static final SubmitClicked INSTANCE = new SubmitClicked();

        public SubmitClicked() {
        }
    }

    /**
     * The same identity-equality rule as SubmitClicked applies, so compare against INSTANCE.
     */
    public static final class BackClicked extends ModifyLoginPasswordEvent {
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {
        }
    }
}
