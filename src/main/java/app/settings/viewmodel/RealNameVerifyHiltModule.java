/*
 * Registers RealNameVerifyViewModel with Hilt through a key-set flag and a ViewModel map binding.
 * Both are keyed lazily by the same class.
 */
package app.settings.viewmodel;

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

@OriginatingElement(topLevelClass = RealNameVerifyViewModel.class)
public final class RealNameVerifyHiltModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class RealNameVerifyFlagProvider {
        /**
         * Adds true to Hilt's key set in the activity-retained component, which lets Hilt's
         * ViewModel factory treat the class as one it builds. The lazy class key avoids loading
         * the class when the map is filled.
         */
        @Provides
        @IntoMap
        @LazyClassKey(RealNameVerifyViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class RealNameVerifyViewModelBinding {
        /**
         * Supplies the injected RealNameVerifyViewModel in the ViewModel-component map under the
         * matching key; Hilt takes the instance from there.
         */
        @Binds
        @IntoMap
        @LazyClassKey(RealNameVerifyViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RealNameVerifyViewModel viewModel);
    }
}
