package app.jalsalix;

import injection.DaggerGenerated;
import injection.IdentifierNameString;
import injection.KeepFieldType;

/**
 * className must keep naming the view-model class for string lookups to resolve.
 */
@DaggerGenerated
@IdentifierNameString
public final class JalsaLixViewModelHolder {
    @KeepFieldType
    public static JalsaLixViewModel injected;

    // Class name of the view model, looked up by string.
    public static String className = "u00.f";
}
