/*
 * Registers RegionSelectViewModel with Hilt's view-model lookup in two parts. bindViewModel maps
 * the class into the HiltViewModelMap, and isEnabled adds its key to HiltViewModelMap.KeySet with
 * the value true.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@e50.a_2(
        topLevelClass = RegionSelectViewModel.class
)
public final class ViewModelHiltModule {
    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class BindsViewModelModule {
        @n40.a_2
        @v50.d_2
        @v50.f_2(RegionSelectViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RegionSelectViewModel viewModel);
    }

    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class EnabledModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(RegionSelectViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }
}
