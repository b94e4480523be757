/*
 * Holds a static label and a SettingsComponentState reference that starts as null.
 */
package app.chat.settings;

import t50.DaggerGenerated;

@DaggerGenerated
@t50.j_2
public final class SettingsComponentHolder {
  public static String label = "";

  @t50.m_2
  public static SettingsComponentState instance = null;
}
