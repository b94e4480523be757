/*
 * Keeps a static string tag and a static FriendRemarkEditViewModel field that any code can
 * reassign, and declares no behaviour of its own.
 */
package app.friends;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Lazy class key holder for FriendRemarkEditViewModel.
@DaggerGenerated
@IdentifierNameString
public final class RemarkEditStateHolder {
  public static String stateTag = "";

  @KeepFieldType
  public static FriendRemarkEditViewModel instance;
}
