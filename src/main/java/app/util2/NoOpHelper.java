package app.util2;

public final class NoOpHelper {
    // Intentionally does nothing.
    public static final void consumeFlag(boolean flag) {
    }
}
