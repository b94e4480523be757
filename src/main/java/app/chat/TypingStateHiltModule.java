/*
 * Registers VoiceTranscribeViewModel with Hilt in two halves. The module installed in
 * ActivityRetainedComponent adds a true entry, keyed by the view-model class, to the
 * HiltViewModelMap.KeySet map. The module in ViewModelComponent binds the injected instance into
 * HiltViewModelMap under the same class key. Both entries are needed for Hilt to resolve this view
 * model.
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

@OriginatingElement(topLevelClass = VoiceTranscribeViewModel.class)
public final class TypingStateHiltModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class TypingStateFlagModule {

        @Provides
        @IntoMap
        @LazyClassKey(VoiceTranscribeViewModel.class)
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
        @LazyClassKey(VoiceTranscribeViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bind(VoiceTranscribeViewModel viewModel);
    }
}
