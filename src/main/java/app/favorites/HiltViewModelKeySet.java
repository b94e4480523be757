/*
 * Factory whose get() always yields Boolean.TRUE under the Hilt view-model key-set qualifier; one
 * shared instance is kept in a nested holder class.
 */
package app.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HiltViewModelKeySet implements Factory {
  public HiltViewModelKeySet() {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public Boolean getFlag() {
    return Boolean.TRUE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public HiltViewModelKeySet(int marker) {
  }

  /**
   * The holder class is initialized on the first getInstance() call, so the instance is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    public static final HiltViewModelKeySet INSTANCE = new HiltViewModelKeySet(0);
  }

  public static HiltViewModelKeySet getInstance() {
    return InstanceHolder.INSTANCE;
  }
}
