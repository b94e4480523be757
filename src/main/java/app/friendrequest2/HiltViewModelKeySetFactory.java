/*
 * Dagger factory for the Boolean flag in the HiltViewModelMap key set. get always returns true.
 * create returns one shared instance, which is built when InstanceHolder is first initialized.
 */
package app.friendrequest2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HiltViewModelKeySetFactory implements Factory<Boolean> {
  public HiltViewModelKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return isTrue();
  }

  public static HiltViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isTrue() {
    return true;
  }

  public static final class InstanceHolder {
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory();
  }
}
