/*
 * Immutable value for one blacklist entry made of three non-null strings: userId, displayName and
 * portrait. Construction and copy both reject nulls, so hashCode and equals need no null branches;
 * the other members are Kotlin data-class accessors and a bitmask-driven copy variant.
 */
package app.blacklist;

import kotlin.jvm.internal.Intrinsics;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@y2_2
public final class BlacklistItemUi {
    public static final int $stable = 0;

    @NotNull
    public final String
    userId, displayName, portrait;

    public BlacklistItemUi(@NotNull String userId, @NotNull String displayName, @NotNull String portrait) {
        // Each check throws if its argument is null, naming the parameter, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        this.userId = userId;
        this.displayName = displayName;
        this.portrait = portrait;
    }

    @NotNull
    public final String getUserId() {
        return this.userId;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getPortrait() {
        return this.portrait;
    }

    /**
     * Positional accessors for destructuring: 1 userId, 2 displayName, 3 portrait.
     */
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
    public final BlacklistItemUi copy(@NotNull String userId, @NotNull String displayName, @NotNull String portrait) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        return new BlacklistItemUi(userId, displayName, portrait);
    }

    /**
     * Bits in i select which fields come from the source instead of the arguments: 1 userId, 2
     * displayName, 4 portrait. With i = 6 only the given userId is used, giving a copy with a new
     * id; the result goes through copy, so nulls are still rejected.
     */
    public static BlacklistItemUi copy$default(BlacklistItemUi blacklistitemui, String userId, String displayName, String portrait, int i, Object obj) {
        if ((i & 1) != 0) {
            userId = blacklistitemui.userId;
        }
        if ((i & 2) != 0) {
            displayName = blacklistitemui.displayName;
        }
        if ((i & 4) != 0) {
            portrait = blacklistitemui.portrait;
        }
        return blacklistitemui.copy(userId, displayName, portrait);
    }

    @Override
    @NotNull
    public String toString() {
        // Renders as BlacklistItemUi(userId=a, displayName=b, portrait=c) for field values a, b
        // and c.
        StringBuilder sb = new StringBuilder();
        sb.append("BlacklistItemUi(userId=");
        sb.append(this.userId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", portrait=");
        sb.append(this.portrait);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computes (userId*31 + displayName)*31 + portrait from the String hashes, so equal items
        // hash equally.
        int i = this.userId.hashCode();
        int combine = i * 31;
        int combined = combine + this.displayName.hashCode();
        return combined * 31 + this.portrait.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BlacklistItemUi)) {
            return false;
        } else {
            BlacklistItemUi blacklistItemUi = (BlacklistItemUi) other;
            // Equal only when all three strings are equal in content.
            return Intrinsics.areEqual(this.userId, blacklistItemUi.userId) && Intrinsics.areEqual(this.displayName, blacklistItemUi.displayName) && Intrinsics.areEqual(this.portrait, blacklistItemUi.portrait);
        }
    }
}
