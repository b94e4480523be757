/*
 * Immutable UI state for the freeze details page: a loading flag, a non-null mobile string and an
 * optional FreezeInfoEntity, with Kotlin data-class getters, componentN accessors, copy, equals,
 * hashCode and toString. Mask bits 1, 2 and 4 mark loading, mobile and freezeInfo as left out, and
 * their defaults are false, the empty string and null. Every construction path ends in the checked
 * constructor, so no instance ever holds a null mobile.
 */
package account.appeal;

import androidx.compose.runtime.internal.StabilityInferred;

import app.textfield.HashCombiner;

import com.talbezo.zhiliao.data.entity.FreezeInfoEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 冻结详情页 UI 状态
 */
@StabilityInferred(parameters = 1)
public final class FreezeInfoUiState {
    public static final int VERSION = 0;

    /**
     * 是否处于加载中。
     */
    public final boolean loading;

    /**
     * 手机号码，缺省为空字符串。
     */
    @NotNull
    public final String mobile;

    /**
     * 冻结详情，可为空。
     */
    @Nullable
    public final FreezeInfoEntity freezeInfo;

    /**
     * Mask 7 makes all three defaults apply, so the null passed for mobile becomes "" before the
     * null check runs.
     */
    public FreezeInfoUiState() {
        this(false, null, null, 7, null);
    }

    /**
     * checkNotNullParameter throws NullPointerException when mobile is null, while freezeInfo may
     * be null.
     */
    public FreezeInfoUiState(boolean loading, @NotNull String mobile, @Nullable FreezeInfoEntity freezeInfoEntity) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.loading = loading;
        this.mobile = mobile;
        this.freezeInfo = freezeInfoEntity;
    }

    /**
     * Mask 2 with (true, null, entity) builds (true, "", entity). With mask 0, the same null
     * mobile fails the check in the main constructor.
     */
    public FreezeInfoUiState(boolean loading, String mobile, FreezeInfoEntity freezeInfoEntity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? "" : mobile, (mask & 4) != 0 ? null : freezeInfoEntity);
    }

    /**
     * Unlike the mask constructor, a set bit here takes the receiver's current value. The result
     * then goes through copy, so a null mobile with bit 2 clear throws. A null receiver throws
     * NullPointerException whatever the mask.
     */
    public static FreezeInfoUiState copy$default(FreezeInfoUiState freezeInfoUiState, boolean loading, String mobile, FreezeInfoEntity freezeInfoEntity, int mask, Object obj) {
        if ((mask & 1) != 0) {
            loading = freezeInfoUiState.loading;
        }
        if ((mask & 2) != 0) {
            mobile = freezeInfoUiState.mobile;
        }
        if ((mask & 4) != 0) {
            freezeInfoEntity = freezeInfoUiState.freezeInfo;
        }
        return freezeInfoUiState.copy(loading, mobile, freezeInfoEntity);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    @NotNull
    public final String getMobile() {
        return this.mobile;
    }

    @Nullable
    public final FreezeInfoEntity getFreezeInfo() {
        return this.freezeInfo;
    }

    @NotNull
    public final FreezeInfoUiState copy(boolean loading, @NotNull String mobile, @Nullable FreezeInfoEntity freezeInfoEntity) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new FreezeInfoUiState(loading, mobile, freezeInfoEntity);
    }

    @Nullable
    public final FreezeInfoEntity component3() {
        return this.freezeInfo;
    }

    @Override
    @NotNull
    public String toString() {
        return "FreezeInfoUiState(loading=" + this.loading + ", mobile=" + this.mobile + ", freezeInfo=" + this.freezeInfo + ")";
    }

    public final boolean component1() {
        return this.loading;
    }

    @NotNull
    public final String component2() {
        return this.mobile;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreezeInfoUiState)) {
            return false;
        }
        FreezeInfoUiState freezeInfoUiState = (FreezeInfoUiState) obj;
        // Intrinsics.areEqual handles null, so two states that both lack freezeInfo compare equal
        // when loading and mobile match.
        return this.loading == freezeInfoUiState.loading && Intrinsics.areEqual(this.mobile, freezeInfoUiState.mobile) && Intrinsics.areEqual(this.freezeInfo, freezeInfoUiState.freezeInfo);
    }

    @Override
    public int hashCode() {
        // Passes mobile, loading's hash times 31 and the factor 31 to HashCombiner.combine. It
        // then adds freezeInfo's hash, or 0 when freezeInfo is null, which fits equals treating
        // two null entities as equal.
        int result = HashCombiner.combine(this.mobile, Boolean.hashCode(this.loading) * 31, 31);
        FreezeInfoEntity freezeInfoEntity = this.freezeInfo;
        return result + (freezeInfoEntity == null ? 0 : freezeInfoEntity.hashCode());
    }
}
