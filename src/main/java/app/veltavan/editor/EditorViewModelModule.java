package app.veltavan.editor;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import e50.OriginatingElement;

import n40.Binds;
import n40.Module;
import n40.Provides;

import p40.InstallIn;

import r40.ActivityRetainedComponent;
import r40.ViewModelComponent;

import v50.IntoMap;
import v50.LazyClassKey;

/**
 * Hilt modules that register FenbeTraViewModel in the view model map and its key set.
 */
@OriginatingElement(topLevelClass = FenbeTraViewModel.class)
public final class EditorViewModelModule {
  /**
   * Places FenbeTraViewModel in the ViewModel map under its lazy class key, installed in
   * ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(FenbeTraViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindEditorViewModel(FenbeTraViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class EnabledFlagModule {
    /**
     * Adds the same class key to the key set installed in ActivityRetainedComponent. The value
     * supplied is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FenbeTraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEditorEnabled() {
      return true;
    }
  }
}
