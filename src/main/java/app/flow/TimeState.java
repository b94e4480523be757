/*
 * Groups time-related SearchSection values: TimestampState carries a raw long, and ClockState and
 * TickState each wrap one TimestampState. None override equals, so equal timestamps held in
 * separate objects still compare unequal.
 */
package app.flow;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public interface TimeState extends SearchSection {

    @StabilityInferred(parameters = 1)
    public static final class ClockState implements TimeState {
        public static final int stableMarker = 0;
        @NotNull
        public final TimestampState clock;

        public ClockState(@NotNull TimestampState clock) {
            this.clock = clock;
        }

        @NotNull
        public final TimestampState getClock() {
            return this.clock;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class TickState implements TimeState {
        public static final int stableMarker = 0;
        @NotNull
        public final TimestampState tick;

        public TickState(@NotNull TimestampState tick) {
            this.tick = tick;
        }

        @NotNull
        public final TimestampState getTick() {
            return this.tick;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class TimestampState implements TimeState {
        public static final int stableMarker = 0;
        public final long timestamp;

        /**
         * Delegates to the one-argument constructor and ignores the marker argument.
         */
        public TimestampState(long j2, DefaultConstructorMarker defaultConstructorMarker) {
            this(j2);
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public TimestampState(long j2) {
            this.timestamp = j2;
        }
    }
}
