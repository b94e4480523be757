/*
 * Models the inputs of the reset-password step as immutable event values. ConfirmClicked carries a
 * phone and a code, PasswordChanged and ConfirmPasswordChanged carry edited text, and
 * ResetDismissed has no payload and a shared INSTANCE. Payload cases reject null strings when
 * built and compare and hash by their strings. ResetDismissed keeps identity equality, so handlers
 * should match it with instanceof or against INSTANCE.
 */
package app.login;

import androidx.compose.runtime.internal.StabilityInferred;

import joins.FiveStringJoiner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wraps.StringWrapper;

@y2_2
public abstract class ResetPasswordEvent {
    public static final int $stable = 0;

    public ResetPasswordEvent() {}

    /**
     * The marker and int overloads ignore their argument; each subclass calls super(0).
     */
    public ResetPasswordEvent(DefaultConstructorMarker marker) {}

    public ResetPasswordEvent(int unused) {}

    @StabilityInferred(parameters = 1)
    public static final class ConfirmClicked extends ResetPasswordEvent {
        public static final int $stable = 0;
        @NotNull
        public final String phone;
        @NotNull
        public final String code;

        /**
         * Both strings are checked before either is stored, so a null code fails construction even
         * when phone is valid.
         */
        public ConfirmClicked(@NotNull String phone, @NotNull String code) {
            super(0);
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(code, "code");
            this.phone = phone;
            this.code = code;
        }

        /**
         * Two mask bits: 1 keeps the current phone, 2 keeps the current code. Mask 3 reproduces
         * the event's values, mask 2 replaces only the phone, and mask 0 takes both passed values.
         * The trailing Object is not read.
         */
        public static ResetPasswordEvent.ConfirmClicked copy$default(ResetPasswordEvent.ConfirmClicked event, String phone,
                String code, int mask, Object unused) {
            return event.copy((mask & 1) != 0 ? event.phone : phone, (mask & 2) != 0 ? event.code : code);
        }

        @NotNull
        public final String component1() {
            return phone;
        }

        @NotNull
        public final String component2() {
            return code;
        }

        @NotNull
        public final ResetPasswordEvent.ConfirmClicked copy(@NotNull String phone, @NotNull String code) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(code, "code");
            return new ResetPasswordEvent.ConfirmClicked(phone, code);
        }

        /**
         * Returns code, the same value as component2.
         */
        @NotNull
        public final String getConfirmCode() {
            return code;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResetPasswordEvent.ConfirmClicked)) {
                return false;
            }
            ResetPasswordEvent.ConfirmClicked event = (ResetPasswordEvent.ConfirmClicked) other;
            if (!Intrinsics.areEqual(phone, event.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(code, event.code)) {
                return false;
            }
            return true;
        }

        @NotNull
        public final String getPhoneValue() {
            return phone;
        }

        @Override
        public int hashCode() {
            int result = phone.hashCode() * 31;
            return code.hashCode() + result;
        }

        @Override
        @NotNull
        public String toString() {
            // Joins five pieces in order: the label, the phone, a separator, the code and a
            // closing parenthesis.
            return FiveStringJoiner.join("ConfirmClicked(phone=", phone, ", code=", code, ")");
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ConfirmPasswordChanged extends ResetPasswordEvent {
        public static final int $stable = 0;
        @NotNull
        public final String confirmPassword;

        public ConfirmPasswordChanged(@NotNull String confirmPassword) {
            super(0);
            // Null is rejected, so the text read from component1 or getConfirmPasswordValue is
            // never null.
            Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
            this.confirmPassword = confirmPassword;
        }

        /**
         * A set bit 1 keeps the existing text and mask 0 takes the passed value; the trailing
         * Object is not read.
         */
        public static ResetPasswordEvent.ConfirmPasswordChanged copy$default(ResetPasswordEvent.ConfirmPasswordChanged event,
                String confirmPassword, int mask, Object unused) {
            return event.copy((mask & 1) != 0 ? event.confirmPassword : confirmPassword);
        }

        @NotNull
        public final String component1() {
            return confirmPassword;
        }

        @NotNull
        public final ResetPasswordEvent.ConfirmPasswordChanged copy(@NotNull String confirmPassword) {
            Intrinsics.checkNotNullParameter(confirmPassword, "confirmPassword");
            return new ResetPasswordEvent.ConfirmPasswordChanged(confirmPassword);
        }

        @NotNull
        public final String getConfirmPasswordValue() {
            return confirmPassword;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResetPasswordEvent.ConfirmPasswordChanged)) {
                return false;
            }
            ResetPasswordEvent.ConfirmPasswordChanged event = (ResetPasswordEvent.ConfirmPasswordChanged) other;
            if (!Intrinsics.areEqual(confirmPassword, event.confirmPassword)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only the text, which matches what equals compares.
            return confirmPassword.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringWrapper.wrap("ConfirmPasswordChanged(confirmPassword=", confirmPassword, ")");
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ResetDismissed extends ResetPasswordEvent {
        public static final int $stable = 0;
        /**
         * No equals override, so only an identity comparison with INSTANCE, or instanceof,
         * reliably detects this event.
         */
        @NotNull
        public static final ResetPasswordEvent.ResetDismissed INSTANCE = new ResetPasswordEvent.ResetDismissed(0);

        public ResetDismissed() {
            super(0);
        }

        /**
         * The int argument is ignored; this constructor and the no-arg one build equivalent
         * objects.
         */
        public ResetDismissed(int unused) {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PasswordChanged extends ResetPasswordEvent {
        public static final int $stable = 0;
        @NotNull
        public final String password;

        public PasswordChanged(@NotNull String password) {
            super(0);
            // Null is rejected, so password is never null in a built event.
            Intrinsics.checkNotNullParameter(password, "password");
            this.password = password;
        }

        /**
         * A set bit 1 keeps the current password and a clear bit takes the passed one; the
         * trailing Object is ignored.
         */
        public static ResetPasswordEvent.PasswordChanged copy$default(ResetPasswordEvent.PasswordChanged event,
                String password, int mask, Object unused) {
            return event.copy((mask & 1) != 0 ? event.password : password);
        }

        @NotNull
        public final String component1() {
            return password;
        }

        @NotNull
        public final ResetPasswordEvent.PasswordChanged copy(@NotNull String password) {
            Intrinsics.checkNotNullParameter(password, "password");
            return new ResetPasswordEvent.PasswordChanged(password);
        }

        @NotNull
        public final String getPasswordValue() {
            return password;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ResetPasswordEvent.PasswordChanged)) {
                return false;
            }
            ResetPasswordEvent.PasswordChanged event = (ResetPasswordEvent.PasswordChanged) other;
            if (!Intrinsics.areEqual(password, event.password)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only the password, which keeps the hash consistent with equals.
            return password.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringWrapper.wrap("PasswordChanged(password=", password, ")");
        }
    }
}
