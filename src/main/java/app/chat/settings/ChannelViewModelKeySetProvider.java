/*
 * Supplies Boolean true under the Hilt view-model key-set qualifier. get, getKeySetValue and the
 * static isEnabled each return true with no condition.
 */
package app.chat.settings;

import t50.DaggerGenerated;
import t50.Factory;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ChannelViewModelKeySetProvider implements Factory {
  public ChannelViewModelKeySetProvider() {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  /**
   * Returns the one shared instance. Java creates it the first time InstanceHolder is initialized,
   * using the int constructor.
   */
  public static ChannelViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public Boolean getKeySetValue() {
    return Boolean.TRUE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public ChannelViewModelKeySetProvider(int i) {
  }

  public static final class InstanceHolder {
    public static final ChannelViewModelKeySetProvider INSTANCE = new ChannelViewModelKeySetProvider(0);
  }
}
