package app.blacklist;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import app.blacklist.d_2;

@DaggerGenerated
@IdentifierNameString
public final class BlacklistDependenciesAlt {

    // Class name used as the lazy map key.
    public static String MODULE_NAME = "o30.d";

    /**
     * Only the field's type matters here. It keeps d_2 from being removed or renamed by code
     * shrinking.
     */
    @KeepFieldType
    public static d_2 dependency;
}
