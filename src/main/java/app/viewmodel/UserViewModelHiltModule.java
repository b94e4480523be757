/*
 * Registers UserViewModel for lookup by class. One nested module binds it into the ViewModel map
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

@OriginatingElement(topLevelClass = UserViewModel.class)
public final class UserViewModelHiltModule {

    /**
     * The map entry is installed in ViewModelComponent, while the key-set entry below goes into
     * ActivityRetainedComponent.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class UserViewModelBindingModule {

        @Binds
        @IntoMap
        @LazyClassKey(UserViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(UserViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class UserViewModelKeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(UserViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
