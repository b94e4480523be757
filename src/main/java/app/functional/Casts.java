/*
 * Casts any object to the caller's expected type without a runtime check.
 */
package app.functional;

/**
 * Unchecked cast helper.
 */
public final class Casts {
    @SuppressWarnings("unchecked")
    public static <T> T cast(Object object) {
        return (T) object;
    }
}
