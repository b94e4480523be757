package app.camera;

// Stands for the string-building helpers the compiler writes for string templates in toString() (one call
// for a run of literal and value parts).
// Ends a StringBuilder begun by LogFormatter with its last parts.
public final class PathComposer {
    private PathComposer() {
    }

    public static String compose(StringBuilder sb, Object value, String suffix) {
        sb.append(value).append(suffix);
        return sb.toString();
    }

    public static String joinParts(StringBuilder sb, Object value, String suffix) {
        return compose(sb, value, suffix);
    }
}
