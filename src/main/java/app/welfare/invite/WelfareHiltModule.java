/*
 * Dagger Hilt wiring for ValriToViewModel: an abstract binding that puts it into the
 * HiltViewModelMap, and a static provider that returns true under HiltViewModelMap.KeySet.
 */
package app.welfare.invite;

import androidx.lifecycle.i2_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@e50.a_2(topLevelClass = ValriToViewModel.class)
public final class WelfareHiltModule {

    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class ViewModelBindingModule {
        @n40.a_2
        @v50.d_2
        @v50.f_2(ValriToViewModel.class)
        @HiltViewModelMap
        public abstract i2_2 bindFactory(ValriToViewModel valriToViewModel);
    }

    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class FlagsModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(ValriToViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideEnabled() {
            // A constant true for the ValriToViewModel key-set binding.
            return true;
        }
    }
}
