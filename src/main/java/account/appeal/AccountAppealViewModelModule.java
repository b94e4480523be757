/*
 * Registers FreezeCodeVerifyViewModel with Hilt's view-model lookup through two nested Dagger
 * modules, both keyed lazily by that class. The activity-retained module adds an entry with value
 * true to the key set. The view-model module binds the class into the ViewModel map, so the two
 * entries must keep the same class key to line up.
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

@OriginatingElement(topLevelClass = FreezeCodeVerifyViewModel.class)
public final class AccountAppealViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class AccountAppealBinding {
    @Provides
    @IntoMap
    @LazyClassKey(FreezeCodeVerifyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean isEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class AccountAppealBinds {
    @Binds
    @IntoMap
    @LazyClassKey(FreezeCodeVerifyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FreezeCodeVerifyViewModel accountAppealViewModel);
  }
}
