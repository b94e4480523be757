/*
 * Carries a class-name string and a static PayViewModel-typed field; no code in this file assigns
 * or reads either.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class JViewModelHolderCopy {
  public static String className = "h40.j";

  @KeepFieldType
  public static PayViewModel viewModelInstance;
}
