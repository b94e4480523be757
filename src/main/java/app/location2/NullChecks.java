/*
 * Null guards; requireNonNullElse requires a non-null default even when the value itself is not
 * null.
 */
package app.location2;

public class NullChecks {

    public static void requireNonNull(Object o) {
        if (o == null) {
            throw new NullPointerException("object is null.");
        }
    }

    public static <T> T requireNonNullElse(T obj, T def) {
        requireNonNull(def);
        return obj == null ? def : obj;
    }
}
