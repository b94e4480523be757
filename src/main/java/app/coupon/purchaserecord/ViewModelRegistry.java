package app.coupon.purchaserecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelRegistry {
  @KeepFieldType
  public static CouponPurchaseRecordViewModel field;

  // Class name used as the lazy map key.
  public static String name = "h20.d";
}
