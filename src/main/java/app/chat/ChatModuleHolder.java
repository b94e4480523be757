/*
 * Exposes a mutable static factory of type x alongside a fixed key name string.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChatModuleHolder {
    @KeepFieldType
    public static x factory;
    public static String keyName = "c00.x";
}
