/*
 * Registers ResetPasswordPageViewModel with Hilt through two bindings that work as a pair, both
 * keyed lazily by that class. Defaults puts true into the view-model key set of the
 * activity-retained component. ViewModelBindings binds the view model into the ViewModel map of
 * the view-model component. Hilt's view-model factory checks the key set before it takes the
 * instance from the map.
 */
package app.login;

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

@OriginatingElement(topLevelClass = ResetPasswordPageViewModel.class)
public final class ForgetPasswordViewModelModule {
    
    public ForgetPasswordViewModelModule() {
        super();
    }
    
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class Defaults {
        
        public Defaults() {
            super();
        }
        
        @Provides
        @IntoMap
        @LazyClassKey(ResetPasswordPageViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
    
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ViewModelBindings {
        
        public ViewModelBindings() {
            super();
        }
        
        @Binds
        @IntoMap
        @LazyClassKey(ResetPasswordPageViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ResetPasswordPageViewModel vm);
    }
}
