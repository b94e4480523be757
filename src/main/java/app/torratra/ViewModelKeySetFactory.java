/*
 * Supplies the constant true that marks GrowthScoreViewModel in the key set. create always returns
 * the one shared factory held in InstanceHolder. get boxes provideEnabled's result into a Boolean.
 */
package app.torratra;

import di.GeneratedCode;
import di.Provider;
import di.QualifierMetadata;
import di.ScopeMetadata;

@ScopeMetadata
@GeneratedCode
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetFactory implements Provider {
   public ViewModelKeySetFactory() {
   }

   public static ViewModelKeySetFactory create() {
      return ViewModelKeySetFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provideEnabled() {
      return true;
   }

   public Boolean getEnabled() {
      return provideEnabled();
   }

   @Override
   public Object get() {
      return getEnabled();
   }

   /**
    * Used only to build the shared INSTANCE; the int argument is ignored.
    */
   public ViewModelKeySetFactory(int marker) {
   }

   /**
    * The nested holder class is initialized on first access, so INSTANCE is created lazily and
    * only once under Java class initialization.
    */
   public static final class InstanceHolder {
      public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory(0);
   }
}
