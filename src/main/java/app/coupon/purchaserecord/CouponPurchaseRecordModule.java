/*
 * Registers CouponPurchaseRecordViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same class. The activity-retained module adds the class to the key set with a true
 * flag. The view-model module binds the instance into the view-model map, so Hilt can create it
 * through its injected constructor.
 */
package app.coupon.purchaserecord;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CouponPurchaseRecordViewModel.class
)
public final class CouponPurchaseRecordModule {

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class ViewModelFlagModule {
    @Provides
    @IntoMap
    @LazyClassKey(CouponPurchaseRecordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
      return true;
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class ViewModelBindingModule {
    @Binds
    @IntoMap
    @LazyClassKey(CouponPurchaseRecordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(CouponPurchaseRecordViewModel vm);
  }
}
