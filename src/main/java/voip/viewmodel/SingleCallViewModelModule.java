/*
 * Registers VoipRingController with Hilt's ViewModel support through two nested modules.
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

@OriginatingElement(topLevelClass = VoipRingController.class)
public final class SingleCallViewModelModule {

    @Module
    @InstallIn({SingletonComponent.class})
    public static final class SingleCallEnableModule {
        // Adds VoipRingController's class key, with value true, to the singleton-level
        // HiltViewModelMap key set. It must match the key of the map binding below.
        @Provides
        @IntoMap
        @ClassKey(VoipRingController.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class SingleCallBindingModule {
        // Binds the injected VoipRingController into the ViewModel-component map under its class
        // key, the same key the key set above declares.
        @HiltViewModelMap
        @IntoMap
        @ClassKey(VoipRingController.class)
        @Binds
        public abstract ViewModel bindViewModel(VoipRingController voipRingController);
    }
}
