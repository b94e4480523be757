/*
 * Keeps one ModifyLoginPasswordViewModel reference and a tag in static fields shared across the
 * process. instance stays null until some code assigns it.
 */
package app.settings.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ModifyLoginPasswordViewModelHolder {

    @KeepFieldType
    public static ModifyLoginPasswordViewModel instance;
    public static String tag = "";
}
