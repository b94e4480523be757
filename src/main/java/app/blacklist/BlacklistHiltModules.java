/*
 * Registers d_2 as a Hilt view model through two modules keyed by the same class.
 * BlacklistFactoryBinding, installed in ViewModelComponent, binds d_2 into the view model map
 * under a lazy class key; BlacklistEnabledModule, installed in ActivityRetainedComponent, adds
 * that key to the KeySet map. Both keys must name d_2 for the entries to match.
 */
package app.blacklist;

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

import app.blacklist.d_2;

@OriginatingElement(
        topLevelClass = d_2.class
)
public final class BlacklistHiltModules {
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BlacklistFactoryBinding {
        public BlacklistFactoryBinding() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(d_2.class)
        @HiltViewModelMap
        public abstract ViewModel bindFactory(d_2 viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class BlacklistEnabledModule {
        public BlacklistEnabledModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(d_2.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // The constant true is only the map value; the entry's key is what matters.
            return true;
        }
    }
}
