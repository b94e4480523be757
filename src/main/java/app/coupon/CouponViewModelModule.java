/*
 * Two nested modules expose b_2 to Hilt. One carries HiltViewModelMap and declares b_2 as a
 * ViewModel for the map. The other carries HiltViewModelMap.KeySet and supplies true for b_2's key
 * entry.
 */
package app.coupon;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import n40.i_2;

@e50.a_2(
   topLevelClass = b_2.class
)
public final class CouponViewModelModule {

    @n40.h_2
    @p40.e_2(r40.f_2.class)
    public static abstract class CouponViewModelBindingModule {
      @n40.a_2
      @v50.d_2
      @v50.f_2(b_2.class)
      @HiltViewModelMap
      public abstract ViewModel bindViewModel(b_2 viewModel);
   }

   @n40.h_2
   @p40.e_2(r40.b_2.class)
   public static final class CouponViewModelKeyModule {
      @i_2
      @v50.d_2
      @v50.f_2(b_2.class)
      @HiltViewModelMap.KeySet
      public static boolean provideEnabled() {
         return true;
      }
   }
}
