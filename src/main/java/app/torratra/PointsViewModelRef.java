/*
 * Holds a class-key string and a PointsViewModel static field marked for injection.
 */
package app.torratra;

import daggerinternal.HiltGenerated;
import daggerinternal.Inject;
import daggerinternal.ScopeMetadata;

@HiltGenerated
@ScopeMetadata
public final class PointsViewModelRef {

    public static String lazyClassKeyName = "h30.j";
    @Inject
    public static PointsViewModel viewModel;
}
