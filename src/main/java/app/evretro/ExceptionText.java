/*
 * Appends the exception's toString to the given builder and returns the builder's whole text.
 */
package app.evretro;

public final class ExceptionText {
    public static String appendException(Exception err, StringBuilder sb) {
        sb.append(err.toString());
        return sb.toString();
    }
}
