package app.addfriend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InjectedViewModelRegistry {
    // Class name used as the lazy map key of the view model.
    public static String className = "kz.c";
    /**
     * Field kept only for its type during shrinking. It is never assigned in this class.
     */
    @KeepFieldType
    public static AddFriendViewModel injectedViewModel;
}
