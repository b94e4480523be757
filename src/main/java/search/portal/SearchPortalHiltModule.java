/*
 * Registers SearchPortalViewModel with Hilt's view model machinery in two parts. The abstract
 * binding puts the injected instance into the view-model map inside ViewModelComponent, keyed by
 * the class. The provider adds the same class key to the key set in ActivityRetainedComponent, so
 * the class is recognised as a Hilt view model.
 */
package search.portal;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import di.Binds;
import di.Module;
import di.Provides;

import hilt.InstallIn;

import multibindings.IntoMap;
import multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = SearchPortalViewModel.class)
public final class SearchPortalHiltModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class SearchPortalViewModelBinding {

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(SearchPortalViewModel.class)
        public abstract ViewModel bindViewModel(SearchPortalViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class SearchPortalFlagModule {

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(SearchPortalViewModel.class)
        public static boolean provideEnabled() {
            return true;
        }
    }
}
