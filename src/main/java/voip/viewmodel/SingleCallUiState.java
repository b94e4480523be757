/*
 * Value object holding a call mode, a name, a description, elapsed-time text, four boolean flags
 * and an optional portrait URL. Like MultiCallUiState, it offers positional accessors, copy,
 * copy$default and a mask-based default constructor, with equals, hashCode and toString over all
 * nine values. portraitUrl is the only field allowed to be null.
 */
package voip.viewmodel;

import app.textfield.HashCombiner;

import jvm.DefaultConstructorMarker;
import jvm.Intrinsics;

import annotations.NotNull;
import annotations.Nullable;

import runtime.Unit;

@Unit
public final class SingleCallUiState {

    @NotNull
    public final CallState2 mode;
    public static final int stable = 0;

    /**
     * The only nullable field. It gets no null check, defaults to null, and contributes 0 to
     * hashCode when null.
     */
    @Nullable
    public final String portraitUrl;

    /**
     * Mask 511 sets all nine bits, so every field takes its default from the masked constructor.
     */
    public SingleCallUiState() {
        this(null, null, null, null, false, false, false, false, null, 511, null);
    }

    /**
     * Each set mask bit keeps the current value, in parameter order: 1 mode, 2 name, 4 desc, 8
     * durationText, 16 micOn, 32 speakerOn, 64 videoOn, 128 audioOnly, 256 portraitUrl. A clear
     * bit takes the argument. For example, mask 495 is 511 without 16, so only micOn changes. A
     * null portraitUrl with bit 256 clear yields a null URL.
     */
    public static SingleCallUiState copy$default(SingleCallUiState state, CallState2 mode, String name, String desc, String durationText, boolean micOn, boolean speakerOn, boolean videoOn, boolean audioOnly, String portraitUrl, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.mode : mode, (mask & 2) != 0 ? state.name : name, (mask & 4) != 0 ? state.desc : desc, (mask & 8) != 0 ? state.durationText : durationText, (mask & 16) != 0 ? state.micOn : micOn, (mask & 32) != 0 ? state.speakerOn : speakerOn, (mask & 64) != 0 ? state.videoOn : videoOn, (mask & 128) != 0 ? state.audioOnly : audioOnly, (mask & 256) != 0 ? state.portraitUrl : portraitUrl);
    }

    /**
     * Positional accessors follow constructor order, not the scattered declaration order of the
     * fields.
     */
    @NotNull
    public final CallState2 component1() {
        return this.mode;
    }

    @NotNull
    public final String component2() {
        return this.name;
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

    @Nullable
    public final String component9() {
        return this.portraitUrl;
    }

    /**
     * Returns a new state. mode, name, desc and durationText are checked for null; portraitUrl is
     * not.
     */
    @NotNull
    public final SingleCallUiState copy(@NotNull CallState2 mode, @NotNull String name, @NotNull String desc, @NotNull String durationText, boolean micOn, boolean speakerOn, boolean videoOn, boolean audioOnly, @Nullable String portraitUrl) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(durationText, "durationText");
        return new SingleCallUiState(mode, name, desc, durationText, micOn, speakerOn, videoOn, audioOnly, portraitUrl);
    }

    /**
     * mode is compared with ==. name, desc, durationText and the possibly null portraitUrl go
     * through Intrinsics.areEqual, and the booleans use ==.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleCallUiState)) {
            return false;
        }
        SingleCallUiState singleCallUiState = (SingleCallUiState) obj;
        return this.mode == singleCallUiState.mode && Intrinsics.areEqual(this.name, singleCallUiState.name) && Intrinsics.areEqual(this.desc, singleCallUiState.desc) && Intrinsics.areEqual(this.durationText, singleCallUiState.durationText) && this.micOn == singleCallUiState.micOn && this.speakerOn == singleCallUiState.speakerOn && this.videoOn == singleCallUiState.videoOn && this.audioOnly == singleCallUiState.audioOnly && Intrinsics.areEqual(this.portraitUrl, singleCallUiState.portraitUrl);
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
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getPortraitUrl() {
        return this.portraitUrl;
    }

    public final boolean getSpeakerOn() {
        return this.speakerOn;
    }

    public final boolean getVideoOn() {
        return this.videoOn;
    }

    /**
     * Covers the same nine fields as equals, in constructor order, passing 31 to each fold helper.
     * portraitUrl is added last, as 0 when null, because calling hashCode on null would throw.
     */
    public int hashCode() {
        int result = this.mode.hashCode() * 31;
        result = HashCombiner.combine(this.name, result, 31);
        result = HashCombiner.combine(this.desc, result, 31);
        result = HashCombiner.combine(this.durationText, result, 31);
        result = androidx.compose.animation.y2_2.a(this.micOn, result, 31);
        result = androidx.compose.animation.y2_2.a(this.speakerOn, result, 31);
        result = androidx.compose.animation.y2_2.a(this.videoOn, result, 31);
        result = androidx.compose.animation.y2_2.a(this.audioOnly, result, 31);
        String portraitUrl = this.portraitUrl;
        return result + (portraitUrl == null ? 0 : portraitUrl.hashCode());
    }

    /**
     * Copies the fields into locals and prints all nine; a missing portrait appears as the text
     * null through string concatenation.
     */
    @NotNull
    public String toString() {
        CallState2 mode = this.mode;
        String name = this.name;
        String desc = this.desc;
        String durationText = this.durationText;
        boolean micOn = this.micOn;
        boolean speakerOn = this.speakerOn;
        boolean videoOn = this.videoOn;
        boolean audioOnly = this.audioOnly;
        String portraitUrl = this.portraitUrl;
        return "SingleCallUiState(mode=" + mode + ", name=" + name + ", desc=" + desc + ", durationText=" + durationText + ", micOn=" + micOn + ", speakerOn=" + speakerOn + ", videoOn=" + videoOn + ", audioOnly=" + audioOnly + ", portraitUrl=" + portraitUrl + ")";
    }

    /**
     * Declared after the methods, like desc and the flags below. Source position of a field has no
     * effect on component order.
     */
    @NotNull
    public final String name;

    /**
     * Primary constructor. Null checks on the four non-null references run before any assignment.
     */
    public SingleCallUiState(@NotNull CallState2 mode, @NotNull String name, @NotNull String desc, @NotNull String durationText, boolean micOn, boolean speakerOn, boolean videoOn, boolean audioOnly, @Nullable String portraitUrl) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(durationText, "durationText");
        this.mode = mode;
        this.name = name;
        this.desc = desc;
        this.durationText = durationText;
        this.micOn = micOn;
        this.speakerOn = speakerOn;
        this.videoOn = videoOn;
        this.audioOnly = audioOnly;
        this.portraitUrl = portraitUrl;
    }

    /**
     * Default-filling constructor. Each set mask bit, in the same bit order as copy$default,
     * replaces its argument with a default: mode Incoming, name "voip", a fixed Chinese
     * description, a "00:00" duration, mic on, speaker off, video on, audio-only on and no
     * portrait. For example, mask 257 sets bits 1 and 256, giving mode Incoming and a null
     * portrait, while the rest come from the arguments.
     */
    public SingleCallUiState(CallState2 mode, String name, String desc, String durationText, boolean micOn, boolean speakerOn, boolean videoOn, boolean audioOnly, String portraitUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CallState2.Incoming : mode, (mask & 2) != 0 ? "voip" : name, (mask & 4) != 0 ? "邀请你语音通话..." : desc, (mask & 8) != 0 ? "00:00" : durationText, (mask & 16) != 0 ? true : micOn, (mask & 32) != 0 ? false : speakerOn, (mask & 64) != 0 ? true : videoOn, (mask & 128) != 0 ? true : audioOnly, (mask & 256) != 0 ? null : portraitUrl);
    }

    @NotNull
    public final String desc;
    @NotNull
    public final String durationText;
    public final boolean micOn;
    public final boolean speakerOn;
    public final boolean videoOn;
    public final boolean audioOnly;
}
