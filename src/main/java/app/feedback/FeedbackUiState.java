/*
 * An immutable snapshot of the feedback screen holding a single flag, submitting. Changes are made
 * by copying into a new instance. The no-argument constructor produces the default state with the
 * flag false.
 */
package app.feedback;

import c4.StabilityInferred;

import e70.DefaultConstructorMarker;

import le0.NotNull;
import le0.Nullable;

@StabilityInferred(parameters = 1)
public final class FeedbackUiState {
    public static final int STABLE = 0;
    public final boolean submitting;

    public FeedbackUiState(boolean submitting) {
        this.submitting = submitting;
    }

    /**
     * Mask bit 1 keeps the current flag and ignores the argument. Mask 0 uses the argument as
     * given.
     */
    public static FeedbackUiState copy$default(FeedbackUiState feedbackUiState, boolean submitting, int mask, Object obj) {
        if ((mask & 1) != 0) {
            submitting = feedbackUiState.submitting;
        }
        return feedbackUiState.copy(submitting);
    }

    public final boolean component1() {
        return this.submitting;
    }

    @NotNull
    public final FeedbackUiState copy(boolean submitting) {
        return new FeedbackUiState(submitting);
    }

    public final boolean getSubmitting() {
        return this.submitting;
    }

    @Override
    public int hashCode() {
        // Depends only on the flag, so exactly two hash values are possible.
        return Boolean.hashCode(this.submitting);
    }

    @Override
    @NotNull
    public String toString() {
        return "FeedbackUiState(submitting=" + this.submitting + ")";
    }

    /**
     * Mask bit 1 forces submitting to false whatever was passed. For example, (true, 1, null)
     * still yields false.
     */
    public FeedbackUiState(boolean submitting, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : submitting);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackUiState)) {
            return false;
        }
        if (this.submitting != ((FeedbackUiState) obj).submitting) {
            return false;
        }
        return true;
    }

    /**
     * Passes mask 1, so this constructor always ends in the state where submitting is false.
     */
    public FeedbackUiState() {
        this(false, 1, (DefaultConstructorMarker) null);
    }
}
