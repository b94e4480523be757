/*
 * Registers WelcomePhrasesViewModel with Hilt's view-model lookup through two nested modules. The
 * first, installed in the activity-retained component, contributes the class key to the
 * HiltViewModelMap.KeySet map. The second, installed in the ViewModel component, binds the
 * injected view model into HiltViewModelMap under the same lazy class key.
 */
package app.welcome.editor;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import daggerapi.Binds;
import daggerapi.Module;
import daggerapi.Provides;

import hilt.InstallIn;

import multibindings.IntoMap;
import multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = WelcomePhrasesViewModel.class)
public final class WelcomeHiltModule {

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class FeatureFlagModule {

        @Provides
        @IntoMap
        @LazyClassKey(WelcomePhrasesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {

        @Binds
        @IntoMap
        @LazyClassKey(WelcomePhrasesViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(WelcomePhrasesViewModel welcomePhrasesViewModel);
    }
}
