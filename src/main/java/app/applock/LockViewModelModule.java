/*
 * Registers c_2 with Hilt's view model map through two nested modules, both keyed with c_2.class.
 * FeatureFlagModule contributes true to the HiltViewModelMap key set, and ViewModelBinding binds a
 * c_2 as a ViewModel.
 */
package app.applock;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@e50.a_2(
   topLevelClass = c_2.class
)
public final class LockViewModelModule {
   @n40.h_2
   @p40.e_2(r40.b_2.class)
   public static final class FeatureFlagModule {
      @n40.i_2
      @v50.d_2
      @v50.f_2(c_2.class)
      @HiltViewModelMap.KeySet
      public static boolean provideEnabled() {
         return true;
      }
   }

   @n40.h_2
   @p40.e_2(r40.f_2.class)
   public abstract static class ViewModelBinding {
      @n40.a_2
      @v50.d_2
      @v50.f_2(c_2.class)
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(c_2 viewModel);
   }
}
