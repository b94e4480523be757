/*
 * A Factory whose every accessor yields true, shared as one instance.
 */
package app.chat;

import injection.DaggerGenerated;
import injection.Factory;
import injection.QualifierMetadata;
import injection.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements Factory {
   public ViewModelKeySetProvider() {
   }

   public static boolean isEnabled() {
      return true;
   }

   @Override
   public Object get() {
      return Boolean.TRUE;
   }

   public Boolean getBooleanValue() {
      return true;
   }

   public static ViewModelKeySetProvider getInstance() {
      // The instance lives in a nested holder class, so it is created through the int constructor
      // when InstanceHolder is first used.
      return ViewModelKeySetProvider.InstanceHolder.INSTANCE;
   }

   /**
    * The int argument is never read.
    */
   public ViewModelKeySetProvider(int ignored) {
   }

   public static final class InstanceHolder {
      public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
   }
}
