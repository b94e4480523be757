package app.addfriend;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InjectedViewModelHolder {
    // Class name used as the lazy map key of the view model.
    public static String className = "kz.c";
    /**
     * Kept so the field type survives shrinking. Nothing in this class assigns the field.
     */
    @KeepFieldType
    public static AddFriendViewModel injectedViewModel;
}
