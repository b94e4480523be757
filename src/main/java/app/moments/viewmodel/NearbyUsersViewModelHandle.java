/*
 * Holds a class name string and a static MomentsViewModel field, which starts as null, under
 * Dagger's name-keeping annotations.
 */
package app.moments.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NearbyUsersViewModelHandle {
    public static String className = "p10.q";

    @KeepFieldType
    public static MomentsViewModel viewModel;
}
