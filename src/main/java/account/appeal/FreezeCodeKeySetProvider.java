/*
 * Serves as a Dagger Factory tagged with the qualifier metadata of Hilt's view-model key set that
 * always produces Boolean.TRUE. get, getValue and the static isEnabled each return true.
 */
package account.appeal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class FreezeCodeKeySetProvider implements Factory {

  public FreezeCodeKeySetProvider() {}

  public FreezeCodeKeySetProvider(int ignored) {}

  /**
   * The JVM builds INSTANCE when this class is first touched, so getInstance creates the shared
   * instance lazily and exactly once.
   */
  public static final class FreezeCodeKeySetHolder {
    public static final FreezeCodeKeySetProvider INSTANCE = new FreezeCodeKeySetProvider(0);
  }

  public static boolean isEnabled() {
    return true;
  }

  public static FreezeCodeKeySetProvider getInstance() {
    return FreezeCodeKeySetHolder.INSTANCE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }
}
