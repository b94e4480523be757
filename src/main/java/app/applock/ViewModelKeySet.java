/*
 * Supplies the constant true for the HiltViewModelMap.KeySet entry, returned by provide, getValue
 * and get alike. create returns one shared instance from InstanceHolder, which the JVM initialises
 * on first use.
 */
package app.applock;

import t50.a0_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySet implements t50.h_2 {
   public ViewModelKeySet() {
   }

   public static ViewModelKeySet create() {
      return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return true;
   }

   public Boolean getValue() {
      return Boolean.TRUE;
   }

   @Override
   public Object get() {
      return Boolean.TRUE;
   }

   public ViewModelKeySet(int i) {
   }

   public static final class InstanceHolder {
      public static final ViewModelKeySet INSTANCE = new ViewModelKeySet(0);
   }
}
