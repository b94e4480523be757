/*
 * Supplies the constant true for the view-model key set. get boxes the result of getEnabled, and
 * the static provide returns the same value unboxed. create never allocates; it returns one shared
 * instance, built through the int constructor when the nested holder class is first loaded.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class CheckoutKeySetProvider implements Factory {
  public CheckoutKeySetProvider() {
  }

  @Override
  public Object get() {
    return getEnabled();
  }

  public Boolean getEnabled() {
    return true;
  }

  public static CheckoutKeySetProvider create() {
    return CheckoutKeySetHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public CheckoutKeySetProvider(int i) {
  }

  public static final class CheckoutKeySetHolder {
    public static final CheckoutKeySetProvider INSTANCE = new CheckoutKeySetProvider(0);
  }
}
