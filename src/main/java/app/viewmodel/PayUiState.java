/*
 * Immutable UI state holding a single flag, creatingOrder; equality, hash code and text form all
 * depend only on that flag.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class PayUiState {
    public static final int $stable = 0;
    public final boolean creatingOrder;

    public PayUiState() {
        // Passes mask 1, which the marker constructor reads as an omitted argument, so the flag
        // starts false.
        this(false, 1, null);
    }

    public static PayUiState copy$default(PayUiState payUiState, boolean z, int i, Object obj) {
        // Bit 1 of the mask means the caller left the argument out, so the current value is kept.
        // For example, mask 1 on a state holding true copies true, while mask 0 uses z as given.
        if ((i & 1) != 0) {
            z = payUiState.creatingOrder;
        }
        return payUiState.copy(z);
    }

    public final boolean component1() {
        return this.creatingOrder;
    }

    @NotNull
    public final PayUiState copy(boolean z) {
        return new PayUiState(z);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PayUiState) && this.creatingOrder == ((PayUiState) obj).creatingOrder;
    }

    public final boolean getCreatingOrder() {
        return this.creatingOrder;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.creatingOrder);
    }

    @Override
    @NotNull
    public String toString() {
        return "PayUiState(creatingOrder=" + this.creatingOrder + ')';
    }

    public PayUiState(boolean z) {
        this.creatingOrder = z;
    }

    public PayUiState(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }
}
