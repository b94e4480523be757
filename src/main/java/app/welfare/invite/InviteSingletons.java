/*
 * Keeps a static tag string alongside a static InviteViewModel field that callers can read or set.
 */
package app.welfare.invite;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InviteSingletons {
  public static String TAG = "g40.b";

  @KeepFieldType
  public static InviteViewModel sharedInstance;
}
