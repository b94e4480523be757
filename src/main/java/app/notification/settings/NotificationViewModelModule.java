/*
 * Registers MessageNotificationViewModel with Hilt's view-model machinery through two nested
 * modules. One contributes the class key into the KeySet map in the activity-retained component;
 * the other binds the view model itself into the view-model map in the view-model component. Both
 * entries use the same class key.
 */
package app.notification.settings;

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

@OriginatingElement(topLevelClass = MessageNotificationViewModel.class)
public final class NotificationViewModelModule {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class FlagModule {
        @IntoMap
        @LazyClassKey(MessageNotificationViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        public static boolean provideFlag() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindingModule {
        // Dagger implements this itself: requests for the map entry are served by the
        // MessageNotificationViewModel binding, upcast to ViewModel.
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(MessageNotificationViewModel.class)
        public abstract ViewModel bindViewModel(MessageNotificationViewModel messageNotificationViewModel);
    }
}
