/*
 * Makes FriendRemarkEditViewModel known to Hilt's view-model lookup through two map multibindings
 * keyed by its class. One binds the injected instance as a ViewModel in the view-model component,
 * and the other places the key in the key set of the activity-retained component.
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
 * Hilt multibinding modules for {@link FriendRemarkEditViewModel}.
 */
@OriginatingElement(
    topLevelClass = FriendRemarkEditViewModel.class
)
public final class FriendRemarkEditHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RemarkEditViewModelBinds {
    @Binds
    @IntoMap
    @LazyClassKey(FriendRemarkEditViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FriendRemarkEditViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class RemarkEditEnabledModule {
    @Provides
    @IntoMap
    @LazyClassKey(FriendRemarkEditViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
