/*
 * Static MembershipOrdersViewModel slot, null until something sets it, paired with a fixed name
 * string left as written.
 */
package app.vip;

import t50.DaggerGenerated;
import t50.IdentifierNameString;
import t50.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class MembershipOrdersViewModelLocator {

    @KeepFieldType
    public static MembershipOrdersViewModel viewModel;

    public static String viewModelName = "j30.h";

}
