/*
 * Registers ModifyPayPasswordViewModel with Hilt in two parts. EnabledModule contributes true to
 * the HiltViewModelMap key set, and ViewModelBinding's abstract method binds the concrete view
 * model as a ViewModel in HiltViewModelMap; both are keyed by the same class.
 */
package app.settings.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@e50.a_2(topLevelClass = ModifyPayPasswordViewModel.class)
public final class ModifyPayPasswordModule {

    @n40.h_2
    @p40.e_2(r40.b_2.class)
    public static final class EnabledModule {
        @n40.i_2
        @v50.d_2
        @v50.f_2(ModifyPayPasswordViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean isEnabled() {
            return true;
        }
    }

    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public abstract static class ViewModelBinding {
        @n40.a_2
        @v50.d_2
        @v50.f_2(ModifyPayPasswordViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ModifyPayPasswordViewModel viewModel);
    }
}
