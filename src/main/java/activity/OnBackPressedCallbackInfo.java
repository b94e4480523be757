/*
 * Immutable value pairing a back-press callback with an optional owner. Equality, hashing and
 * toString all use both fields, so two instances with the same callback and owner compare equal.
 */
package activity;

import e70.DefaultConstructorMarker;
import e70.Intrinsics;

import le0.NotNull;
import le0.Nullable;

public final class OnBackPressedCallbackInfo extends de.BaseInfo {
    @NotNull
    public final OnBackPressedCallback callback;

    @Nullable
    public final androidx.lifecycle.p0_2 owner;

    public OnBackPressedCallbackInfo(@NotNull OnBackPressedCallback callback, @Nullable androidx.lifecycle.p0_2 owner) {
        super(0);
        Intrinsics.p(callback, "callback");
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * Bit 2 of the mask marks owner as omitted, which turns it into null. For example, i = 2 drops
     * any owner passed in, while i = 0 keeps it. No bit is checked for the callback, so it is
     * always used as passed.
     */
    public OnBackPressedCallbackInfo(OnBackPressedCallback onBackPressedCallback, androidx.lifecycle.p0_2 owner, int i, DefaultConstructorMarker marker) {
        this(onBackPressedCallback, (i & 2) != 0 ? null : owner);
    }

    /**
     * The positional accessors return the same fields as getCallback and getOwner.
     */
    @NotNull
    public final OnBackPressedCallback component1() {
        return this.callback;
    }

    @Nullable
    public final androidx.lifecycle.p0_2 component2() {
        return this.owner;
    }

    /**
     * Each set mask bit takes that field from the existing instance instead of from the argument:
     * bit 1 keeps the callback and bit 2 keeps the owner. With i = 3, the copy equals the
     * original.
     */
    public static OnBackPressedCallbackInfo copy$default(
        OnBackPressedCallbackInfo onBackPressedCallbackInfo,
        OnBackPressedCallback onBackPressedCallback,
        androidx.lifecycle.p0_2 owner,
        int i,
        Object obj
    ) {
        if ((i & 1) != 0) {
            onBackPressedCallback = onBackPressedCallbackInfo.callback;
        }
        if ((i & 2) != 0) {
            owner = onBackPressedCallbackInfo.owner;
        }
        return onBackPressedCallbackInfo.copy(onBackPressedCallback, owner);
    }

    @NotNull
    public final OnBackPressedCallbackInfo copy(@NotNull OnBackPressedCallback callback, @Nullable androidx.lifecycle.p0_2 owner) {
        Intrinsics.p(callback, "callback");
        return new OnBackPressedCallbackInfo(callback, owner);
    }

    @NotNull
    public final OnBackPressedCallback getCallback() {
        return this.callback;
    }

    @Nullable
    public final androidx.lifecycle.p0_2 getOwner() {
        return this.owner;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) obj;
        if (!Intrinsics.g(this.callback, onBackPressedCallbackInfo.callback)) {
            return false;
        }
        return Intrinsics.g(this.owner, onBackPressedCallbackInfo.owner);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with the multiplier 31. A null owner adds 0, so in that case the
        // result is callback.hashCode() * 31.
        int hashCode = this.callback.hashCode() * 31;
        androidx.lifecycle.p0_2 owner = this.owner;
        return hashCode + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ")";
    }
}
