package app.settings.viewmodel;

@c4.z0_2(parameters = 1)
public abstract class UiEvent {
    public static final int STABLE_INDEX = 0;

    @c4.z0_2(parameters = 1)
    public static final class DefaultUiEvent extends UiEvent {
        public static final int STABLE_INDEX = 0;

        @le0.l_2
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

    public UiEvent(e70.x_2 marker) {
    }

    public UiEvent(int unused) {
    }
}
