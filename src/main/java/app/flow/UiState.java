/*
 * Defines UI state values in the SearchSection family: LoadingState carries no data, and
 * ErrorState records one LoadingState as its cause.
 */
package app.flow;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface UiState extends SearchSection {

    @StabilityInferred(parameters = 1)
    public static final class ErrorState implements UiState {
        public static final int stableMarker = 0;
        @NotNull
        public final LoadingState cause;

        /**
         * The cause is stored as given and never replaced.
         */
        public ErrorState(@NotNull LoadingState cause) {
            this.cause = cause;
        }

        @NotNull
        public final LoadingState getCause() {
            return this.cause;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class LoadingState implements UiState {
        public static final int stableMarker = 0;

        public LoadingState() {
        }

        /**
         * Its int argument is ignored, so the result matches new LoadingState().
         */
        public LoadingState(int i2) {
            this();
        }
    }
}
