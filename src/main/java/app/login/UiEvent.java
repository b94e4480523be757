/*
 * Defines a base for UI events with a single payload-free case, NoneEvent, reached through its
 * shared INSTANCE. NoneEvent does not override equals, so code should detect it by identity with
 * INSTANCE or with instanceof. The int and marker constructor overloads ignore their argument.
 */
package app.login;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

import m3.y2_2;

import org.jetbrains.annotations.NotNull;

@y2_2
public abstract class UiEvent {
    public static final int $stable = 0;

    public UiEvent() {}

    public UiEvent(DefaultConstructorMarker marker) {}

    public UiEvent(int unused) {}

    @StabilityInferred(parameters = 1)
    public static final class NoneEvent extends UiEvent {
        public static final int $stable = 0;
        @NotNull
        public static final UiEvent.NoneEvent INSTANCE = new UiEvent.NoneEvent(0);

        public NoneEvent() {
            super(0);
        }

        public NoneEvent(int unused) {
            super(0);
        }
    }
}
