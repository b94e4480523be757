/*
 * Provider whose get, getFlag and static provide all return true. create hands out one shared
 * instance held by the nested InstanceHolder.
 */
package app.settings.cache;

import t50.a0_2;
import t50.e_2;
import t50.h_2;
import t50.z_2;

@a0_2
@e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class HiltViewModelKeySet implements h_2 {
   public HiltViewModelKeySet() {
   }

   public static HiltViewModelKeySet create() {
      return InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return true;
   }

   public Boolean getFlag() {
      return Boolean.TRUE;
   }

   @Override
   public Object get() {
      return Boolean.TRUE;
   }

   public HiltViewModelKeySet(int marker) {
   }

   /**
    * Java initialises this nested class only on first access, so the shared instance is built the
    * first time create runs.
    */
   public static final class InstanceHolder {
      public static final HiltViewModelKeySet INSTANCE = new HiltViewModelKeySet(0);
   }
}
