package search.portal;

import injection.DaggerGenerated;
import injection.IdentifierNameString;
import injection.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SearchPortalViewModelHolderAlt {
    @KeepFieldType
    public static SearchPortalViewModel viewModel;
    // Class name of the view model, resolved by name at runtime.
    public static String viewModelClassName = "l30.i";
}
