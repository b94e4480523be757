/*
 * Static holder for a title string, empty by default, and a GroupNotificationViewModel reference
 * that starts null.
 */
package app.notification2;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NotificationViewModelHolder {

    public static String title = "";

    @KeepFieldType
    public static GroupNotificationViewModel viewModel;
}
