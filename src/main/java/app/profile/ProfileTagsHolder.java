package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileTagsHolder {
    // Class name used as the lazy map key for the view model.
    public static String className = "i30.c";
    /**
     * Declared for its type, which the annotation keeps. This class never assigns it.
     */
    @KeepFieldType
    public static ProfileTagsViewModel viewModelInstance;
}
