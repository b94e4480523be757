/*
 * Keeps a static VipMemberViewModel slot, which is null until assigned, plus a fixed name string
 * left as written.
 */
package app.vip;

import t50.DaggerGenerated;
import t50.IdentifierNameString;
import t50.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class VipMemberViewModelHolder {

    @KeepFieldType
    public static VipMemberViewModel viewModel;

    public static String viewModelName = "j30.s";

}
