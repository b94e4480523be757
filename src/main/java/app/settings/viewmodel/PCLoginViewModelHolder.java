/*
 * Holds one PCLoginViewModel reference and a tag in mutable static fields. instance is null until
 * assigned.
 */
package app.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PCLoginViewModelHolder {

    @KeepFieldType
    public static PCLoginViewModel instance;
    public static String tag = "";
}
