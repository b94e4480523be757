/*
 * Registers GrowthScoreViewModel with Hilt's view-model lookup through two nested modules. The
 * singleton-scoped module adds a true entry keyed by the view-model class to the key set. The
 * view-model-scoped module binds the injected GrowthScoreViewModel into the map as a plain
 * ViewModel.
 */
package app.torratra;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import modules.Binds;
import modules.Module;
import modules.Provides;

import install.InstallIn;

import components.SingletonComponent;
import components.ViewModelComponent;

import multibindings.IntoMap;
import multibindings.ViewModelKey;

@OriginatingElement(
    topLevelClass = GrowthScoreViewModel.class
)
public final class ExpLogHiltModule {
   @Module
   @InstallIn(SingletonComponent.class)
   public static final class ExpLogProvidesModule {
      @Provides
      @IntoMap
      @HiltViewModelMap.KeySet
      @ViewModelKey(GrowthScoreViewModel.class)
      public static boolean provideEnabled() {
         // The value is a constant; the entry's presence under this class key is what matters.
         return true;
      }
   }

   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class ExpLogBindsModule {
      @Binds
      @IntoMap
      @HiltViewModelMap
      @ViewModelKey(GrowthScoreViewModel.class)
      public abstract ViewModel bindViewModel(GrowthScoreViewModel viewModel);
   }
}
