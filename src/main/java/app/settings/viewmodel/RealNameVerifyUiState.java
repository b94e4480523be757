/*
 * Immutable state for the real-name verification screen: loading and verified flags, the last auth
 * result, an optional error message and a success flag. Unlike the password state, authResult and
 * errorMessage may be null, and equals and hashCode treat null as an ordinary value. Changes are
 * made through copy or copy$default, which return new objects.
 */
package app.settings.viewmodel;

import com.talbezo.zhiliao.data.entity.RealNameAuthResultEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RealNameVerifyUiState {
    public final RealNameAuthResultEntity authResult;
    public final String errorMessage;
    public final boolean loading;
    public final boolean verified;
    public final boolean verifySuccess;

    /**
     * Mask 31 sets all five bits, so every field gets its default: all three booleans false and
     * both references null.
     */
    public RealNameVerifyUiState() {
        this(false, false, null, null, false, 31, null);
    }

    public RealNameVerifyUiState(boolean loading, boolean verified, RealNameAuthResultEntity authResult, String errorMessage, boolean verifySuccess) {
        this.loading = loading;
        this.verified = verified;
        this.authResult = authResult;
        this.errorMessage = errorMessage;
        this.verifySuccess = verifySuccess;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RealNameVerifyUiState(boolean loading, boolean verified, RealNameAuthResultEntity authResult, String errorMessage, boolean verifySuccess, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 loading, 2 verified, 4 authResult, 8 errorMessage, 16
        // verifySuccess. Mask 12 therefore clears both authResult and errorMessage.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : verified, (mask & 4) != 0 ? null : authResult, (mask & 8) != 0 ? null : errorMessage, (mask & 16) != 0 ? false : verifySuccess);
    }

    /**
     * A set bit keeps the current field and a clear bit takes the argument. For example, mask 30
     * changes only loading, and mask 23 (1+2+4+16) changes only errorMessage. obj is not read.
     */
    public static RealNameVerifyUiState copy$default(RealNameVerifyUiState realNameVerifyUiState, boolean loading, boolean verified, RealNameAuthResultEntity authResult, String errorMessage, boolean verifySuccess, int mask, Object obj) {
        return realNameVerifyUiState.copy((mask & 1) != 0 ? realNameVerifyUiState.loading : loading, (mask & 2) != 0 ? realNameVerifyUiState.verified : verified, (mask & 4) != 0 ? realNameVerifyUiState.authResult : authResult, (mask & 8) != 0 ? realNameVerifyUiState.errorMessage : errorMessage, (mask & 16) != 0 ? realNameVerifyUiState.verifySuccess : verifySuccess);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final RealNameAuthResultEntity getAuthResult() {
        return this.authResult;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean isVerifySuccess() {
        return this.verifySuccess;
    }

    public final boolean component1() {
        return this.loading;
    }

    public final boolean component2() {
        return this.verified;
    }

    public final RealNameAuthResultEntity component3() {
        return this.authResult;
    }

    public final String component4() {
        return this.errorMessage;
    }

    public final boolean component5() {
        return this.verifySuccess;
    }

    /**
     * No null checks here, unlike the password state, because both reference fields may be null.
     */
    public final RealNameVerifyUiState copy(boolean loading, boolean verified, RealNameAuthResultEntity authResult, String errorMessage, boolean verifySuccess) {
        return new RealNameVerifyUiState(loading, verified, authResult, errorMessage, verifySuccess);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RealNameVerifyUiState)) {
            return false;
        }
        RealNameVerifyUiState realNameVerifyUiState = (RealNameVerifyUiState) obj;
        // authResult is compared with Intrinsics.areEqual, which handles null on either side and
        // otherwise uses the entity's own equals.
        return this.loading == realNameVerifyUiState.loading && this.verified == realNameVerifyUiState.verified && Intrinsics.areEqual(this.authResult, realNameVerifyUiState.authResult) && Intrinsics.areEqual(this.errorMessage, realNameVerifyUiState.errorMessage) && this.verifySuccess == realNameVerifyUiState.verifySuccess;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. A null
        // authResult or errorMessage contributes 0, so when both are null the hash comes from the
        // booleans alone.
        int hashBoolean = ((Boolean.hashCode(this.loading) * 31) + Boolean.hashCode(this.verified)) * 31;
        RealNameAuthResultEntity realNameAuthResultEntity = this.authResult;
        int hash = (hashBoolean + (realNameAuthResultEntity == null ? 0 : realNameAuthResultEntity.hashCode())) * 31;
        String message = this.errorMessage;
        return ((hash + (message != null ? message.hashCode() : 0)) * 31) + Boolean.hashCode(this.verifySuccess);
    }

    @Override
    public String toString() {
        return "RealNameVerifyUiState(isLoading=" + this.loading + ", isVerified=" + this.verified + ", authResult=" + this.authResult + ", errorMessage=" + this.errorMessage + ", verifySuccess=" + this.verifySuccess + ")";
    }
}
