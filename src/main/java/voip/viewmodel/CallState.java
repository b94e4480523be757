/*
 * Abstract base for call states. Its only subtype here, ExitState, carries no data: every
 * ExitState equals every other, all share one constant hash and all print as Exit, and EXIT is the
 * shared instance. The int and marker constructors ignore their argument and behave like the
 * no-argument ones.
 */
package voip.viewmodel;

import annotations.NotNull;
import annotations.Nullable;

import compose.StabilityInferred;

import jvm.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class CallState {
    public static final int stable = 0;

    public CallState() {}

    @StabilityInferred(parameters = 1)
    public static final class ExitState extends CallState {
        @NotNull
        public static final ExitState EXIT = new ExitState(0);
        public static final int stable = 0;

        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof ExitState);
        }

        public int hashCode() {
            return -990507305;
        }

        @NotNull
        public String toString() {
            return "Exit";
        }

        public ExitState() {
            super(0);
        }

        public ExitState(int i) {
            super(0);
        }
    }

    public CallState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public CallState(int i) {}
}
