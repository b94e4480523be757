/*
 * Supplies the constant true for the view-model key set. get boxes the result of getEnabled, and
 * the static provide returns the same value unboxed. create returns one shared instance, built
 * through the int constructor when the nested holder class first loads.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class OrderKeySetProvider implements Factory {
  public OrderKeySetProvider() {
  }

  @Override
  public Object get() {
    return getEnabled();
  }

  public Boolean getEnabled() {
    return true;
  }

  public static OrderKeySetProvider create() {
    return OrderKeySetHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public OrderKeySetProvider(int i) {
  }

  public static final class OrderKeySetHolder {
    public static final OrderKeySetProvider INSTANCE = new OrderKeySetProvider(0);
  }
}
