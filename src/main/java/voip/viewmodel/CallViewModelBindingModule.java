/*
 * Registers SingleCallViewModel with Hilt's ViewModel support through two nested modules.
 */
package voip.viewmodel;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import modules.Binds;
import modules.Module;
import modules.Provides;

import install.InstallIn;

import components.SingletonComponent;
import components.ViewModelComponent;

import multibindings.ClassKey;
import multibindings.IntoMap;

@OriginatingElement(topLevelClass = SingleCallViewModel.class)
public final class CallViewModelBindingModule {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class CallViewModelBinding {
        // Binds the injected SingleCallViewModel into the ViewModel-component map, keyed by its
        // class.
        @HiltViewModelMap
        @IntoMap
        @ClassKey(SingleCallViewModel.class)
        @Binds
        public abstract ViewModel bindViewModel(SingleCallViewModel singleCallViewModel);
    }

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class CallEnableModule {
        // Adds the SingleCallViewModel class key, with value true, to the singleton-level
        // HiltViewModelMap key set. This key must match the key of the map binding above.
        @Provides
        @IntoMap
        @ClassKey(SingleCallViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
