/*
 * Supplies c_2 instances for dependency injection. get() asks the ApiService provider for a
 * service and hands it to provideInstance, so every call yields a new c_2 rather than a cached
 * one.
 */
package app.applock;

import app.api.ApiService;

import t50.a0_2;
import t50.w_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2
public final class AppLockViewModelFactory implements t50.h_2<c_2> {
   public final w_2<ApiService> provider;

   public AppLockViewModelFactory(w_2<ApiService> provider) {
      this.provider = provider;
   }

   public static AppLockViewModelFactory create(w_2<ApiService> provider) {
      return new AppLockViewModelFactory(provider);
   }

   public static c_2 provideInstance(ApiService service) {
      return new c_2(service);
   }

   @Override
   public c_2 get() {
      return provideInstance(this.provider.get());
   }
}
