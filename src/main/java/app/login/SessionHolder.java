/*
 * Holds a static field whose declared type, RegisterViewModel, is kept for Dagger's lazy class key
 * lookup, with a keyName string.
 */
package app.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SessionHolder {
    @KeepFieldType
    public static RegisterViewModel session;
    public static String keyName = "";
}
