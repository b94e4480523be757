/*
 * Registers PointsViewModel with Hilt through two modules: one installed in the singleton
 * component contributes true under the PointsViewModel key to the HiltViewModelMap key set, and
 * one installed in the ViewModel component binds PointsViewModel as a ViewModel under the same
 * key. Both must use the same key for the view model to be found.
 */
package app.torratra;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.SingletonComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import daggercore.Binds;
import daggercore.Module;
import daggercore.Provides;

import hiltcore.InstallIn;

import multibindings.IntoMap;
import multibindings.ViewModelKey;

@OriginatingElement(topLevelClass = PointsViewModel.class)
public final class PointsViewModelModule {

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class PointsFeatureModule {
        @Provides
        @IntoMap
        @ViewModelKey(PointsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean enabled() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class PointsViewModelBindModule {
        @Binds
        @IntoMap
        @ViewModelKey(PointsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel viewModel(PointsViewModel pointsViewModel);
    }
}
