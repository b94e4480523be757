/*
 * Two nested binding holders, both annotated with CacheManageViewModel.class. FlagBindings
 * supplies a constant true from provide. ViewModelBinding declares an abstract bind that exposes a
 * CacheManageViewModel as an i2_2 for the injection framework to implement.
 */
package app.settings.cache;

import androidx.lifecycle.i2_2;

@e50.a_2(
   topLevelClass = CacheManageViewModel.class
)
public final class CacheManagerModule {

   @n40.h_2
   @p40.e_2(
      r40.b_2.class
   )
   public static final class FlagBindings {
      @n40.i_2
      @v50.d_2
      @v50.f_2(CacheManageViewModel.class)
      @dagger.hilt.android.internal.lifecycle.f_2.a_2
      public static boolean provide() {
         return true;
      }
   }

   @n40.h_2
   @p40.e_2(
      r40.f_2.class
   )
   public abstract static class ViewModelBinding {
      @n40.a_2
      @v50.d_2
      @v50.f_2(CacheManageViewModel.class)
      @dagger.hilt.android.internal.lifecycle.f_2
      public abstract i2_2 bind(CacheManageViewModel viewModel);
   }
}
