/*
 * Mirrors ChatViewModelHolder: a mutable static ChatViewModel reference and a class-name string
 * with a preset value.
 */
package app.chat;

import injection.DaggerGenerated;
import injection.IdentifierNameString;
import injection.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChatViewModelRegistry {
   @KeepFieldType
   public static ChatViewModel viewModelInstance;
   public static String viewModelClassName = "c00.d";
}
