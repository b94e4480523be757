/*
 * Supplies the constant true for the view-model key set, under the HiltViewModelMap.KeySet
 * qualifier. create returns the one shared instance kept in InstanceHolder. get boxes the result
 * of provideEnabled, so every call yields Boolean true.
 */
package app.membership;

import inject.DaggerGenerated;
import inject.Provider;
import inject.QualifierMetadata;
import inject.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Provider {
  public ViewModelKeySetProvider() {
  }

  public static ViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return true;
  }

  public Boolean value() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return provideEnabled();
  }

  public ViewModelKeySetProvider(int unused) {
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
  }
}
