/*
 * Stateless factory whose get(), getEnabled() and isEnabled() all report true. The one shared
 * instance lives in a nested holder class, so it is created on the first getInstance() call, and
 * the int constructor exists to build it.
 */
package app.veltavan.editor;

import t50.DaggerGenerated;
import t50.Factory;
import t50.QualifierMetadata;
import t50.ScopeMetadata;

/**
 * Provides the view model's entry in the Hilt view model key set.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class EditorKeySetProvider implements Factory {
  public EditorKeySetProvider() {}

  public static final class SingletonHolder {
    public static final EditorKeySetProvider INSTANCE = new EditorKeySetProvider(0);
  }

  public static EditorKeySetProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean getEnabled() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public EditorKeySetProvider(int ignored) {}
}
