/*
 * A Dagger factory whose get and getValue both yield Boolean.TRUE, the entry recorded under Hilt's
 * view-model KeySet qualifier. create returns one shared instance, which the nested holder class
 * builds once, on first access.
 */
package app.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ForgetPasswordKeySet implements Factory {
  public ForgetPasswordKeySet() {
  }

  public ForgetPasswordKeySet(int unused) {
  }

  public Boolean getValue() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public static ForgetPasswordKeySet create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ForgetPasswordKeySet INSTANCE = new ForgetPasswordKeySet(0);
  }
}
