/*
 * Registers InviteViewModel with Hilt's view model lookup through two nested modules.
 * EnabledProvider, in the activity-retained component, puts the class key with value true into the
 * key set; ViewModelBindings, in the view model component, binds the InviteViewModel instance into
 * the ViewModel map under the same lazy class key, so the key-set entry and the map entry refer to
 * one class.
 */
package app.welfare.invite;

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

@OriginatingElement(
    topLevelClass = InviteViewModel.class
)
public final class InviteViewModelModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EnabledProvider {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(InviteViewModel.class)
    @SuppressWarnings("unused")
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindings {
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(InviteViewModel.class)
    @SuppressWarnings("unused")
    public abstract ViewModel viewmodel(InviteViewModel viewModel);
  }
}
