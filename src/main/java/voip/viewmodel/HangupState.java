/*
 * Abstract base for hang-up states. Its only subtype here, HangupExitState, holds no data: all
 * instances are equal, share one constant hash and print as Exit, and EXIT is the shared instance.
 * CallState.ExitState also prints Exit, but the two never compare equal, because each equals
 * checks only its own class.
 */
package voip.viewmodel;

import annotations.NotNull;
import annotations.Nullable;

import compose.StabilityInferred;

import jvm.DefaultConstructorMarker;

@StabilityInferred(parameters = 1)
public abstract class HangupState {
    public static final int stable = 0;

    @StabilityInferred(parameters = 1)
    public static final class HangupExitState extends HangupState {
        @NotNull
        public static final HangupExitState EXIT = new HangupExitState(0);
        public static final int stable = 0;

        public HangupExitState() {
            super(0);
        }

        public boolean equals(@Nullable Object obj) {
            return this == obj || (obj instanceof HangupExitState);
        }

        public int hashCode() {
            return -431954910;
        }

        @NotNull
        public String toString() {
            return "Exit";
        }

        public HangupExitState(int i) {
            super(0);
        }
    }

    public HangupState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public HangupState() {
    }

    public HangupState(int i) {
    }
}
