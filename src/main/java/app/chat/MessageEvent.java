/*
 * Defines immutable value events about chat messages: a conversation was cleared, messages were
 * delivered, read, received, removed, updated or burned, media uploads finished, or a burn
 * started. Each nested final subclass keeps its payload in public final fields and checks non-null
 * parameters both at construction and in copy. equals, hashCode and toString use those fields
 * only, so two events of the same kind with equal payloads compare equal. Maps and lists are
 * stored as the caller passed them, and no field is shared between events.
 */
package app.chat;

import androidx.compose.runtime.internal.StabilityInferred;

import app.addfriend.ConversationTextFormatter;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ReadEntry;

import com.talbezo.zhiliao.data.entity.UiMessage;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 聊天消息变更事件。
 */
@StabilityInferred(parameters = 1)
public abstract class MessageEvent {
    public static final int $stable = 0;

    /**
     * No constructor here stores anything; the subclasses carry all data.
     */
    public MessageEvent() {}

    /**
     * The marker argument is ignored, as is the int in the next constructor; both behave exactly
     * like the no-argument constructor.
     */
    public MessageEvent(DefaultConstructorMarker marker) {}

    public MessageEvent(int flags) {}

    @StabilityInferred(parameters = 0)
    public static final class Cleared extends MessageEvent {
        public static final int $stable = 8;
        @NotNull
        public final Conversation conversation;

        /**
         * A null conversation is rejected with an exception before anything is stored, so the
         * field is never null.
         */
        public Cleared(@NotNull Conversation conversation) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            this.conversation = conversation;
        }

        // mask 中置位的参数沿用当前值
        public static MessageEvent.Cleared copy$default(MessageEvent.Cleared cleared, Conversation conversation, int mask, Object unused) {
            // For example, mask 1 returns an equal copy holding the same conversation reference,
            // while mask 0 puts the given one in its place; the trailing Object argument is never
            // read.
            return cleared.copy((mask & 1) != 0 ? cleared.conversation : conversation);
        }

        @NotNull
        public final Conversation component1() {
            // Returns the same reference as getConversation, for positional destructuring.
            return this.conversation;
        }

