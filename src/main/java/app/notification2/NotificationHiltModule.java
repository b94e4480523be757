/*
 * Registers GroupNotificationViewModel with Hilt in two parts. One module binds the view model
 * class into the view-model map of ViewModelComponent. The other marks the same class key as
 * present in the key set of ActivityRetainedComponent. Both use LazyClassKey on the same class, so
 * the map entry and the key-set entry match.
 */
package app.notification2;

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

@OriginatingElement(topLevelClass = GroupNotificationViewModel.class)
public final class NotificationHiltModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {

        @Binds
        @IntoMap
        @LazyClassKey(GroupNotificationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(GroupNotificationViewModel groupNotificationViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class HiltViewModelKeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(GroupNotificationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // The value is a fixed true. The entry exists to put the class key in the set.
            return true;
        }
    }
}
