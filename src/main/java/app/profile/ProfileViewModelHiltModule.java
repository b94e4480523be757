/*
 * Registers ProfileViewModel with Hilt under its class key in two places: the binds module,
 * installed in the view-model component, exposes the injected instance as a ViewModel in the
 * view-model map, while the provides module, installed in the activity-retained component, adds
 * the same class key to the key set with the constant value true. It follows the same shape as the
 * tags module.
 */
package app.profile;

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
    topLevelClass = ProfileViewModel.class
)
public final class ProfileViewModelHiltModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ProfileViewModelBindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ProfileViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProfileViewModelFlagModule {
        @Provides
        @IntoMap
        @LazyClassKey(ProfileViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideIsEnabled() {
            return true;
        }
    }
}
