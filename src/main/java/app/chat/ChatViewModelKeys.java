/*
 * Same shape as ChatModuleHolder: a mutable static x factory field and the same fixed key string.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChatViewModelKeys {
    @KeepFieldType
    public static x factory;
    public static String keyName = "c00.x";
}
