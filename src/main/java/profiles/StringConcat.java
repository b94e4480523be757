package profiles;

public final class StringConcat {

  /**
   * Joins the parts, e.g. ("w", 3, "px") gives "w3px".
   */
  public static String concat(String prefix, int value, String suffix) {
    StringBuilder sb;
    sb = new StringBuilder(prefix);
    sb.append(value);
    sb.append(suffix);
    return sb.toString();
  }
}
