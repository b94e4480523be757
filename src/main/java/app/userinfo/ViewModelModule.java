/*
 * Hilt modules that register UserInfoViewModel, keyed lazily by its class. One module puts a true
 * marker into the key set of the activity-retained component. The other binds the injected view
 * model into the view-model map of the view-model component.
 */
package app.userinfo;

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

@OriginatingElement(topLevelClass = UserInfoViewModel.class)
public final class ViewModelModule {

    // Registers the view model's key in Hilt's view model key set.
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelFlagModule {

        @Provides
        @IntoMap
        @LazyClassKey(UserInfoViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // Only the class key carries information here, and the boolean value just marks
            // membership in the key set.
            return true;
        }
    }

    // Binds the view model into Hilt's view model map.
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindingModule {

        public ViewModelBindingModule() {
        }

        /**
         * The method has no body: it exposes UserInfoViewModel as a ViewModel map entry, and
         * Dagger supplies the instance from the view model's own binding.
         */
        @Binds
        @IntoMap
        @LazyClassKey(UserInfoViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(UserInfoViewModel viewModel);
    }
}
