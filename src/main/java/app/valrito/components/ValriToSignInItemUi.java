/*
 * Holds one sign-in entry as an immutable value: a point text, a day text, and flags for whether
 * the entry is signed and whether it is the current one. Equality, hashing and the string form all
 * use those same four fields, so two items built from equal inputs compare equal and hash alike.
 * Callers change a field by building a new item through copy or copy$default.
 */
package app.valrito.components;

import androidx.compose.animation.y2_2;

import internal.Keep;

import jvm.ChatSettingUserContent;
import jvm.Intrinsics;

import app.textfield.HashCombiner;

import annotations.NotNull;
import annotations.Nullable;

import app.text.LogFormatter;

@Keep(parameters = 1)
public final class ValriToSignInItemUi {
    public static final int $stable = 0;
    @NotNull
    public final String dayText;
    public final boolean isCurrent;
    public final boolean isSigned;
    @NotNull
    public final String pointText;

    /**
     * Both strings are checked before any field is assigned, so a null pointText or dayText throws
     * and no item is created.
     */
    public ValriToSignInItemUi(@NotNull String pointText, @NotNull String dayText, boolean isSigned, boolean isCurrent) {
        Intrinsics.checkNotNullParameter(pointText, "pointText");
        Intrinsics.checkNotNullParameter(dayText, "dayText");
        this.pointText = pointText;
        this.dayText = dayText;
        this.isSigned = isSigned;
        this.isCurrent = isCurrent;
    }

    /**
     * Each set bit in mask makes that argument come from item instead: 1 pointText, 2 dayText, 4
     * isSigned, 8 isCurrent. For example, mask 5 keeps item's pointText and isSigned and takes
     * dayText and isCurrent from the arguments.
     */
    public static /* synthetic */ ValriToSignInItemUi copy$default(ValriToSignInItemUi item, String pointText, String dayText, boolean isSigned, boolean isCurrent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pointText = item.pointText;
        }
        if ((mask & 2) != 0) {
            dayText = item.dayText;
        }
        if ((mask & 4) != 0) {
            isSigned = item.isSigned;
        }
        if ((mask & 8) != 0) {
            isCurrent = item.isCurrent;
        }
        return item.copy(pointText, dayText, isSigned, isCurrent);
    }

    @NotNull
    public final String component1() {
        return this.pointText;
    }

    @NotNull
    public final String component2() {
        return this.dayText;
    }

    public final boolean component3() {
        return this.isSigned;
    }

    public final boolean component4() {
        return this.isCurrent;
    }

    @NotNull
    public final ValriToSignInItemUi copy(@NotNull String pointText, @NotNull String dayText, boolean isSigned, boolean isCurrent) {
        Intrinsics.checkNotNullParameter(pointText, "pointText");
        Intrinsics.checkNotNullParameter(dayText, "dayText");
        return new ValriToSignInItemUi(pointText, dayText, isSigned, isCurrent);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValriToSignInItemUi)) {
            return false;
        }
        ValriToSignInItemUi item = (ValriToSignInItemUi) other;
        if (!Intrinsics.areEqual(this.pointText, item.pointText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dayText, item.dayText)) {
            return false;
        }
        if (this.isSigned != item.isSigned) {
            return false;
        }
        return this.isCurrent == item.isCurrent;
    }

    @NotNull
    public final String getDayLabel() {
        return this.dayText;
    }

    @NotNull
    public final String getPointLabel() {
        return this.pointText;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, in order pointText, dayText,
        // isSigned, isCurrent, passing 31 as the multiplier at each step.
        return Boolean.hashCode(this.isCurrent) + y2_2.a(this.isSigned, HashCombiner.combine(this.dayText, this.pointText.hashCode() * 31, 31), 31);
    }

    public final boolean isCurrent() {
        return this.isCurrent;
    }

    public final boolean isSigned() {
        return this.isSigned;
    }

    @Override
    @NotNull
    public String toString() {
        String pointText = this.pointText;
        String dayText = this.dayText;
        boolean isSigned = this.isSigned;
        boolean isCurrent = this.isCurrent;
        // The flag is labelled "signed=" here, not "isSigned=", so anything parsing this text must
        // expect that key.
        StringBuilder builder = LogFormatter.builderOf("ValriToSignInItemUi(pointText=", pointText, ", dayText=", dayText, ", signed=");
        builder.append(isSigned);
        builder.append(", isCurrent=");
        builder.append(isCurrent);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Only bits 4 and 8 of mask are read, and each one resets isSigned or isCurrent to false. Mask
     * 12 therefore yields an unsigned, non-current item. The strings have no default, so they
     * still go through the null checks.
     */
    public /* synthetic */ ValriToSignInItemUi(String pointText, String dayText, boolean isSigned, boolean isCurrent, int mask, ChatSettingUserContent marker) {
        this(pointText, dayText, (mask & 4) != 0 ? false : isSigned, (mask & 8) != 0 ? false : isCurrent);
    }
}
