/*
 * Holds a class name string and a static TopicDetailViewModel field, which starts as null, under
 * Dagger's name-keeping annotations.
 */
package app.moments.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TopicDetailViewModelRef {
    public static String className = "p10.u0";

    @KeepFieldType
    public static TopicDetailViewModel viewModel;
}
