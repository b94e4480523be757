/*
 * A static ChatController field, null until assigned, and a fixed class-name string, both kept for
 * Dagger.
 */
package app.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NodeHolder {
    @KeepFieldType
    public static ChatController node;
    public static String className = "c00.n";
}
