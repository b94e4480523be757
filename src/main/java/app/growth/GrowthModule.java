/*
 * Registers GrowthViewModel in Hilt's view-model map through two nested classes: ViewModelBindings
 * binds the view model as a ViewModel entry, and FlagsModule supplies a HiltViewModelMap.KeySet
 * entry for the same class whose value is always true.
 */
package app.growth;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n40.h_2;
import n40.i_2;

@e50.a_2(topLevelClass = GrowthViewModel.class)
public final class GrowthModule {
    @h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class ViewModelBindings {
        @n40.a_2
        @v50.d_2
        @v50.f_2(GrowthViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(GrowthViewModel viewModel);
    }

    @h_2
    @p40.e_2(r40.b_2.class)
    public static final class FlagsModule {
        @i_2
        @v50.d_2
        @v50.f_2(GrowthViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            return true;
        }
    }
}
