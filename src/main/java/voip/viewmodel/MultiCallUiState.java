/*
 * Value object holding a call mode, a title, a description, elapsed-time text, four boolean flags
 * and a participant list. It follows the data-class pattern: positional componentN accessors, copy
 * for changed values, and equals, hashCode and toString over all nine values. A mask-based
 * constructor and copy$default fill in defaults or keep current values. Reference fields are
 * passed to null checks before being stored.
 */
package voip.viewmodel;

import app.textfield.HashCombiner;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import collections.EmptyList;

import annotations.NotNull;
import annotations.Nullable;

import runtime.Unit;

import java.util.List;

@Unit
public final class MultiCallUiState {

    @NotNull
    public final CallState2 mode;

    /**
     * Stored as passed, not copied, so later changes to the caller's list show through this
     * state's equals and hashCode.
     */
    @NotNull
    public final List<VoipParticipantUi> participants;
    public static final int stable = 0;

    @NotNull
    public final String title;

    @NotNull
    public final String desc;

    @NotNull
    public final String durationText;
    public final boolean micOn;
    public final boolean speakerOn;
    public final boolean videoOn;
    public final boolean audioOnly;

    /**
     * Passes mask 511, with all nine low bits set, so the masked constructor ignores every null
     * and false argument and uses each field's default.
     */
    public MultiCallUiState() {
        this(null, null, null, null, false, false, false, false, null, 511, null);
    }

