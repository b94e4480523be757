package app.camera2;

// Stands for the string-building helpers the compiler writes for string templates in toString() (one call
// for a run of literal and value parts).
public final class ConcatFormatter {
    private ConcatFormatter() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String a(String prefix, Object value, String suffix) {
        return concat(prefix, value, suffix);
    }

    public static String format(String prefix, Object value, String suffix) {
        return concat(prefix, value, suffix);
    }
}
