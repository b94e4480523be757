/*
 * Registers UserProfileSettingsViewModel with Hilt's view-model map through two nested modules.
 * ViewModelKeyModule adds the class to the HiltViewModelMap key set with the value true.
 * ViewModelBindingModule binds an injected UserProfileSettingsViewModel as a ViewModel entry under
 * the same class.
 */
package app.friends;

import androidx.lifecycle.ViewModel;

@e50.a_2(topLevelClass = UserProfileSettingsViewModel.class)
public final class UserProfileViewModelModule {

    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class ViewModelKeyModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(UserProfileSettingsViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
        public static boolean provideEnabled$presentation_productionRelease() {
            return true;
        }
    }

    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class ViewModelBindingModule {
        @n40.a_2
        @v50.d_2
        @v50.f_2(UserProfileSettingsViewModel.class)
        @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
        public abstract ViewModel bindViewModel$presentation_productionRelease(UserProfileSettingsViewModel viewModel);
    }
}
