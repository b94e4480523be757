/*
 * Registers TopicDetailViewModel with Hilt in two parts. BindingModule, installed in the
 * ViewModelComponent, binds the injected instance into Hilt's view-model map keyed by the
 * TopicDetailViewModel class. EnabledModule, installed in the ActivityRetainedComponent, adds an
 * entry under the same class key to Hilt's key set. The boolean it returns is always true.
 */
package app.moments.viewmodel;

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

@OriginatingElement(
        topLevelClass = TopicDetailViewModel.class
)
public final class TopicDetailViewModelModule {

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindingModule {
        @Binds
        @IntoMap
        @LazyClassKey(TopicDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(TopicDetailViewModel topicDetailViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class EnabledModule {
        @IntoMap
        @LazyClassKey(TopicDetailViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        public static boolean isEnabled() {
            return true;
        }
    }
}
