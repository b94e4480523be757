/*
 * Registers FriendGroupSelectViewModel with Hilt's view-model lookup through two map multibindings
 * keyed by its class. One binds the instance as a ViewModel in the view-model component, and the
 * other adds the key to the key set in the activity-retained component.
 */
package app.friends;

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

/**
 * Hilt multibinding modules for {@link FriendGroupSelectViewModel}.
 */
@OriginatingElement(
    topLevelClass = FriendGroupSelectViewModel.class
)
public final class FriendGroupSelectHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class SelectViewModelBinds {
    @Binds
    @IntoMap
    @LazyClassKey(FriendGroupSelectViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FriendGroupSelectViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class SelectEnabledModule {
    @Provides
    @IntoMap
    @LazyClassKey(FriendGroupSelectViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
