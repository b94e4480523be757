/*
 * Registers ModifyLoginPasswordViewModel with Hilt through two map contributions: a key-set flag
 * and a ViewModel binding. Both are keyed by the same class.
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

@OriginatingElement(topLevelClass = ModifyLoginPasswordViewModel.class)
public final class ModifyLoginPasswordHiltModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ModifyLoginPasswordFlagProvider {
        /**
         * Contributes true to Hilt's key set in the activity-retained component. Hilt's ViewModel
         * factory checks this set to decide whether it should build the class. LazyClassKey keys
         * by class name, so the class is not loaded just to fill the map.
         */
        @Provides
        @IntoMap
        @LazyClassKey(ModifyLoginPasswordViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ModifyLoginPasswordViewModelBinding {
        /**
         * Puts the injected view model into the ViewModel-component map under the same key; Hilt
         * fetches the instance from there.
         */
        @Binds
        @IntoMap
        @LazyClassKey(ModifyLoginPasswordViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ModifyLoginPasswordViewModel viewModel);
    }
}
