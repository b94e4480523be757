/*
 * Static holder for a string tag, empty by default, and a GroupNotificationViewModel reference
 * that starts null.
 */
package app.notification2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationStateHolder {

    public static String tag = "";

    @KeepFieldType
    public static GroupNotificationViewModel stateViewModel;
}
