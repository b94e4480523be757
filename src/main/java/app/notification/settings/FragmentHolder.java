/*
 * Stores a MessageNotificationViewModel reference and a name string in mutable public static
 * fields, shared by all code that touches this class.
 */
package app.notification.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class FragmentHolder {
    @KeepFieldType
    public static MessageNotificationViewModel instance;
    public static String name = "";
}
