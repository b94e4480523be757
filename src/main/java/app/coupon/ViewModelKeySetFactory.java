/*
 * Supplies the constant true for the HiltViewModelMap.KeySet entry, since get, isEnabled and
 * getEnabledFlag all return true. create hands out the single shared instance held in
 * InstanceHolder, which is built on first access of that nested class.
 */
package app.coupon;

import t50.a0_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetFactory implements t50.h_2 {
   public ViewModelKeySetFactory() {}

   public static ViewModelKeySetFactory create() {
      return ViewModelKeySetFactory.InstanceHolder.INSTANCE;
   }

   public static boolean isEnabled() {
      return true;
   }

   public Boolean getEnabledFlag() {
      return true;
   }

   @Override
   public Object get() {
      return isEnabled();
   }

   // The argument is ignored.
   public ViewModelKeySetFactory(int unused) {}

   public static final class InstanceHolder {
      public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory(0);
   }
}
