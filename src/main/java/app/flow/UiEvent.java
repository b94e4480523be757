/*
 * Defines UI event values in the SearchSection family: DismissEvent carries nothing, while
 * NavigateEvent and ShowEvent each point at one DismissEvent as their target. Since equals is not
 * overridden, events compare by reference.
 */
package app.flow;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface UiEvent extends SearchSection {

    @StabilityInferred(parameters = 1)
    public static final class DismissEvent implements UiEvent {
        public static final int stableMarker = 0;

        public DismissEvent() {
        }

        /**
         * Ignores its int argument and builds a plain DismissEvent, the same as the no-argument
         * form.
         */
        public DismissEvent(int i2) {
            this();
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class NavigateEvent implements UiEvent {
        public static final int stableMarker = 0;
        @NotNull
        public final DismissEvent target;

        public NavigateEvent(@NotNull DismissEvent target) {
            this.target = target;
        }

        @NotNull
        public final DismissEvent getTarget() {
            return this.target;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ShowEvent implements UiEvent {
        public static final int stableMarker = 0;
        @NotNull
        public final DismissEvent target;

        public ShowEvent(@NotNull DismissEvent target) {
            this.target = target;
        }

        @NotNull
        public final DismissEvent getTarget() {
            return this.target;
        }
    }
}
