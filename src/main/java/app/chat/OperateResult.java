/*
 * Pairs an integer error code with an optional typed result and treats only code 0 as success.
 * Instances are immutable; copy and copyDefault build new ones.
 */
package app.chat;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class OperateResult<T> {
    public static final int stableVersion = 0;

    public final int errorCode;
    @Nullable

    public final T result;

    public OperateResult(int i, @Nullable T t) {
        this.errorCode = i;
        this.result = t;
    }

    /**
     * Bit 1 reuses errorCode and bit 2 reuses result. For example, copyDefault(r, 7, null, 1,
     * null) keeps r's code and sets the result to null.
     */
    public static OperateResult copyDefault(OperateResult OperateResult, int i, Object obj, int i2, Object obj2) {
        if ((i2 & 1) != 0) {
            i = OperateResult.errorCode;
        }
        if ((i2 & 2) != 0) {
            obj = OperateResult.result;
        }
        return OperateResult.copy(i, obj);
    }

    public final int getErrorCode() {
        return errorCode;
    }

    @Nullable
    public final T getResult() {
        return result;
    }

    @NotNull
    public final OperateResult<T> copy(int errorCode, @Nullable T t) {
        return new OperateResult<T>(errorCode, t);
    }

    public final int component1() {
        return this.errorCode;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OperateResult)) {
            return false;
        }
        OperateResult OperateResult = (OperateResult) obj;
        if (this.errorCode != OperateResult.errorCode) {
            return false;
        }
        return Intrinsics.areEqual(this.result, OperateResult.result);
    }

    /**
     * Returns the same field as getResult.
     */
    @Nullable
    public final T getPayload() {
        return result;
    }

    /**
     * Only 0 counts as success; every other code, negative or positive, is a failure.
     */
    public final boolean isSuccess() {
        return this.errorCode == 0;
    }

    @Override
    public int hashCode() {
        // A null result adds 0, so errorCode 2 with a null result hashes to 2*31+0 = 62.
        int hashCode = Integer.hashCode(this.errorCode) * 31;
        T t = this.result;
        return hashCode + (t == null ? 0 : t.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "OperateResult(errorCode=" + errorCode + ", result=" + result + ')';
    }

    // Default-argument constructor: bit 2 of the mask leaves the result null
    @SuppressWarnings("unchecked")
    public OperateResult(int i, Object obj, int i2, DefaultConstructorMarker marker) {
        // For example, (3, x, 2, null) gives code 3 with a null result, while mask 0 keeps x.
        this(i, (T) ((i2 & 2) != 0 ? null : obj));
    }
}
