/*
 * Gives callers an EventChannel without naming its implementation; each call builds a new
 * EventChannelImpl that no other caller shares.
 */
package app.flow;

import annotations.ConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class EventChannelFactory {

    @NotNull
    @ConstructorMarker
    public static final EventChannel create() {
        return new EventChannelImpl();
    }
}
