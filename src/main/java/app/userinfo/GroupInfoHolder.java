/*
 * Dagger-marked static holder for a UserInfoViewModel reference and a class-name string. This
 * class never assigns the view model field.
 */
package app.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GroupInfoHolder {
    @KeepFieldType
    public static UserInfoViewModel groupInfo;
    public static String groupClassName = "z30.g";
}
