/*
 * Works as a Dagger Factory that always returns Boolean.TRUE and carries the qualifier metadata of
 * Hilt's view-model key set. get, getValue and the static isEnabled all give true.
 */
package account.appeal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class SubmitKeySetProvider implements Factory {

  public SubmitKeySetProvider() {}

  public SubmitKeySetProvider(int ignored) {}

  /**
   * Class initialization on first use of INSTANCE creates the single shared instance lazily and
   * just once, and getInstance returns it.
   */
  public static final class SubmitKeySetHolder {
    public static final SubmitKeySetProvider INSTANCE = new SubmitKeySetProvider(0);
  }

  public static boolean isEnabled() {
    return true;
  }

  public static SubmitKeySetProvider getInstance() {
    return SubmitKeySetHolder.INSTANCE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }
}
