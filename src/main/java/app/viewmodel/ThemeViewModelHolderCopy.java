/*
 * Carries a class-name string and a static ThemeViewModel-typed field; no code in this file
 * assigns or reads either.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ThemeViewModelHolderCopy {
  public static String className = "h40.q";

  @KeepFieldType
  public static ThemeViewModel viewModelInstance;
}
