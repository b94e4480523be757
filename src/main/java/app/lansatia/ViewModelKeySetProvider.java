/*
 * Answers true in every form: get(), getTrue() and isEnabled() all return true, and getInstance()
 * returns the one instance held in KeySetHolder.
 */
package app.lansatia;

import t50.a0_2;
import t50.e_2;
import t50.h_2;
import t50.z_2;

@a0_2
@e_2
@z_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetProvider implements h_2 {
  public ViewModelKeySetProvider() {
  }

  public ViewModelKeySetProvider(int i) {
  }

  public static ViewModelKeySetProvider getInstance() {
    return KeySetHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getTrue() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  /**
   * The JVM initializes this nested class on first access to INSTANCE, such as the first
   * getInstance() call, so the instance is built then.
   */
  public static final class KeySetHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);
  }
}
