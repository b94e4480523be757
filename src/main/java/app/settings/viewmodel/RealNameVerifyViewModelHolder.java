/*
 * Keeps one RealNameVerifyViewModel reference and a tag in static fields shared process-wide.
 * instance is null until some code sets it.
 */
package app.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RealNameVerifyViewModelHolder {

    @KeepFieldType
    public static RealNameVerifyViewModel instance;
    public static String tag = "";
}
