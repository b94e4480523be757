/*
 * Dagger factory whose get() always returns Boolean.TRUE, boxed through getFlag. create() hands
 * out the one shared instance from InstanceHolder, which is built when that holder class is first
 * used.
 */
package app.coupon.purchaserecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KeySetProvider implements Factory {
  public KeySetProvider() {
  }

  @Override
  public Object get() {
    return getFlag();
  }

  public Boolean getFlag() {
    return Boolean.TRUE;
  }

  public static KeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the same true as a primitive.
   */
  public static boolean isEnabled() {
    return true;
  }

  public KeySetProvider(int i) {
  }

  public static final class InstanceHolder {
    public static final KeySetProvider INSTANCE = new KeySetProvider(0);
  }
}
