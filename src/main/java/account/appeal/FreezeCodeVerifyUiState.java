/*
 * Immutable UI state for the freeze verification-code page with three values: loading, canContinue
 * and codeSentVersion. They are exposed in Kotlin data-class form through getters, componentN
 * accessors, copy, equals, hashCode and toString. Default arguments use a bit mask: bit 1 is
 * loading, bit 2 is canContinue and bit 4 is codeSentVersion, with defaults false, false and 0. A
 * change always yields a new instance from copy or copy$default, because the fields are final.
 */
package account.appeal;

import androidx.compose.animation.y2_2;
import androidx.compose.runtime.internal.StabilityInferred;

import app.camera.StringBuilderHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 冻结验证码页面 UI 状态。
 */
@StabilityInferred(parameters = 1)
public final class FreezeCodeVerifyUiState {
    public static final int VERSION = 0;

    /**
     * 是否处于加载中。
     */
    public final boolean loading;

    /**
     * 是否可以继续。
     */
    public final boolean canContinue;

    /**
     * 验证码发送版本，缺省为 0。
     */
    public final int codeSentVersion;

    /**
     * Passes mask 7, which sets all three bits, so every field takes its default: loading=false,
     * canContinue=false, codeSentVersion=0.
     */
    public FreezeCodeVerifyUiState() {
        this(false, false, 0, 7, null);
    }

    /**
     * Accepts any int for codeSentVersion, including negative values, because nothing here checks
     * the range.
     */
    public FreezeCodeVerifyUiState(boolean loading, boolean canContinue, int codeSentVersion) {
        this.loading = loading;
        this.canContinue = canContinue;
        this.codeSentVersion = codeSentVersion;
    }

    /**
     * Each set bit replaces the matching argument with its default. For example, mask 4 with
     * (true, true, 5) builds (true, true, 0).
     */
    public FreezeCodeVerifyUiState(boolean loading, boolean canContinue, int codeSentVersion, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : canContinue, (mask & 4) != 0 ? 0 : codeSentVersion);
    }

    /**
     * A set bit here keeps the receiver's value rather than the default. Mask 3 on a state (true,
     * false, 2) with arguments (false, true, 9) takes loading and canContinue from the receiver
     * and yields (true, false, 9).
     */
    public static FreezeCodeVerifyUiState copy$default(FreezeCodeVerifyUiState freezeCodeVerifyUiState, boolean loading, boolean canContinue, int codeSentVersion, int mask, Object obj) {
        if ((mask & 1) != 0) {
            loading = freezeCodeVerifyUiState.loading;
        }
        if ((mask & 2) != 0) {
            canContinue = freezeCodeVerifyUiState.canContinue;
        }
        if ((mask & 4) != 0) {
            codeSentVersion = freezeCodeVerifyUiState.codeSentVersion;
        }
        // Reads from the receiver, so a null state throws NullPointerException here even when mask
        // is 0.
        freezeCodeVerifyUiState.getClass();
        return new FreezeCodeVerifyUiState(loading, canContinue, codeSentVersion);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    public final boolean getCanContinue() {
        return this.canContinue;
    }

    public final int getCodeSentVersion() {
        return this.codeSentVersion;
    }

    @NotNull
    public final FreezeCodeVerifyUiState copy(boolean loading, boolean canContinue, int codeSentVersion) {
        return new FreezeCodeVerifyUiState(loading, canContinue, codeSentVersion);
    }

    @Override
    @NotNull
    public String toString() {
        boolean loading = this.loading;
        boolean canContinue = this.canContinue;
        int codeSentVersion = this.codeSentVersion;
        StringBuilder sb = new StringBuilder("FreezeCodeVerifyUiState(loading=");
        sb.append(loading);
        sb.append(", canContinue=");
        sb.append(canContinue);
        sb.append(", codeSentVersion=");
        return StringBuilderHelper.appendAndBuild(sb, codeSentVersion, ")");
    }

    public final boolean component1() {
        return this.loading;
    }

    public final boolean component2() {
        return this.canContinue;
    }

    public final int component3() {
        return this.codeSentVersion;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreezeCodeVerifyUiState)) {
            return false;
        }
        FreezeCodeVerifyUiState freezeCodeVerifyUiState = (FreezeCodeVerifyUiState) obj;
        // Compares all three fields by value, so two states that differ only in codeSentVersion
        // are not equal.
        return this.loading == freezeCodeVerifyUiState.loading && this.canContinue == freezeCodeVerifyUiState.canContinue && this.codeSentVersion == freezeCodeVerifyUiState.codeSentVersion;
    }

    @Override
    public int hashCode() {
        // Folds in the fields in the order loading, canContinue, codeSentVersion. It passes
        // canContinue, loading's hash times 31 and the factor 31 to y2_2.a, then adds
        // codeSentVersion's hash, so states that are equal give the same inputs at every step.
        return Integer.hashCode(this.codeSentVersion) + y2_2.a(this.canContinue, Boolean.hashCode(this.loading) * 31, 31);
    }
}
