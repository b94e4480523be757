/*
 * Holds a public static EmojiManageViewModel slot, null until assigned, and a reassignable tag
 * string.
 */
package app.emoji;

@t50.j_2
@t50.e_2
public final class EmojiRegistryHolder {
  public static String TAG = "zz.b";

  @t50.m_2
  public static EmojiManageViewModel instance;
}
