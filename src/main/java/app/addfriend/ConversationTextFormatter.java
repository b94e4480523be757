/*
 * Joins prefix, the conversation's toString text and suffix into one string.
 */
package app.addfriend;

import cn.wildfirechat.model.Conversation;

public final class ConversationTextFormatter {
    public static String format(String prefix, Conversation conversation, String suffix) {
        return new StringBuilder(prefix).append(conversation).append(suffix).toString();
    }
}
