/*
 * Holds one immutable snapshot of the forgot-password screen: its text inputs, its flags and two
 * counters. New snapshots come from copy or copy$default rather than from mutation. equals and
 * hashCode cover all seven fields, so a change to any field gives an unequal state. The
 * no-argument constructor goes through the mask constructor to get empty strings, false flags and
 * zero counters.
 */
package app.login;

import appends.BooleanPairAppender;

import builders.BuilderStarter;

import endings.IntEnding;

import hashes.StringHashStep;

import hashsteps.IntHashStep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class ForgetPasswordUiState {
    public static final int $stable = 0;
    @NotNull
    public final String phone;
    @NotNull
    public final String code;
    public final boolean btnEnable;
    public final boolean isLoading;
    public final boolean isCodeSent;
    /**
     * No range is enforced here; any int, negatives included, is stored as given.
     */
    public final int countdown;
    /**
     * This field is only stored, compared and hashed here. A state that differs from another only
     * in this counter is unequal, so raising it makes an otherwise identical state distinct.
     */
    public final int codeSentVersion;

    public ForgetPasswordUiState() {
        // 127 is 0x7F, with all seven mask bits set, so every argument is replaced: phone and code
        // become "", the three flags false, and countdown and codeSentVersion 0. The null
        // arguments are never used.
        this(null, null, false, false, false, 0, 0, 127, null);
    }

    /**
     * Each set bit keeps the state's current value and each clear bit takes the passed one: bit 1
     * phone, 2 code, 4 btnEnable, 8 isLoading, 0x10 isCodeSent, 0x20 countdown, 0x40
     * codeSentVersion. Unlike the constructor mask, a set bit here means keep, not default. For
     * example, mask 0x7E changes only phone, because every other bit keeps its old field.
     */
    public static ForgetPasswordUiState copy$default(ForgetPasswordUiState state, String phone, String code,
            boolean btnEnable, boolean isLoading, boolean isCodeSent, int countdown, int codeSentVersion, int mask,
            Object unused) {
        return state.copy((mask & 1) != 0 ? state.phone : phone, (mask & 2) != 0 ? state.code : code,
                (mask & 4) != 0 ? state.btnEnable : btnEnable, (mask & 8) != 0 ? state.isLoading : isLoading,
                (mask & 0x10) != 0 ? state.isCodeSent : isCodeSent, (mask & 0x20) != 0 ? state.countdown : countdown,
                (mask & 0x40) != 0 ? state.codeSentVersion : codeSentVersion);
    }

    @NotNull
    public final String component1() {
        return phone;
    }

    @NotNull
    public final String component2() {
        return code;
    }

    public final boolean component3() {
        return btnEnable;
    }

    public final boolean component4() {
        return isLoading;
    }

    public final boolean component5() {
        return isCodeSent;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgetPasswordUiState)) {
            return false;
        }
        ForgetPasswordUiState state = (ForgetPasswordUiState) other;
        if (!Intrinsics.areEqual(phone, state.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, state.code)) {
            return false;
        }
        if (btnEnable != state.btnEnable) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        if (isCodeSent != state.isCodeSent) {
            return false;
        }
        if (countdown != state.countdown) {
            return false;
        }
        return codeSentVersion == state.codeSentVersion;
    }

    public final int component6() {
        return countdown;
    }

    public final int component7() {
        return codeSentVersion;
    }

    /**
     * Rejects null strings and always returns a new object; the current state is never altered.
     */
    @NotNull
    public final ForgetPasswordUiState copy(@NotNull String phone, @NotNull String code, boolean btnEnable,
            boolean isLoading, boolean isCodeSent, int countdown, int codeSentVersion) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        return new ForgetPasswordUiState(phone, code, btnEnable, isLoading, isCodeSent, countdown, codeSentVersion);
    }

    @Override
    public int hashCode() {
        int result = phone.hashCode() * 31;
        result = StringHashStep.step(code, result, 31);
        result = androidx.compose.animation.y2_2.a(btnEnable, result, 31);
        result = androidx.compose.animation.y2_2.a(isLoading, result, 31);
        result = androidx.compose.animation.y2_2.a(isCodeSent, result, 31);
        result = IntHashStep.step(countdown, result, 31);
        return Integer.hashCode(codeSentVersion) + result;
    }

    public final boolean isBtnEnabled() {
        return btnEnable;
    }

    @NotNull
    public final String getCodeText() {
        return code;
    }

    public final int getCodeSentVersionValue() {
        return codeSentVersion;
    }

    public final int getCountdownValue() {
        return countdown;
    }

    @NotNull
    public final String getPhoneText() {
        return phone;
    }

    public final boolean isCodeSentValue() {
        return isCodeSent;
    }

    public final boolean isLoadingValue() {
        return isLoading;
    }

    @Override
    @NotNull
    public String toString() {
        // Builds the text in stages through the helper classes, ending with codeSentVersion and a
        // closing parenthesis.
        StringBuilder builder = BuilderStarter.start("ForgetPasswordUiState(phone=", phone, ", code=", code, ", btnEnable=");
        BooleanPairAppender.append(builder, btnEnable, ", isLoading=", isLoading, ", isCodeSent=");
        return IntEnding.end(builder.append(isCodeSent).append(", countdown=").append(countdown).append(", codeSentVersion="),
                codeSentVersion, ")");
    }

    /**
     * All other creation paths end here, so phone and code are never null in a built state.
     */
    public ForgetPasswordUiState(@NotNull String phone, @NotNull String code, boolean btnEnable, boolean isLoading,
            boolean isCodeSent, int countdown, int codeSentVersion) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(code, "code");
        this.phone = phone;
        this.code = code;
        this.btnEnable = btnEnable;
        this.isLoading = isLoading;
        this.isCodeSent = isCodeSent;
        this.countdown = countdown;
        this.codeSentVersion = codeSentVersion;
    }

    // Default-argument constructor: each bit of mask selects the default for one parameter
    public ForgetPasswordUiState(String phone, String code, boolean btnEnable, boolean isLoading, boolean isCodeSent,
            int countdown, int codeSentVersion, int mask, DefaultConstructorMarker marker) {
        // For example, mask 0x20 alone keeps every passed value except countdown, which becomes 0.
        this((mask & 1) != 0 ? "" : phone, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? false : btnEnable,
                (mask & 8) != 0 ? false : isLoading, (mask & 0x10) != 0 ? false : isCodeSent,
                (mask & 0x20) != 0 ? 0 : countdown, (mask & 0x40) != 0 ? 0 : codeSentVersion);
    }
}
