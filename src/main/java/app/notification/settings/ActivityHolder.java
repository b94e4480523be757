/*
 * Keeps a name string and a MessageNotificationViewModel reference in public static fields that
 * any code in the process can read or replace.
 */
package app.notification.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ActivityHolder {
    public static String name = "";
    @KeepFieldType
    public static MessageNotificationViewModel instance;
}
