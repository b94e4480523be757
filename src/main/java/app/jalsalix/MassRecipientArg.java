/*
 * Immutable value of three non-null strings: user id, display name and portrait.
 * JalsaLixModelsKt.toMassRecipientArg builds one from a UIUserInfo. copy, copy$default and the
 * mask constructor all end in the primary constructor's null checks. equals, hashCode and toString
 * cover the three fields in the order userId, displayName, portrait.
 */
package app.jalsalix;

import app.camera.PathComposer;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.text.LogFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.textfield.HashCombiner;

@StabilityInferred(parameters = 1)
public final class MassRecipientArg {
    public static final int stable = 0;
    @NotNull
    public final String displayName;
    @NotNull
    public final String portrait;
    @NotNull
    public final String userId;

    /**
     * Throws on any null argument. An empty portrait is allowed and is what toMassRecipientArg
     * passes when none exists.
     */
    public MassRecipientArg(@NotNull String userId, @NotNull String displayName, @NotNull String portrait) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        this.userId = userId;
        this.displayName = displayName;
        this.portrait = portrait;
    }

    // Each set bit of mask keeps the current value of the matching parameter.
    public static MassRecipientArg copy$default(MassRecipientArg massRecipientArg, String userId, String displayName, String portrait, int mask, Object unused) {
        // Example: mask 5 (bits 1 and 4) keeps userId and portrait and takes displayName from the
        // argument. Mask 7 returns an equal copy.
        if ((mask & 1) != 0) {
            userId = massRecipientArg.userId;
        }
        if ((mask & 2) != 0) {
            displayName = massRecipientArg.displayName;
        }
        if ((mask & 4) != 0) {
            portrait = massRecipientArg.portrait;
        }
        return massRecipientArg.copy(userId, displayName, portrait);
    }

    @NotNull
    public final String component1() {
        return this.userId;
    }

    @NotNull
    public final String component2() {
        return this.displayName;
    }

    @NotNull
    public final String component3() {
        return this.portrait;
    }

    @NotNull
    public final MassRecipientArg copy(@NotNull String userId, @NotNull String displayName, @NotNull String portrait) {
        // A null fails here with its parameter name before the constructor repeats the checks.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        return new MassRecipientArg(userId, displayName, portrait);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MassRecipientArg)) {
            return false;
        }
        MassRecipientArg massRecipientArg = (MassRecipientArg) other;
        // userId is compared first. displayName and then portrait are checked only while earlier
        // fields match, and any difference returns false.
        if (!Intrinsics.areEqual(this.userId, massRecipientArg.userId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.displayName, massRecipientArg.displayName)) {
            return Intrinsics.areEqual(this.portrait, massRecipientArg.portrait);
        }
        return false;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getPortrait() {
        return this.portrait;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Passes userId.hashCode() * 31 and displayName to HashCombiner.combine with 31, then adds
        // portrait.hashCode(). Keep these fields in step with equals.
        return this.portrait.hashCode() + HashCombiner.combine(this.displayName, this.userId.hashCode() * 31, 31);
    }

    @Override
    @NotNull
    public String toString() {
        String userId = this.userId;
        String displayName = this.displayName;
        // Formats the userId and displayName parts with LogFormatter, then appends portrait and
        // the closing parenthesis through PathComposer.
        return PathComposer.compose(LogFormatter.format("MassRecipientArg(userId=", userId, ", displayName=", displayName, ", portrait="), this.portrait, ")");
    }

    // Bit 4 of mask replaces portrait with an empty string.
    public MassRecipientArg(String userId, String displayName, String portrait, int mask, DefaultConstructorMarker marker) {
        // Other bits of mask are ignored, so userId and displayName are always used as passed. The
        // marker is never read.
        this(userId, displayName, (mask & 4) != 0 ? "" : portrait);
    }
}
