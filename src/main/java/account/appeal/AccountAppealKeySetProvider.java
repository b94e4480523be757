/*
 * Acts as a Dagger Factory that always yields Boolean.TRUE and carries the qualifier metadata of
 * Hilt's view-model key set. get, getValue and the static isEnabled all return true.
 */
package account.appeal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class AccountAppealKeySetProvider implements Factory {

  public AccountAppealKeySetProvider() {}

  public AccountAppealKeySetProvider(int ignored) {}

  /**
   * Class initialization on first access to INSTANCE creates the one shared instance lazily and
   * only once, and getInstance returns that instance.
   */
  public static final class AccountAppealKeySetHolder {
    public static final AccountAppealKeySetProvider INSTANCE = new AccountAppealKeySetProvider(0);
  }

  public static boolean isEnabled() {
    return true;
  }

  public static AccountAppealKeySetProvider getInstance() {
    return AccountAppealKeySetHolder.INSTANCE;
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }
}
