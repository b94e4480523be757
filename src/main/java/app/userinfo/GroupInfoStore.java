/*
 * Dagger-marked static slot pairing a UserInfoViewModel field with a class-name string. Neither
 * field is assigned a view model here.
 */
package app.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class GroupInfoStore {
    @KeepFieldType
    public static UserInfoViewModel groupInfo;
    public static String groupClassName = "z30.g";
}
