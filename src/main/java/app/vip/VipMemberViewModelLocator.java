/*
 * Static VipMemberViewModel slot, null until set, paired with a fixed name string kept as written.
 */
package app.vip;

import t50.DaggerGenerated;
import t50.IdentifierNameString;
import t50.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VipMemberViewModelLocator {

    @KeepFieldType
    public static VipMemberViewModel viewModel;

    public static String viewModelName = "j30.s";

}
