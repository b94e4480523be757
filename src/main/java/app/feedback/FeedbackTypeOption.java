/*
 * An immutable value pairing an integer code with a non-null label. Equality and hashing use both
 * fields. copy and copy$default build new instances rather than changing the existing one.
 */
package app.feedback;

import c4.StabilityInferred;

import e70.Intrinsics;

import le0.NotNull;
import le0.Nullable;

@StabilityInferred(parameters = 1)
public final class FeedbackTypeOption {
    public static final int STABLE = 0;
    public final int code;
    @NotNull
    public final String label;

    public FeedbackTypeOption(int code, @NotNull String label) {
        // Rejects a null label at construction, so equals and hashCode can call label methods
        // without null checks.
        Intrinsics.checkNotNullParameter(label, "label");
        this.code = code;
        this.label = label;
    }

    /**
     * Each set mask bit keeps the original field instead of the passed one: bit 1 keeps code and
     * bit 2 keeps label. For example, mask 1 with label "X" yields the original code paired with
     * "X". Mask 3 ignores both arguments and reproduces the original.
     */
    public static FeedbackTypeOption copy$default(FeedbackTypeOption feedbackTypeOption, int code, String label, int mask, Object obj) {
        if ((mask & 1) != 0) {
            code = feedbackTypeOption.code;
        }
        if ((mask & 2) != 0) {
            label = feedbackTypeOption.label;
        }
        return feedbackTypeOption.copy(code, label);
    }

    public final int component1() {
        return this.code;
    }

    @NotNull
    public final String component2() {
        return this.label;
    }

    @NotNull
    public final FeedbackTypeOption copy(int code, @NotNull String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        return new FeedbackTypeOption(code, label);
    }

    public final int getCode() {
        return this.code;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    /**
     * Combines the two fields as 31 times the code's hash plus the label's hash. Since
     * Integer.hashCode returns the value itself, code 2 with a label hash h gives 62 + h.
     */
    @Override
    public int hashCode() {
        return (Integer.hashCode(this.code) * 31) + this.label.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "FeedbackTypeOption(code=" + this.code + ", label=" + this.label + ")";
    }

    /**
     * Compares code first and the label second. Objects that are equal therefore share the same
     * hashCode, which keeps them consistent in hashed collections.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackTypeOption)) {
            return false;
        }
        FeedbackTypeOption feedbackTypeOption = (FeedbackTypeOption) obj;
        if (this.code != feedbackTypeOption.code) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.label, (Object) feedbackTypeOption.label);
    }
}
