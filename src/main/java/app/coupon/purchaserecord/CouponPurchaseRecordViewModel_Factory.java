/*
 * Dagger factory that builds a CouponPurchaseRecordViewModel from two providers. get() asks each
 * provider for a value at call time and hands both to newInstance, which calls the constructor
 * directly. The factory keeps no instance, so every get() constructs a new view model.
 */
package app.coupon.purchaserecord;

import androidx.lifecycle.SavedStateHandle;

import app.api.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponPurchaseRecordViewModel_Factory implements Factory<CouponPurchaseRecordViewModel> {
  public final Provider<ApiService> apiProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CouponPurchaseRecordViewModel_Factory(Provider<ApiService> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.apiProvider = apiProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CouponPurchaseRecordViewModel get() {
    return newInstance(apiProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the providers; nothing is fetched until get() runs.
   */
  public static CouponPurchaseRecordViewModel_Factory create(Provider<ApiService> apiProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CouponPurchaseRecordViewModel_Factory(apiProvider, savedStateHandleProvider);
  }

  public static CouponPurchaseRecordViewModel newInstance(ApiService api,
      SavedStateHandle savedStateHandle) {
    return new CouponPurchaseRecordViewModel(api, savedStateHandle);
  }
}
