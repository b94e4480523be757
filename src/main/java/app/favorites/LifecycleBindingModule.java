/*
 * Registers FavoritesViewModel with Hilt in two places. Inside ViewModelComponent it binds the
 * view model into the HiltViewModelMap under a lazy class key. Inside ActivityRetainedComponent it
 * adds true under the same key to the key set, which Hilt consults to recognise the class as an
 * injectable view model. Both entries must use the same class key for the lookup to succeed.
 */
package app.favorites;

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

@OriginatingElement(topLevelClass = FavoritesViewModel.class)
public final class LifecycleBindingModule {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class LifecycleViewModelBinding {
        @LazyClassKey(FavoritesViewModel.class)
        @IntoMap
        @HiltViewModelMap
        @Binds
        public abstract ViewModel bindViewModel(FavoritesViewModel favoritesViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class FlagProvider {
        @IntoMap
        @Provides
        @LazyClassKey(FavoritesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideFlag() {
            return true;
        }
    }
}
