/*
 * Holds a class name string and a static SelectMomentGroupViewModel field, which starts as null,
 * under Dagger's name-keeping annotations.
 */
package app.moments.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectMomentGroupViewModelHandle {
    public static String className = "p10.n0";

    @KeepFieldType
    public static SelectMomentGroupViewModel viewModel;
}
