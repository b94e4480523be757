/*
 * Registers FreezeInfoViewModel with Hilt through two nested Dagger modules that share one lazy
 * class key. The activity-retained module adds an entry with value true to the view-model key set.
 * The view-model module binds the class into Hilt's ViewModel map, so Hilt can match the key-set
 * entry with the binding for the same class.
 */
package account.appeal;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = FreezeInfoViewModel.class)
public final class FreezeCodeVerifyViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FreezeCodeVerifyBinding {
    @Provides
    @IntoMap
    @LazyClassKey(FreezeInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class FreezeCodeVerifyBinds {
    @Binds
    @IntoMap
    @LazyClassKey(FreezeInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FreezeInfoViewModel freezeCodeVerifyViewModel);
  }
}
