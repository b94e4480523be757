package app.location2;

// Stands for the string-building helpers the compiler writes for string templates in toString() (one call
// for a run of literal and value parts).
// Each call starts a StringBuilder with five parts; the caller appends the rest.
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder begin(String a, Object b, String c, Object d, String e) {
        return start(a, b, c, d, e);
    }

    public static StringBuilder format(String a, Object b, String c, Object d, String e) {
        return start(a, b, c, d, e);
    }
}
