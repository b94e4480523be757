/*
 * Holds the immutable state of a message notification settings screen: ten boolean flags,
 * including a saving marker, plus a do-not-disturb time range string. Instances are never
 * modified; callers derive a new state through copy or copy$default, which rebuild every field
 * through the checking constructor. equals, hashCode and the componentN accessors all follow the
 * constructor's field order, and the mask constructor fills omitted arguments with false or the
 * empty string.
 */
package app.notification.settings;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class MessageNotificationUiState {
    public static final int STABLE_VERSION = 0;
    public final boolean bannerGroup;
    public final boolean bannerSingle;
    public final boolean dndEnabled;
    /**
     * Never null: both the primary constructor and copy check it, and the mask constructor
     * replaces it with the empty string when its default bit is set.
     */
    @NotNull
    public final String dndTimeRange;
    public final boolean draftSync;
    public final boolean groupNotification;
    public final boolean isSaving;
    public final boolean newMsgNotification;
    public final boolean sound;
    public final boolean vibration;
    public final boolean voiceVideoNotification;

    /**
     * Passes mask 2047, binary eleven ones, so every bit from 1 to 1024 is set and the mask
     * constructor replaces all arguments: the ten flags become false and the null placeholder for
     * dndTimeRange becomes the empty string.
     */
    public MessageNotificationUiState() {
        this(false, false, false, false, false, false, false, false, null, false, false, 2047, null);
    }

    // Bits of mask mark the arguments that keep the value of state.
    public static MessageNotificationUiState copy$default(MessageNotificationUiState state, boolean newMsgNotification,
            boolean voiceVideoNotification, boolean sound, boolean vibration, boolean bannerSingle, boolean bannerGroup,
            boolean groupNotification, boolean dndEnabled, String dndTimeRange, boolean draftSync, boolean isSaving,
            int mask, Object marker) {
        // Example: mask 6 sets bits 2 and 4, so voiceVideoNotification and sound come from state
        // while the other nine values come from the arguments; mask 0 takes every argument as
        // given.
        return state.copy((mask & 1) != 0 ? state.newMsgNotification : newMsgNotification,
                (mask & 2) != 0 ? state.voiceVideoNotification : voiceVideoNotification,
                (mask & 4) != 0 ? state.sound : sound, (mask & 8) != 0 ? state.vibration : vibration,
                (mask & 16) != 0 ? state.bannerSingle : bannerSingle, (mask & 32) != 0 ? state.bannerGroup : bannerGroup,
                (mask & 64) != 0 ? state.groupNotification : groupNotification,
                (mask & 128) != 0 ? state.dndEnabled : dndEnabled, (mask & 256) != 0 ? state.dndTimeRange : dndTimeRange,
                (mask & 512) != 0 ? state.draftSync : draftSync, (mask & 1024) != 0 ? state.isSaving : isSaving);
    }

    /**
     * componentN follow constructor parameter order, not the field declaration order: component1
     * is newMsgNotification and component9 is dndTimeRange, so destructuring depends on that
     * order.
     */
    public final boolean component1() {
        return this.newMsgNotification;
    }

    public final boolean component10() {
        return this.draftSync;
    }

    public final boolean component11() {
        return this.isSaving;
    }

    public final boolean component2() {
        return this.voiceVideoNotification;
    }

    public final boolean component3() {
        return this.sound;
    }

    public final boolean component4() {
        return this.vibration;
    }

    public final boolean component5() {
        return this.bannerSingle;
    }

    public final boolean component6() {
        return this.bannerGroup;
    }

    public final boolean component7() {
        return this.groupNotification;
    }

    public final boolean component8() {
        return this.dndEnabled;
    }

    @NotNull
    public final String component9() {
        return this.dndTimeRange;
    }

    /**
     * Produces a new instance rather than changing this one; a null dndTimeRange fails the check
     * before any object is built.
     */
    @NotNull
    public final MessageNotificationUiState copy(boolean newMsgNotification, boolean voiceVideoNotification, boolean sound, boolean vibration, boolean bannerSingle, boolean bannerGroup, boolean groupNotification, boolean dndEnabled, @NotNull String dndTimeRange, boolean draftSync, boolean isSaving) {
        Intrinsics.checkNotNullParameter(dndTimeRange, "dndTimeRange");
        return new MessageNotificationUiState(newMsgNotification, voiceVideoNotification, sound, vibration, bannerSingle, bannerGroup, groupNotification, dndEnabled, dndTimeRange, draftSync, isSaving);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other type fails this instanceof check, so equals(null) is false.
        if (!(other instanceof MessageNotificationUiState)) {
            return false;
        }
        MessageNotificationUiState messageNotificationUiState = (MessageNotificationUiState) other;
        // Flags compare with ==, while dndTimeRange goes through Intrinsics.areEqual, which
        // compares string contents; all eleven fields must match.
        return this.newMsgNotification == messageNotificationUiState.newMsgNotification && this.voiceVideoNotification == messageNotificationUiState.voiceVideoNotification && this.sound == messageNotificationUiState.sound && this.vibration == messageNotificationUiState.vibration && this.bannerSingle == messageNotificationUiState.bannerSingle && this.bannerGroup == messageNotificationUiState.bannerGroup && this.groupNotification == messageNotificationUiState.groupNotification && this.dndEnabled == messageNotificationUiState.dndEnabled && Intrinsics.areEqual(this.dndTimeRange, messageNotificationUiState.dndTimeRange) && this.draftSync == messageNotificationUiState.draftSync && this.isSaving == messageNotificationUiState.isSaving;
    }

    public final boolean getBannerGroup() {
        return this.bannerGroup;
    }

    public final boolean getBannerSingle() {
        return this.bannerSingle;
    }

    public final boolean getDndEnabled() {
        return this.dndEnabled;
    }

    @NotNull
    public final String getDndTimeRange() {
        return this.dndTimeRange;
    }

    public final boolean getDraftSync() {
        return this.draftSync;
    }

    public final boolean getGroupNotification() {
        return this.groupNotification;
    }

    public final boolean getNewMsgNotification() {
        return this.newMsgNotification;
    }

    public final boolean getSound() {
        return this.sound;
    }

    public final boolean getVibration() {
        return this.vibration;
    }

    public final boolean getVoiceVideoNotification() {
        return this.voiceVideoNotification;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order as h = h * 31 + fieldHash, so two states equal
        // under equals always hash alike; for example, a true newMsgNotification starts h at
        // Boolean.hashCode(true) = 1231 before the first multiplication.
        return (((((((((((((((((((Boolean.hashCode(this.newMsgNotification) * 31) + Boolean.hashCode(this.voiceVideoNotification)) * 31) + Boolean.hashCode(this.sound)) * 31) + Boolean.hashCode(this.vibration)) * 31) + Boolean.hashCode(this.bannerSingle)) * 31) + Boolean.hashCode(this.bannerGroup)) * 31) + Boolean.hashCode(this.groupNotification)) * 31) + Boolean.hashCode(this.dndEnabled)) * 31) + this.dndTimeRange.hashCode()) * 31) + Boolean.hashCode(this.draftSync)) * 31) + Boolean.hashCode(this.isSaving);
    }

    public final boolean isSaving() {
        return this.isSaving;
    }

    @Override
    @NotNull
    public String toString() {
        // Reads each field into a local before building the text; the output follows constructor
        // order.
        boolean newMsgNotification = this.newMsgNotification;
        boolean voiceVideoNotification = this.voiceVideoNotification;
        boolean sound = this.sound;
        boolean vibration = this.vibration;
        boolean bannerSingle = this.bannerSingle;
        boolean bannerGroup = this.bannerGroup;
        boolean groupNotification = this.groupNotification;
        boolean dndEnabled = this.dndEnabled;
        String dndTimeRange = this.dndTimeRange;
        boolean draftSync = this.draftSync;
        boolean isSaving = this.isSaving;
        StringBuilder sb = new StringBuilder();
        sb.append("MessageNotificationUiState(newMsgNotification=");
        sb.append(newMsgNotification);
        sb.append(", voiceVideoNotification=");
        sb.append(voiceVideoNotification);
        sb.append(", sound=");
        sb.append(sound);
        sb.append(", vibration=");
        sb.append(vibration);
        sb.append(", bannerSingle=");
        sb.append(bannerSingle);
        sb.append(", bannerGroup=");
        sb.append(bannerGroup);
        sb.append(", groupNotification=");
        sb.append(groupNotification);
        sb.append("");
        sb.append(dndEnabled);
        sb.append(", dndTimeRange=");
        sb.append(dndTimeRange);
        sb.append(", draftSync=");
        sb.append(draftSync);
        sb.append(", isSaving=");
        sb.append(isSaving);
        sb.append("");
        return sb.toString();
    }

    /**
     * Primary constructor: every other creation path ends here, so the dndTimeRange null check
     * below covers the default, copy and mask paths alike.
     */
    public MessageNotificationUiState(boolean newMsgNotification, boolean voiceVideoNotification, boolean sound, boolean vibration, boolean bannerSingle, boolean bannerGroup, boolean groupNotification, boolean dndEnabled, @NotNull String dndTimeRange, boolean draftSync, boolean isSaving) {
        Intrinsics.checkNotNullParameter(dndTimeRange, "dndTimeRange");
        this.newMsgNotification = newMsgNotification;
        this.voiceVideoNotification = voiceVideoNotification;
        this.sound = sound;
        this.vibration = vibration;
        this.bannerSingle = bannerSingle;
        this.bannerGroup = bannerGroup;
        this.groupNotification = groupNotification;
        this.dndEnabled = dndEnabled;
        this.dndTimeRange = dndTimeRange;
        this.draftSync = draftSync;
        this.isSaving = isSaving;
    }

    /**
     * Defaulting constructor: a set bit replaces the matching argument with its default, false for
     * flags and the empty string for dndTimeRange; clear bits keep the argument. Example: mask 256
     * with a null dndTimeRange still passes the null check because the string becomes empty first.
     */
    public MessageNotificationUiState(boolean newMsgNotification, boolean voiceVideoNotification, boolean sound, boolean vibration, boolean bannerSingle, boolean bannerGroup, boolean groupNotification, boolean dndEnabled, String dndTimeRange, boolean draftSync, boolean isSaving, int mask, DefaultConstructorMarker marker) {
        // Bit order matches parameter order, 1 for newMsgNotification through 1024 for isSaving;
        // bit 128 is written as == 0 but picks the same way as the others.
        this((mask & 1) != 0 ? false : newMsgNotification, (mask & 2) != 0 ? false : voiceVideoNotification, (mask & 4) != 0 ? false : sound, (mask & 8) != 0 ? false : vibration, (mask & 16) != 0 ? false : bannerSingle, (mask & 32) != 0 ? false : bannerGroup, (mask & 64) != 0 ? false : groupNotification, (mask & 128) == 0 ? dndEnabled : false, (mask & 256) != 0 ? "" : dndTimeRange, (mask & 512) != 0 ? false : draftSync, (mask & 1024) != 0 ? false : isSaving);
    }
}
