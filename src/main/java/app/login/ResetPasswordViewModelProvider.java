/*
 * Holds a static field whose declared type, ForgetPasswordViewModel, is kept for Dagger's lazy
 * class key lookup, alongside a keyName string.
 */
package app.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ResetPasswordViewModelProvider {
    @KeepFieldType
    public static ForgetPasswordViewModel honey;
    public static String keyName = "";
}
