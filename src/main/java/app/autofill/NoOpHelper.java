/*
 * Provides one static method with an empty body; calling it changes nothing.
 */
package app.autofill;

public final class NoOpHelper {

    /**
     * Does nothing.
     */
    public static void noop() {
    }
}
