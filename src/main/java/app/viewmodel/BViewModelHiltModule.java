/*
 * Registers MainViewModel for lookup by class. One nested module binds it into the ViewModel map
 * under its class key. The other adds the same class key, with the value true, to the
 * HiltViewModelMap key set. Hilt reads both when it resolves a view model by class.
 */
package app.viewmodel;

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

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class BViewModelHiltModule {

    /**
     * The map entry is installed in ViewModelComponent, while the key-set entry below goes into
     * ActivityRetainedComponent.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BViewModelBindingModule {

        @Binds
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(MainViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class BViewModelKeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
