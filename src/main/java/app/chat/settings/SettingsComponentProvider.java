/*
 * Dagger factory for SettingsComponentState, which takes no dependencies. get, newInstance and
 * provideInstance each build a new state. getInstance returns one shared factory, created lazily
 * through InstanceHolder.
 */
package app.chat.settings;

import t50.DaggerGenerated;
import t50.Factory;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsComponentProvider implements Factory {
  public SettingsComponentProvider() {
  }

  /**
   * Returns a new state on each call, so the factory is the only shared object.
   */
  @Override
  public Object get() {
    return new SettingsComponentState();
  }

  public static SettingsComponentProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsComponentState newInstance() {
    return new SettingsComponentState();
  }

  public SettingsComponentState provideInstance() {
    return new SettingsComponentState();
  }

  public SettingsComponentProvider(int i) {
  }

  public static final class InstanceHolder {
    public static final SettingsComponentProvider INSTANCE = new SettingsComponentProvider(0);
  }
}