    /**
     * Each set bit in mask keeps that field from state, in parameter order: 1 mode, 2 title, 4
     * desc, 8 durationText, 16 micOn, 32 speakerOn, 64 videoOn, 128 audioOnly, 256 participants. A
     * clear bit takes the argument instead. For example, mask 510 clears only bit 1, so only mode
     * comes from the argument and everything else is copied.
     */
    public static MultiCallUiState copy$default(MultiCallUiState state, CallState2 mode, String title, String desc, String durationText, boolean micOn, boolean speakerOn, boolean videoOn, boolean audioOnly, List participants, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.mode : mode, (mask & 2) != 0 ? state.title : title, (mask & 4) != 0 ? state.desc : desc, (mask & 8) != 0 ? state.durationText : durationText, (mask & 16) != 0 ? state.micOn : micOn, (mask & 32) != 0 ? state.speakerOn : speakerOn, (mask & 64) != 0 ? state.videoOn : videoOn, (mask & 128) != 0 ? state.audioOnly : audioOnly, (mask & 256) != 0 ? state.participants : participants);
    }

    /**
     * componentN accessors follow constructor order, so component9 is participants even though
     * that field is declared second.
     */
    @NotNull
    public final CallState2 component1() {
        return this.mode;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.desc;
    }

    @NotNull
    public final String component4() {
        return this.durationText;
    }

    public final boolean component5() {
        return this.micOn;
    }

    public final boolean component6() {
        return this.speakerOn;
    }

    public final boolean component7() {
        return this.videoOn;
    }

    public final boolean component8() {
        return this.audioOnly;
    }

    @NotNull
    public final List<VoipParticipantUi> component9() {
        return this.participants;
    }

    /**
     * Builds a new state and leaves this one unchanged. Mode, the three strings and the list go to
     * checkNotNullParameter first; the booleans need no check.
     */
    @NotNull
    public final MultiCallUiState copy(@NotNull CallState2 mode, @NotNull String title, @NotNull String desc, @NotNull String durationText, boolean micOn, boolean speakerOn, boolean videoOn, boolean audioOnly, @NotNull List<VoipParticipantUi> participants) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(durationText, "durationText");
        Intrinsics.checkNotNullParameter(participants, "participants");
        return new MultiCallUiState(mode, title, desc, durationText, micOn, speakerOn, videoOn, audioOnly, participants);
    }

    /**
     * All nine fields must match. Mode is compared by reference with ==, the strings and list
     * through Intrinsics.areEqual, and the booleans with ==.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiCallUiState)) {
            return false;
        }
        MultiCallUiState multiCallUiState = (MultiCallUiState) obj;
        return this.mode == multiCallUiState.mode && Intrinsics.areEqual(this.title, multiCallUiState.title) && Intrinsics.areEqual(this.desc, multiCallUiState.desc) && Intrinsics.areEqual(this.durationText, multiCallUiState.durationText) && this.micOn == multiCallUiState.micOn && this.speakerOn == multiCallUiState.speakerOn && this.videoOn == multiCallUiState.videoOn && this.audioOnly == multiCallUiState.audioOnly && Intrinsics.areEqual(this.participants, multiCallUiState.participants);
    }

    public final boolean getAudioOnly() {
        return this.audioOnly;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    @NotNull
    public final String getDurationText() {
        return this.durationText;
    }

    public final boolean getMicOn() {
        return this.micOn;
    }

    @NotNull
    public final CallState2 getMode() {
        return this.mode;
    }

    @NotNull
    public final List<VoipParticipantUi> getParticipants() {
        return this.participants;
    }

    public final boolean getSpeakerOn() {
        return this.speakerOn;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final boolean getVideoOn() {
        return this.videoOn;
    }

    /**
     * Covers the same nine fields as equals, in constructor order, passing 31 to each fold helper.
     * The participants hash is added last, with no further step after it. Reordering these steps
     * changes every hash value.
     */
    public int hashCode() {
        int result = this.mode.hashCode() * 31;
        result = HashCombiner.combine(this.title, result, 31);
        result = HashCombiner.combine(this.desc, result, 31);
        result = HashCombiner.combine(this.durationText, result, 31);
        result = androidx.compose.animation.y2_2.a(this.micOn, result, 31);
        result = androidx.compose.animation.y2_2.a(this.speakerOn, result, 31);
        result = androidx.compose.animation.y2_2.a(this.videoOn, result, 31);
        result = androidx.compose.animation.y2_2.a(this.audioOnly, result, 31);
        return this.participants.hashCode() + result;
    }

    /**
     * Copies the fields into locals, then prints all nine in constructor order as name=value
     * pairs.
     */
    @NotNull
    public String toString() {
        CallState2 mode = this.mode;
        String title = this.title;
        String desc = this.desc;
        String durationText = this.durationText;
        boolean micOn = this.micOn;
        boolean speakerOn = this.speakerOn;
        boolean videoOn = this.videoOn;
        boolean audioOnly = this.audioOnly;
        List<VoipParticipantUi> participants = this.participants;
        return "MultiCallUiState(mode=" + mode + ", title=" + title + ", desc=" + desc + ", durationText=" + durationText + ", micOn=" + micOn + ", speakerOn=" + speakerOn + ", videoOn=" + videoOn + ", audioOnly=" + audioOnly + ", participants=" + ((Object) participants) + ")";
    }

    /**
     * Primary constructor. The null checks run before any field is assigned.
     */
    public MultiCallUiState(@NotNull CallState2 mode, @NotNull String title, @NotNull String desc, @NotNull String durationText, boolean micOn, boolean speakerOn, boolean videoOn, boolean audioOnly, @NotNull List<VoipParticipantUi> participants) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(durationText, "durationText");
        Intrinsics.checkNotNullParameter(participants, "participants");
        this.mode = mode;
        this.title = title;
        this.desc = desc;
        this.durationText = durationText;
        this.micOn = micOn;
        this.speakerOn = speakerOn;
        this.videoOn = videoOn;
        this.audioOnly = audioOnly;
        this.participants = participants;
    }

    /**
     * Default-filling constructor, used by the no-argument one. Each set mask bit, in the same bit
     * order as copy$default, replaces its argument with a default: mode Incoming, a fixed Chinese
     * title, an empty desc, a "00:00" duration, mic on, speaker off, video on, audio-only on and
     * an empty participant list. For example, mask 8 alone gives durationText "00:00" and takes
     * every other value from the arguments. With a bit clear, a null reference argument still
     * reaches the primary constructor's checks.
     */
    public MultiCallUiState(CallState2 mode, String title, String desc, String durationText, boolean micOn, boolean speakerOn, boolean videoOn, boolean audioOnly, List participants, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CallState2.Incoming : mode, (mask & 2) != 0 ? "通话中" : title, (mask & 4) != 0 ? "" : desc, (mask & 8) != 0 ? "00:00" : durationText, (mask & 16) != 0 ? true : micOn, (mask & 32) != 0 ? false : speakerOn, (mask & 64) != 0 ? true : videoOn, (mask & 128) != 0 ? true : audioOnly, (mask & 256) != 0 ? EmptyList.INSTANCE : participants);
    }
}
