/*
 * Modules that make ContactListViewModel reachable by its class key. One binding adds the view
 * model to the view-model map in ViewModelComponent; the other adds the same class key to the key
 * set installed in ActivityRetainedComponent.
 */
package contact.list;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import hilt.InstallIn;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import multibindings.IntoMap;
import multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ContactListViewModel.class)
public final class ContactViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelFactoryBinding {
        @Binds
        @IntoMap
        @LazyClassKey(ContactListViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModelFactory(ContactListViewModel contactListViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class HiltEnabledProvider {
        @Provides
        @IntoMap
        @LazyClassKey(ContactListViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideHiltEnabled() {
            // Contributes true under the ContactListViewModel key in the key-set map.
            return true;
        }
    }
}
