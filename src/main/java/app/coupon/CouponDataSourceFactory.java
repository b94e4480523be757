/*
 * Builds b_2 objects from an ApiService. Each get() call asks the held w_2 for an ApiService and
 * passes it to newInstance, which constructs a new b_2 around it.
 */
package app.coupon;

import app.api.ApiService;

import t50.a0_2;
import t50.w_2;
import t50.z_2;

@a0_2
@t50.e_2
@z_2
public final class CouponDataSourceFactory implements t50.h_2<b_2> {
   public final w_2<ApiService> provider;

   public CouponDataSourceFactory(w_2<ApiService> provider) {
      this.provider = provider;
   }

   public static CouponDataSourceFactory create(w_2<ApiService> provider) {
      return new CouponDataSourceFactory(provider);
   }

   public static b_2 newInstance(ApiService apiService) {
      return new b_2(apiService);
   }

   @Override
   public b_2 get() {
      return newInstance((ApiService)this.provider.get());
   }
}
