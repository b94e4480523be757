/*
 * Creates ThemeViewModel instances, which need no dependencies. get and provideThemeViewModel both
 * call newThemeViewModel, so each call builds a new view model. create returns one shared factory,
 * built through the int constructor when the nested holder class is first loaded.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ThemeViewModelFactory implements Factory {
  public ThemeViewModelFactory() {
  }

  @Override
  public Object get() {
    return newThemeViewModel();
  }

  public static ThemeViewModelFactory create() {
    return ThemeViewModelFactoryHolder.INSTANCE;
  }

  public static ThemeViewModel newThemeViewModel() {
    return new ThemeViewModel();
  }

  public ThemeViewModel provideThemeViewModel() {
    return newThemeViewModel();
  }

  public ThemeViewModelFactory(int i) {
  }

  public static final class ThemeViewModelFactoryHolder {
    public static final ThemeViewModelFactory INSTANCE = new ThemeViewModelFactory(0);
  }
}
