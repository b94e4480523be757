/*
 * Builds a new CacheManageViewModel from an injected Context qualified as the application context.
 * get delegates to the static provideCacheManager, and create wraps a Context provider in a
 * factory.
 */
package app.settings.cache;

import android.content.Context;

import t50.a0_2;
import t50.e_2;
import t50.h_2;
import t50.w_2;
import t50.z_2;

@a0_2
@e_2
@z_2("dagger.hilt.android.qualifiers.ApplicationContext")
public final class CacheManagerFactory implements h_2<CacheManageViewModel> {
   public final w_2<Context> contextProvider;

   public CacheManagerFactory(w_2<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static CacheManagerFactory create(w_2<Context> contextProvider) {
      return new CacheManagerFactory(contextProvider);
   }

   public static CacheManageViewModel provideCacheManager(Context context) {
      return new CacheManageViewModel(context);
   }

   @Override
   public CacheManageViewModel get() {
      // Nothing is cached: each call resolves the Context provider again and returns a fresh view
      // model.
      return provideCacheManager(this.contextProvider.get());
   }
}
