/*
 * Registers PointsViewModel with Hilt through two nested modules, both keyed by
 * PointsViewModel.class. One provides a constant true flag, and the other binds the view model as
 * i2_2.
 */
package app.profile.points;

import androidx.lifecycle.i2_2;

@e50.a_2(topLevelClass = PointsViewModel.class)
public final class ViewModelHiltModule {
    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class ProvidesFlagModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(PointsViewModel.class)
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provideFlag() {
            // Constant, so no input can turn the flag off.
            return true;
        }
    }

    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class BindsModule {
        @n40.a_2
        @v50.d_2
        @v50.f_2(PointsViewModel.class)
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract i2_2 bindViewModel(PointsViewModel viewModel);
    }
}
