/*
 * A Dagger Factory qualified by HiltViewModelMap.KeySet whose get() always yields true through
 * enabled(), while create() returns one shared instance.
 */
package app.friends;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class RemarkEditKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from enabled() into the Boolean that the Factory interface
    // requires.
    return enabled();
  }

  public static RemarkEditKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean enabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final RemarkEditKeySetFactory INSTANCE = new RemarkEditKeySetFactory();
  }
}
