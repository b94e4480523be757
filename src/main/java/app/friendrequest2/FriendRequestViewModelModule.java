/*
 * Hilt modules that register FriendRequestViewModel. The abstract module, installed in the
 * ViewModel component, binds the injected instance as a ViewModel under its class key. The
 * provider module, installed in the activity-retained component, adds true under the same key to
 * the HiltViewModelMap key set.
 */
package app.friendrequest2;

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

@OriginatingElement(topLevelClass = FriendRequestViewModel.class)
public final class FriendRequestViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(FriendRequestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FriendRequestViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class FlagProviderModule {
    @Provides
    @IntoMap
    @LazyClassKey(FriendRequestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // The value is always true; the entry under the class key is what matters.
      return true;
    }
  }
}