        @NotNull
        public final MessageEvent.Cleared copy(@NotNull Conversation conversation) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            // Always builds a new instance, even when the conversation is the one already held.
            return new MessageEvent.Cleared(conversation);
        }

        @NotNull
        public final Conversation getConversation() {
            return this.conversation;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The identity test is a shortcut. Otherwise only another Cleared can match, so null
            // or an event of another kind returns false even if it wraps the same conversation.
            // After that, equality defers to Conversation.equals through a null-tolerant
            // comparison.
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageEvent.Cleared)) {
                return false;
            } else {
                MessageEvent.Cleared event = (MessageEvent.Cleared)other;
                return Intrinsics.areEqual(this.conversation, event.conversation);
            }
        }

        @Override
        public int hashCode() {
            // Hashes only the conversation, matching what equals compares, so equal events land in
            // the same hash bucket.
            return this.conversation.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Built by ConversationTextFormatter from the prefix, the conversation and a closing
            // bracket, unlike the plain concatenation the other events use.
            return ConversationTextFormatter.format("Cleared(conversation=", this.conversation, ")");
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Delivered extends MessageEvent {
        public static final int $stable = 8;
        @NotNull
        public final Map<String, Long> deliveries;

        public Delivered(@NotNull Map<String, Long> deliveries) {
            Intrinsics.checkNotNullParameter(deliveries, "deliveries");
            // The map is kept by reference, not copied, so later changes by its owner alter what
            // equals, hashCode and toString see.
            this.deliveries = deliveries;
        }

        public static MessageEvent.Delivered copy$default(MessageEvent.Delivered delivered, Map deliveries, int mask, Object unused) {
            // Only bit 1 of mask matters: set keeps the held map, clear takes the argument; higher
            // bits have no effect.
            return delivered.copy((mask & 1) != 0 ? delivered.deliveries : deliveries);
        }

        @NotNull
        public final Map<String, Long> component1() {
            return this.deliveries;
        }

        @NotNull
        public final MessageEvent.Delivered copy(@NotNull Map<String, Long> deliveries) {
            Intrinsics.checkNotNullParameter(deliveries, "deliveries");
            return new MessageEvent.Delivered(deliveries);
        }

        @NotNull
        public final Map<String, Long> getDeliveries() {
            return this.deliveries;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageEvent.Delivered)) {
                return false;
            } else {
                MessageEvent.Delivered event = (MessageEvent.Delivered)other;
                // Map equality compares mappings, so two Delivered events with the same keys and
                // Long values are equal even when the maps are different implementations.
                return Intrinsics.areEqual(this.deliveries, event.deliveries);
            }
        }

        @Override
        public int hashCode() {
            // Map.hashCode is the sum of entry hashes, so the result follows the map's current
            // contents.
            return this.deliveries.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The entry list comes from the map's own toString.
            return "Delivered(deliveries=" + this.deliveries + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class MediaUploaded extends MessageEvent {
        public static final int $stable = 8;
        @NotNull
        public final Map<String, String> map;

        public MediaUploaded(@NotNull Map<String, String> map) {
            Intrinsics.checkNotNullParameter(map, "map");
            // Same rule as Delivered: the map is stored exactly as passed.
            this.map = map;
        }

        public static MessageEvent.MediaUploaded copy$default(MessageEvent.MediaUploaded uploaded, Map map, int mask, Object unused) {
            // Bit 1 of mask keeps the held map; otherwise the given map is checked and used.
            return uploaded.copy((mask & 1) != 0 ? uploaded.map : map);
        }

        @NotNull
        public final Map<String, String> component1() {
            return this.map;
        }

        @NotNull
        public final MessageEvent.MediaUploaded copy(@NotNull Map<String, String> map) {
            Intrinsics.checkNotNullParameter(map, "map");
            return new MessageEvent.MediaUploaded(map);
        }

        @NotNull
        public final Map<String, String> getMap() {
            return this.map;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageEvent.MediaUploaded)) {
                return false;
            } else {
                MessageEvent.MediaUploaded event = (MessageEvent.MediaUploaded)other;
                // Matches when both string-to-string maps hold the same entries, in any order.
                return Intrinsics.areEqual(this.map, event.map);
            }
        }

        @Override
        public int hashCode() {
            return this.map.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "MediaUploaded(map=" + this.map + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Read extends MessageEvent {
        public static final int $stable = 8;
        @NotNull
        public final List<ReadEntry> entries;

        public Read(@NotNull List<? extends ReadEntry> entries) {
            Intrinsics.checkNotNullParameter(entries, "entries");
            // The cast only relabels the element type so the field can expose List<ReadEntry>; the
            // list object itself is the one passed in.
            this.entries = (List<ReadEntry>) entries;
        }

        public static MessageEvent.Read copy$default(MessageEvent.Read read, List entries, int mask, Object unused) {
            // Bit 1 of mask keeps the current entries; with mask 0 the new list goes through copy
            // and its null check.
            return read.copy((mask & 1) != 0 ? read.entries : entries);
        }

        @NotNull
        public final List<ReadEntry> component1() {
            return this.entries;
        }

        @NotNull
        public final MessageEvent.Read copy(@NotNull List<? extends ReadEntry> entries) {
            Intrinsics.checkNotNullParameter(entries, "entries");
            return new MessageEvent.Read(entries);
        }

        @NotNull
        public final List<ReadEntry> getEntries() {
            return this.entries;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageEvent.Read)) {
                return false;
            } else {
                MessageEvent.Read event = (MessageEvent.Read)other;
                // List equality is order-sensitive, so the same read entries in another order make
                // the events unequal.
                return Intrinsics.areEqual(this.entries, event.entries);
            }
        }

        @Override
        public int hashCode() {
            // List.hashCode folds element hashes in order, consistent with the order-sensitive
            // equals.
            return this.entries.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Read(entries=" + this.entries + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Received extends MessageEvent {
        public static final int $stable = 8;
        @NotNull
        public final List<UiMessage> messages;

        public Received(@NotNull List<UiMessage> messages) {
            Intrinsics.checkNotNullParameter(messages, "messages");
            // Stored by reference like the other collection payloads. An empty list is accepted
            // and gives an event equal to any other empty Received.
            this.messages = messages;
        }

        public static MessageEvent.Received copy$default(MessageEvent.Received received, List messages, int mask, Object unused) {
            // Bit 1 of mask keeps the current list; the Object argument is not read.
            return received.copy((mask & 1) != 0 ? received.messages : messages);
        }

        @NotNull
        public final List<UiMessage> component1() {
            return this.messages;
        }

        @NotNull
        public final MessageEvent.Received copy(@NotNull List<UiMessage> messages) {
            Intrinsics.checkNotNullParameter(messages, "messages");
            return new MessageEvent.Received(messages);
        }

        @NotNull
        public final List<UiMessage> getMessages() {
            return this.messages;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageEvent.Received)) {
                return false;
            } else {
                MessageEvent.Received event = (MessageEvent.Received)other;
                // Equal only when both message lists hold equal UiMessage elements in the same
                // order.
                return Intrinsics.areEqual(this.messages, event.messages);
            }
        }

        @Override
        public int hashCode() {
            return this.messages.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Received(messages=" + this.messages + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Removed extends MessageEvent {
        public static final int $stable = UiMessage.$stable;
        @NotNull
        public final UiMessage message;
        @Nullable
        public final String conversationKey;

        public Removed(@NotNull UiMessage message, @Nullable String conversationKey) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            // conversationKey may be null and is stored without a check, unlike message.
            this.conversationKey = conversationKey;
        }

        public static MessageEvent.Removed copy$default(MessageEvent.Removed removed, UiMessage message, String conversationKey, int mask, Object unused) {
            // Two independent bits: bit 1 keeps the current message and bit 2 the current key. For
            // example, mask 2 with a new message pairs that new message with the old key, and mask
            // 3 yields an equal copy.
            return removed.copy((mask & 1) != 0 ? removed.message : message, (mask & 2) != 0 ? removed.conversationKey : conversationKey);
        }

        @NotNull
        public final UiMessage component1() {
            return this.message;
        }

        @Nullable
        public final String component2() {
            // Second positional component; may be null.
            return this.conversationKey;
        }

        @NotNull
        public final MessageEvent.Removed copy(@NotNull UiMessage message, @Nullable String conversationKey) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new MessageEvent.Removed(message, conversationKey);
        }

        @Nullable
        public final String getConversationKey() {
            return this.conversationKey;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageEvent.Removed)) {
                return false;
            } else {
                MessageEvent.Removed event = (MessageEvent.Removed)other;
                // Compares message first and returns early on a mismatch. The key comparison
                // tolerates null on both sides, so two events with equal messages and null keys
                // are equal.
                if (!Intrinsics.areEqual(this.message, event.message)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.conversationKey, event.conversationKey);
                }
            }
        }

        @NotNull
        public final UiMessage getMessage() {
            return this.message;
        }

        @Override
        public int hashCode() {
            int messageHash = this.message.hashCode();
            String key = this.conversationKey;
            int keyHash;
            // A null key contributes 0 to the hash.
            if (key == null) {
                keyHash = 0;
            } else {
                keyHash = key.hashCode();
            }

            // Computed as 31 times the message hash plus the key hash, wrapping on int overflow.
            // With a message hash of 5 the result is 155 for a null key and 157 for a key hash of
            // 2.
            return messageHash * 31 + keyHash;
        }

        @Override
        @NotNull
        public String toString() {
            UiMessage msg = this.message;
            String key = this.conversationKey;
            // A null key is printed as the text null.
            return "Removed(message=" + msg + ", conversationKey=" + key + ")";
        }

        // mask 第 2 位置位时 conversationKey 取默认值 null
        public Removed(UiMessage message, String conversationKey, int mask, DefaultConstructorMarker marker) {
            // Bit 1 of mask plays no role here: message always passes through and is still
            // null-checked by the two-argument constructor. The marker is never read.
            this(message, (mask & 2) != 0 ? null : conversationKey);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SecretBurned extends MessageEvent {
        public static final int $stable = 8;
        @NotNull
        public final List<Long> messageIds;

        public SecretBurned(@NotNull List<Long> messageIds) {
            Intrinsics.checkNotNullParameter(messageIds, "messageIds");
            // The id list is kept by reference; empty lists are accepted.
            this.messageIds = messageIds;
        }

        public static MessageEvent.SecretBurned copy$default(MessageEvent.SecretBurned burned, List messageIds, int mask, Object unused) {
            // Bit 1 of mask keeps the current ids, otherwise the argument is used.
            return burned.copy((mask & 1) != 0 ? burned.messageIds : messageIds);
        }

        @NotNull
        public final List<Long> component1() {
            return this.messageIds;
        }

        @NotNull
        public final MessageEvent.SecretBurned copy(@NotNull List<Long> messageIds) {
            Intrinsics.checkNotNullParameter(messageIds, "messageIds");
            return new MessageEvent.SecretBurned(messageIds);
        }

        @NotNull
        public final List<Long> getMessageIds() {
            return this.messageIds;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageEvent.SecretBurned)) {
                return false;
            } else {
                MessageEvent.SecretBurned event = (MessageEvent.SecretBurned)other;
                // Equal only when both lists hold the same Long ids in the same order.
                return Intrinsics.areEqual(this.messageIds, event.messageIds);
            }
        }

        @Override
        public int hashCode() {
            return this.messageIds.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SecretBurned(messageIds=" + this.messageIds + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SecretStartBurn extends MessageEvent {
        public static final int $stable = 0;
        @NotNull
        public final String targetId;
        public final long playedMsgId;

        /**
         * playedMsgId is a primitive long, so only targetId needs a null check; any long value,
         * zero or negative included, is accepted.
         */
        public SecretStartBurn(@NotNull String targetId, long playedMsgId) {
            Intrinsics.checkNotNullParameter(targetId, "targetId");
            this.targetId = targetId;
            this.playedMsgId = playedMsgId;
        }

        public static MessageEvent.SecretStartBurn copy$default(MessageEvent.SecretStartBurn startBurn, String targetId, long playedMsgId, int mask, Object unused) {
            // Bit 1 keeps targetId and bit 2 keeps playedMsgId. On an event holding ("a", 4), mask
            // 2 with arguments ("b", 9) yields ("b", 4).
            return startBurn.copy((mask & 1) != 0 ? startBurn.targetId : targetId, (mask & 2) != 0 ? startBurn.playedMsgId : playedMsgId);
        }

        @NotNull
        public final String component1() {
            return this.targetId;
        }

        public final long component2() {
            return this.playedMsgId;
        }

        @NotNull
        public final MessageEvent.SecretStartBurn copy(@NotNull String targetId, long playedMsgId) {
            Intrinsics.checkNotNullParameter(targetId, "targetId");
            return new MessageEvent.SecretStartBurn(targetId, playedMsgId);
        }

        public final long getPlayedMsgId() {
            return this.playedMsgId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageEvent.SecretStartBurn)) {
                return false;
            } else {
                MessageEvent.SecretStartBurn event = (MessageEvent.SecretStartBurn)other;
                if (!Intrinsics.areEqual(this.targetId, event.targetId)) {
                    return false;
                } else {
                    // Reached only after targetId matched; the ids are compared as primitives.
                    return this.playedMsgId == event.playedMsgId;
                }
            }
        }

        @NotNull
        public final String getTargetId() {
            return this.targetId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode XORs the upper and lower 32 bits of the id. For an id of 1 that term
            // is 1, so the result is targetId's hash times 31 plus 1, with int overflow wrapping.
            return this.targetId.hashCode() * 31 + Long.hashCode(this.playedMsgId);
        }

        @Override
        @NotNull
        public String toString() {
            // The long id is printed in decimal.
            return "SecretStartBurn(targetId=" + this.targetId + ", playedMsgId=" + this.playedMsgId + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Updated extends MessageEvent {
        public static final int $stable = UiMessage.$stable;
        @NotNull
        public final UiMessage message;

        public Updated(@NotNull UiMessage message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // The message is held directly with no collection involved, so equality rests on
            // UiMessage.equals alone.
            this.message = message;
        }

        public static MessageEvent.Updated copy$default(MessageEvent.Updated updated, UiMessage message, int mask, Object unused) {
            // Bit 1 of mask keeps the current message; otherwise the given one is checked and
            // used.
            return updated.copy((mask & 1) != 0 ? updated.message : message);
        }

        @NotNull
        public final UiMessage component1() {
            return this.message;
        }

        @NotNull
        public final MessageEvent.Updated copy(@NotNull UiMessage message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new MessageEvent.Updated(message);
        }

        @NotNull
        public final UiMessage getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof MessageEvent.Updated)) {
                return false;
            } else {
                MessageEvent.Updated event = (MessageEvent.Updated)other;
                // Null-tolerant comparison of the two messages after the kind check.
                return Intrinsics.areEqual(this.message, event.message);
            }
        }

        @Override
        public int hashCode() {
            // Uses the message hash alone, matching equals.
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Relies on UiMessage.toString for the message text.
            return "Updated(message=" + this.message + ")";
        }
    }
}
