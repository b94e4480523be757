/*
 * Registers GroupProfileSettingsViewModel with Hilt through two Dagger modules. One binds the view
 * model into the view-model map inside the view-model component. The other contributes true for
 * the same lazy class key to the key set at activity-retained scope.
 */
package app.groupdetail;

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

@OriginatingElement(topLevelClass = GroupProfileSettingsViewModel.class)
public final class ViewModelModule {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(GroupProfileSettingsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(GroupProfileSettingsViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProvidesModule {
        @Provides
        @IntoMap
        @LazyClassKey(GroupProfileSettingsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
