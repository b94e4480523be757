/*
 * Declares ChatViewModel to Hilt's view-model lookup through two nested modules, each installed in
 * a different component.
 */
package app.chat;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import install.InstallIn;

import modules.Binds;
import modules.Module;
import modules.Provides;

import multibindings.IntoMap;
import multibindings.ViewModelKey;

@OriginatingElement(topLevelClass = ChatViewModel.class)
public final class ChatViewModelModule {
   @Module
   @InstallIn(ViewModelComponent.class)
   public abstract static class ViewModelBindings {
      /**
       * Binds ChatViewModel into the ViewModel map under its own class key, inside the view-model
       * component.
       */
      @Binds
      @IntoMap
      @ViewModelKey(ChatViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel bindFactory(ChatViewModel viewModel);
   }

   @Module
   @InstallIn(ActivityRetainedComponent.class)
   public static final class ViewModelKeyModule {
      /**
       * Adds ChatViewModel's class key to Hilt's key set in the activity-retained component; the
       * value is always true.
       */
      @Provides
      @IntoMap
      @ViewModelKey(ChatViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provideEnabled() {
         return true;
      }
   }
}
