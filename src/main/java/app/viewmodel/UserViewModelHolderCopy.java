/*
 * Carries a class-name string and a static UserViewModel-typed field; no code in this file assigns
 * or reads either.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class UserViewModelHolderCopy {
  public static String className = "h40.e0";

  @KeepFieldType
  public static UserViewModel viewModelInstance;
}
