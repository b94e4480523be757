/*
 * Registers AddFriendViewModel with Hilt through two modules. ViewModelBindingModule, installed in
 * ViewModelComponent, puts the view model into the HiltViewModelMap under a lazy class key.
 * ViewModelFlagModule, installed in ActivityRetainedComponent, adds true under the same key to the
 * KeySet map.
 */
package app.addfriend;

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

@OriginatingElement(topLevelClass = AddFriendViewModel.class)
public final class ViewModelModule {

    @InstallIn(ViewModelComponent.class)
    @Module
    public abstract static class ViewModelBindingModule {
        @Binds
        @LazyClassKey(AddFriendViewModel.class)
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(AddFriendViewModel addFriendViewModel);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @Module
    public static final class ViewModelFlagModule {
        @Provides
        @IntoMap
        @LazyClassKey(AddFriendViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideViewModelFlag() {
            return true;
        }
    }
}
