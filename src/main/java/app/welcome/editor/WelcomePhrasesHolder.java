/*
 * Declares a static WelcomePhrasesViewModel field and a static route string, both annotated for
 * Dagger's field-type and identifier-name handling.
 */
package app.welcome.editor;

import daggerinternal.DaggerGenerated;
import daggerinternal.IdentifierNameString;
import daggerinternal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WelcomePhrasesHolder {

    @KeepFieldType
    public static WelcomePhrasesViewModel viewModel;

    public static String route = "";
}
