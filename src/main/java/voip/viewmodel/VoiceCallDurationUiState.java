/*
 * Immutable snapshot of a loading flag and a nullable remainingSeconds count. Instances are
 * replaced rather than changed: copy and copy$default build new objects, and equality and hash
 * depend on both fields.
 */
package voip.viewmodel;

import e70.m0_2;

import m3.y2_2;

@y2_2
public final class VoiceCallDurationUiState {
    public static final int STABILITY = 0;
    public final boolean loading;
    @le0.m_2
    public final Integer remainingSeconds;

    /**
     * Passes mask 3, which sets both default bits, so the result has loading false and
     * remainingSeconds null.
     */
    public VoiceCallDurationUiState() {
        this(false, null, 3, null);
    }

    public VoiceCallDurationUiState(boolean loading, @le0.m_2 Integer remainingSeconds) {
        this.loading = loading;
        this.remainingSeconds = remainingSeconds;
    }

    /**
     * Bit 1 of mask replaces loading with false and bit 2 replaces remainingSeconds with null;
     * marker is ignored.
     */
    public VoiceCallDurationUiState(boolean loading, Integer remainingSeconds, int mask, e70.x_2 marker) {
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? null : remainingSeconds);
    }

    /**
     * A set bit 1 or bit 2 keeps the source's loading or remainingSeconds, and a clear bit uses
     * the argument instead. The getClass call dereferences the source, so a null source fails even
     * when mask is 0.
     */
    public static VoiceCallDurationUiState copy$default(VoiceCallDurationUiState voiceCallDurationUiState, boolean loading, Integer remainingSeconds, int mask, Object obj) {
        VoiceCallDurationUiState voiceCallDurationUiState2;
        if ((mask & 1) != 0) {
            loading = voiceCallDurationUiState.loading;
        }
        if ((mask & 2) != 0) {
            voiceCallDurationUiState2 = voiceCallDurationUiState;
            remainingSeconds = voiceCallDurationUiState2.remainingSeconds;
        } else {
            voiceCallDurationUiState2 = voiceCallDurationUiState;
        }
        voiceCallDurationUiState2.getClass();
        return new VoiceCallDurationUiState(loading, remainingSeconds);
    }

    public final boolean component1() {
        return this.loading;
    }

    @le0.m_2
    public final Integer component2() {
        return this.remainingSeconds;
    }

    @le0.l_2
    public final VoiceCallDurationUiState copy(boolean loading, @le0.m_2 Integer remainingSeconds) {
        return new VoiceCallDurationUiState(loading, remainingSeconds);
    }

    public final boolean getLoading() {
        return this.loading;
    }

    @Override
    public boolean equals(@le0.m_2 Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceCallDurationUiState)) {
            return false;
        }
        VoiceCallDurationUiState voiceCallDurationUiState = (VoiceCallDurationUiState) obj;
        return this.loading == voiceCallDurationUiState.loading && m0_2.g(this.remainingSeconds, voiceCallDurationUiState.remainingSeconds);
    }

    @le0.m_2
    public final Integer getRemainingSeconds() {
        return this.remainingSeconds;
    }

    @Override
    public int hashCode() {
        // Example: loading true and remainingSeconds 60 give 1231 × 31 + 60 = 38221, and a null
        // remainingSeconds adds 0.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        Integer num = this.remainingSeconds;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    @le0.l_2
    public String toString() {
        return "VoiceCallDurationUiState(loading=" + this.loading + ", remainingSeconds=" + this.remainingSeconds + ")";
    }
}
