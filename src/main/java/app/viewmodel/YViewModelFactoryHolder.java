/*
 * Carries a class-name string and a static UserOnlineStateViewModel-typed field; no code in this
 * file assigns or reads either.
 */
package app.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class YViewModelFactoryHolder {
  public static String className = "h40.y";

  @KeepFieldType
  public static UserOnlineStateViewModel viewModelInstance;
}
