/*
 * Exposes a mutable static string tag and a static FriendGroupSelectViewModel field,
 * injectedState, and declares no methods that use either one.
 */
package app.friends;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Lazy class key holder for FriendGroupSelectViewModel.
@DaggerGenerated
@IdentifierNameString
public final class SelectionHolder {
  public static String selectionTag = "";

  @KeepFieldType
  public static FriendGroupSelectViewModel injectedState;
}
