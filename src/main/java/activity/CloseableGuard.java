/*
 * Throws IllegalArgumentException for whatever value it is given, ignoring the value.
 */
package activity;

public final class CloseableGuard {
    public static void failUnsupported(Object value) {
        throw new IllegalArgumentException();
    }
}
