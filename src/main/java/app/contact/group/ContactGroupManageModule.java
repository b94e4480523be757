/*
 * Hilt modules for ContactGroupManageViewModel. The binding module, installed in the ViewModel
 * component, binds the view model into Hilt's view-model map keyed by its class. The defaults
 * module, installed in the activity-retained component, adds the same class key with the value
 * true to the key set. The outer class only groups the two modules and holds no code of its own.
 */
package app.contact.group;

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

@OriginatingElement(topLevelClass = ContactGroupManageViewModel.class)
public final class ContactGroupManageModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ContactGroupManageBindingModule {
        @Binds
        @LazyClassKey(ContactGroupManageViewModel.class)
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ContactGroupManageViewModel contactGroupManageViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ContactGroupManageDefaultsModule {
        @HiltViewModelMap.KeySet
        @Provides
        @LazyClassKey(ContactGroupManageViewModel.class)
        @IntoMap
        public static boolean provide() {
            return true;
        }
    }
}
