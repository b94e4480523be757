/*
 * Registers ChatController with Hilt as a view model. The module installed in
 * ActivityRetainedComponent puts a true entry, keyed by the ChatController class, into the
 * HiltViewModelMap.KeySet map. The module in ViewModelComponent binds the injected ChatController
 * into HiltViewModelMap under that same key, and both entries are required for resolution.
 */
package app.chat;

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

@OriginatingElement(topLevelClass = ChatController.class)
public final class ViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class DefaultFlagModule {
        @Provides
        @IntoMap
        @LazyClassKey(ChatController.class)
        @HiltViewModelMap.KeySet
        public static boolean provideFlag() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(ChatController.class)
        @HiltViewModelMap
        public abstract ViewModel bind(ChatController viewModel);
    }
}
