/*
 * Base event type with one nested data-free subtype, DefaultUiEvent, which is shared through
 * INSTANCE. Neither class overrides equals or hashCode, so events compare by identity, and a
 * freshly built DefaultUiEvent does not equal INSTANCE.
 */
package app.settings.viewmodel;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public abstract class UiEvent {
    public static final int STABLE_INDEX = 0;

    @androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
    public static final class DefaultUiEvent extends UiEvent {
        public static final int STABLE_INDEX = 0;

        @org.jetbrains.annotations.NotNull
        public static final DefaultUiEvent INSTANCE = new DefaultUiEvent(0);

        public DefaultUiEvent() {
            super(0);
        }

        public DefaultUiEvent(int unused) {
            super(0);
        }
    }

    public UiEvent() {
    }

    public UiEvent(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public UiEvent(int unused) {
    }
}
