/*
 * Carries a class-name string and a static MainViewModel-typed field; no code in this file assigns
 * or reads either.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BViewModelHolder {
  public static String className = "h40.b";

  @KeepFieldType
  public static MainViewModel viewModelInstance;
}
