/*
 * Registers AppUpdateViewModel in two ways. KeyModule contributes a true flag tagged with
 * AppUpdateViewModel.class, and BindsModule exposes the view model as an i2_2 under the same tag.
 */
package aboutus;

import androidx.lifecycle.i2_2;

/**
 * 注册当前模块可提供的 ViewModel。
 */
@e50.a_2(topLevelClass = AppUpdateViewModel.class)
public final class ViewModelBindingModule {
    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class KeyModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(AppUpdateViewModel.class)
        @dagger.hilt.android.internal.lifecycle.f_2.a_2
        public static boolean provide() {
            return true;
        }
    }

    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class BindsModule {
        /**
         * Abstract with no body, so the i2_2 it supplies is the viewModel argument itself. This
         * requires AppUpdateViewModel to be an i2_2.
         */
        @n40.a_2
        @v50.d_2
        @v50.f_2(AppUpdateViewModel.class)
        @dagger.hilt.android.internal.lifecycle.f_2
        public abstract i2_2 binds(AppUpdateViewModel viewModel);
    }
}
