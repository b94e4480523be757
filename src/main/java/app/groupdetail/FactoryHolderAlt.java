/*
 * Has the same shape as FactoryHolder: a static view-model field kept by its type and the same
 * class-name string, with the field never assigned here.
 */
package app.groupdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FactoryHolderAlt {
  @KeepFieldType
  public static GroupProfileSettingsViewModel factory;

  public static String className = "t00.f";
}
