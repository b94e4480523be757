/*
 * Registers ModifyPhoneViewModel with Hilt through two nested modules. The ViewModelComponent
 * module binds the class into the HiltViewModelMap, keyed by its class, so the Hilt view-model
 * factory can construct it. The ActivityRetainedComponent module adds a true entry under the same
 * key to the KeySet map, and that entry marks the class as one Hilt may create. Both modules must
 * use the same LazyClassKey for the two maps to match.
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

@OriginatingElement(topLevelClass = ModifyPhoneViewModel.class)
public final class TimerViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class TimerBindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(ModifyPhoneViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ModifyPhoneViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class TimerKeySetModule {
        @Provides
        @IntoMap
        @LazyClassKey(ModifyPhoneViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
