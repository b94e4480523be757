/*
 * Static helpers that join string and value pieces in argument order, either with + or by
 * appending to a StringBuilder.
 */
package profiles;

public final class StringConcat {

  /**
   * The int is appended as decimal text, e.g. concat("id=", 7, ";") returns "id=7;".
   */
  public static String concat(String prefix, int value, String suffix) {
    StringBuilder sb;
    sb = new StringBuilder(prefix);
    sb.append(value);
    sb.append(suffix);
    return sb.toString();
  }

  // The other shapes callers use, for string templates of one to three values.
  public static String concat(String prefix, Object value) {
    // A null value prints as "null".
    return prefix + value;
  }

  public static String concat(String prefix, Object value, String suffix) {
    return prefix + value + suffix;
  }

  public static String concat(String a, Object b, String c, Object d, String e) {
    return a + b + c + d + e;
  }

  /**
   * Appends to the caller's builder, so that builder is changed as well as read out; finish does
   * the same.
   */
  public static String concat(StringBuilder sb, Object b, String c, Object d, String e) {
    return sb.append(b).append(c).append(d).append(e).toString();
  }

  public static String finish(StringBuilder sb, Object value, String suffix) {
    return sb.append(value).append(suffix).toString();
  }
}
