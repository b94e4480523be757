/*
 * Models the inputs of a forgot-password screen as immutable event values. CodeChanged and
 * PhoneChanged carry edited text, SendCodeClicked carries a captcha token, and ForgetSubmitted and
 * SendCodeRetry carry nothing and each expose a shared INSTANCE. Each payload case checks its
 * string against null when it is built, so a handler can read the field without testing for null.
 * Payload cases compare and hash by their one string. The two empty cases keep identity equality,
 * so a handler should match them with instanceof or against INSTANCE.
 */
package app.login;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import wraps.StringWrapper;

@y2_2
public abstract class ForgetPasswordEvent {
    public static final int $stable = 0;

    public ForgetPasswordEvent() {}

    /**
     * The marker and int overloads ignore their argument; every subclass here calls super(0).
     */
    public ForgetPasswordEvent(DefaultConstructorMarker marker) {}

    public ForgetPasswordEvent(int unused) {}

    @StabilityInferred(parameters = 1)
    public static final class CodeChanged extends ForgetPasswordEvent {
        public static final int $stable = 0;
        @NotNull
        public final String code;

        public CodeChanged(@NotNull String code) {
            super(0);
            // Null is rejected before the field is set, so code is never null in any built
            // CodeChanged.
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        /**
         * A set bit 1 in mask keeps this event's code and ignores the passed one; a clear bit
         * takes the passed code. For example, mask 1 with "42" returns a copy that still holds
         * event.code, and mask 0 returns one holding "42". The trailing Object is not read.
         */
        public static ForgetPasswordEvent.CodeChanged copy$default(ForgetPasswordEvent.CodeChanged event, String code,
                int mask, Object unused) {
            return event.copy((mask & 1) != 0 ? event.code : code);
        }

        /**
         * Returns the same value as getCodeValue; it exists for positional destructuring.
         */
        @NotNull
        public final String component1() {
            return code;
        }

        @NotNull
        public final ForgetPasswordEvent.CodeChanged copy(@NotNull String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            return new ForgetPasswordEvent.CodeChanged(code);
        }

        @NotNull
        public final String getCodeValue() {
            return code;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForgetPasswordEvent.CodeChanged)) {
                return false;
            }
            ForgetPasswordEvent.CodeChanged event = (ForgetPasswordEvent.CodeChanged) other;
            if (!Intrinsics.areEqual(code, event.code)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes only code, which matches what equals compares, so equal events hash alike.
            return code.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringWrapper.wrap("CodeChanged(code=", code, ")");
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ForgetSubmitted extends ForgetPasswordEvent {
        public static final int $stable = 0;
        /**
         * Shared instance. The class does not override equals, so a separately constructed
         * ForgetSubmitted is not equal to this one.
         */
        @NotNull
        public static final ForgetPasswordEvent.ForgetSubmitted INSTANCE = new ForgetPasswordEvent.ForgetSubmitted(0);

        public ForgetSubmitted() {
            super(0);
        }

        /**
         * The int argument is ignored; both constructors build equivalent objects.
         */
        public ForgetSubmitted(int unused) {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SendCodeRetry extends ForgetPasswordEvent {
        public static final int $stable = 0;
        /**
         * Like ForgetSubmitted, it has no payload and uses identity equality, so compare against
         * INSTANCE or use instanceof.
         */
        @NotNull
        public static final ForgetPasswordEvent.SendCodeRetry INSTANCE = new ForgetPasswordEvent.SendCodeRetry(0);

        public SendCodeRetry() {
            super(0);
        }

        public SendCodeRetry(int unused) {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PhoneChanged extends ForgetPasswordEvent {
        public static final int $stable = 0;
        @NotNull
        public final String phone;

        public PhoneChanged(@NotNull String phone) {
            super(0);
            // Null is rejected here, so getPhoneValue and component1 never return null.
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }

        /**
         * A set bit 1 in mask keeps the existing phone and a clear bit takes the passed one; the
         * trailing Object is ignored.
         */
        public static ForgetPasswordEvent.PhoneChanged copy$default(ForgetPasswordEvent.PhoneChanged event, String phone,
                int mask, Object unused) {
            return event.copy((mask & 1) != 0 ? event.phone : phone);
        }

        @NotNull
        public final String component1() {
            return phone;
        }

        @NotNull
        public final ForgetPasswordEvent.PhoneChanged copy(@NotNull String phone) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            return new ForgetPasswordEvent.PhoneChanged(phone);
        }

        @NotNull
        public final String getPhoneValue() {
            return phone;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForgetPasswordEvent.PhoneChanged)) {
                return false;
            }
            ForgetPasswordEvent.PhoneChanged event = (ForgetPasswordEvent.PhoneChanged) other;
            if (!Intrinsics.areEqual(phone, event.phone)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return phone.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringWrapper.wrap("PhoneChanged(phone=", phone, ")");
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SendCodeClicked extends ForgetPasswordEvent {
        public static final int $stable = 0;
        @NotNull
        public final String captchaToken;

        public SendCodeClicked() {
            // Passes a null token with mask 1. The mask swaps the null for "" before the main
            // constructor's null check runs, so this constructor cannot fail that check.
            this(null, 1, null);
        }

        public static ForgetPasswordEvent.SendCodeClicked copy$default(ForgetPasswordEvent.SendCodeClicked event,
                String captchaToken, int mask, Object unused) {
            // A set bit 1 keeps the current token. This is the reverse of the default-argument
            // mask, where a set bit substitutes "" instead.
            return event.copy((mask & 1) != 0 ? event.captchaToken : captchaToken);
        }

        @NotNull
        public final String component1() {
            return captchaToken;
        }

        @NotNull
        public final ForgetPasswordEvent.SendCodeClicked copy(@NotNull String captchaToken) {
            Intrinsics.checkNotNullParameter(captchaToken, "captchaToken");
            return new ForgetPasswordEvent.SendCodeClicked(captchaToken);
        }

        @NotNull
        public final String getCaptchaTokenValue() {
            return captchaToken;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForgetPasswordEvent.SendCodeClicked)) {
                return false;
            }
            ForgetPasswordEvent.SendCodeClicked event = (ForgetPasswordEvent.SendCodeClicked) other;
            // Compares only the token string, so two clicks carrying the same token are equal.
            if (!Intrinsics.areEqual(captchaToken, event.captchaToken)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return captchaToken.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return StringWrapper.wrap("SendCodeClicked(captchaToken=", captchaToken, ")");
        }

        /**
         * Every other constructor and copy lead into this one, so this null check covers all
         * creation paths.
         */
        public SendCodeClicked(@NotNull String captchaToken) {
            super(0);
            Intrinsics.checkNotNullParameter(captchaToken, "captchaToken");
            this.captchaToken = captchaToken;
        }

        // Default-argument constructor: an unset token becomes ""
        public SendCodeClicked(String captchaToken, int mask, DefaultConstructorMarker marker) {
            // With bit 1 clear, the caller's token passes through unchanged, and a null token
            // would then be rejected by the main constructor.
            this((mask & 1) != 0 ? "" : captchaToken);
        }
    }
}
