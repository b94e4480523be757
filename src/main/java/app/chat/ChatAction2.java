/*
 * Defines a set of chat commands as subclasses of one abstract base. The commands are deleting,
 * remote-deleting, recalling or resending a Message, playing a UiMessage as audio, sending plain
 * text or a prepared TextMessageContent to a Conversation, and doing nothing. Each subclass that
 * carries data is an immutable holder that rejects null fields when it is built. Its equals,
 * hashCode and toString look only at those fields, so two actions built from equal inputs compare
 * equal. Callers branch on the concrete subclass with instanceof and read the payload through the
 * getters or the positional componentN accessors; NoAction carries nothing and is shared through
 * one static instance.
 */
package app.chat;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.TextMessageContent;
import cn.wildfirechat.model.Conversation;

import com.talbezo.zhiliao.data.entity.UiMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class ChatAction2 {
    public static final int stableVersion = 0;

    public ChatAction2() {}

    /**
     * Every subclass calls super(null), which selects this overload because null cannot convert to
     * an int; the marker argument is ignored.
     */
    public ChatAction2(DefaultConstructorMarker marker) {}

    public ChatAction2(int i) {}

    /**
     * Asks for one Message to be deleted; two requests for equal messages are equal and hash
     * alike, so either can stand in for the other as a map or set key.
     */
    @StabilityInferred(parameters = 0)
    public static final class DeleteMessage extends ChatAction2 {
        public static final int stableVersion2 = 8;
        @NotNull

        public final Message message;

        /**
         * The null check runs before the field is set, so message is never null afterwards and
         * hashCode can call it without a guard.
         */
        public DeleteMessage(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(null);
            this.message = message;
        }

        /**
         * Bit 1 of i marks message as omitted, so the current one is reused; obj is ignored. For
         * example, copyDefault(a, null, 1, null) returns a new DeleteMessage holding a's message,
         * while mask 0 passes the null on to copy, which rejects it.
         */
        public static DeleteMessage copyDefault(DeleteMessage DeleteMessage, Message message, int i, Object obj) {
            if ((i & 1) != 0) {
                message = DeleteMessage.message;
            }
            return DeleteMessage.copy(message);
        }

        @NotNull
        public final Message getMessage() {
            return message;
        }

        @NotNull
        public final DeleteMessage copy(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new DeleteMessage(message);
        }

        /**
         * Positional accessor that returns the same field as getMessage.
         */
        @NotNull
        public final Message component1() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteMessage)) {
                return false;
            }
            DeleteMessage DeleteMessage = (DeleteMessage) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
            // side's message.
            return Intrinsics.areEqual(this.message, DeleteMessage.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The label reads Delete rather than the class name, so log output shows
            // Delete(message=...).
            return "Delete(message=" + message + ')';
        }
    }

    /**
     * Same shape as DeleteMessage but a separate type: equals demands a DeleteRemoteMessage, so
     * DeleteMessage(m) and DeleteRemoteMessage(m) never compare equal even for the same Message.
     */
    @StabilityInferred(parameters = 0)
    public static final class DeleteRemoteMessage extends ChatAction2 {
        public static final int stableVersion3 = 8;
        @NotNull

        public final Message message;

        public DeleteRemoteMessage(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(null);
            this.message = message;
        }

        /**
         * With mask bit 1 set, the passed message is replaced by the current one before copy runs.
         */
        public static DeleteRemoteMessage copyDefault(DeleteRemoteMessage DeleteRemoteMessage, Message message, int i, Object obj) {
            if ((i & 1) != 0) {
                message = DeleteRemoteMessage.message;
            }
            return DeleteRemoteMessage.copy(message);
        }

        @NotNull
        public final Message getMessage() {
            return message;
        }

        @NotNull
        public final DeleteRemoteMessage copy(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new DeleteRemoteMessage(message);
        }

        @NotNull
        public final Message component1() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteRemoteMessage)) {
                return false;
            }
            DeleteRemoteMessage DeleteRemoteMessage = (DeleteRemoteMessage) obj;
            // Equality depends entirely on Message.equals; two actions for the same message object
            // are always equal.
            return Intrinsics.areEqual(this.message, DeleteRemoteMessage.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Printed as DeleteRemote, not the full class name.
            return "DeleteRemote(message=" + message + ')';
        }
    }

    /**
     * The only action that carries a UiMessage instead of a wildfirechat Message, so its payload
     * type differs from its siblings.
     */
    @StabilityInferred(parameters = 0)
    public static final class PlayAudioMessage extends ChatAction2 {
        /**
         * Takes UiMessage.$stable instead of a fixed 8, so its value follows whatever UiMessage
         * declares.
         */
        public static final int stableVersion4 = UiMessage.$stable;
        @NotNull

        public final UiMessage message;

        public PlayAudioMessage(@NotNull UiMessage message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(null);
            this.message = message;
        }

        /**
         * Bit 1 of i reuses the held UiMessage in place of the passed one; obj plays no part.
         */
        public static PlayAudioMessage copyDefault(PlayAudioMessage PlayAudioMessage, UiMessage UiMessage, int i, Object obj) {
            if ((i & 1) != 0) {
                UiMessage = PlayAudioMessage.message;
            }
            return PlayAudioMessage.copy(UiMessage);
        }

        @NotNull
        public final UiMessage getMessage() {
            return message;
        }

        @NotNull
        public final PlayAudioMessage copy(@NotNull UiMessage message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new PlayAudioMessage(message);
        }

        @NotNull
        public final UiMessage component1() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlayAudioMessage)) {
                return false;
            }
            PlayAudioMessage PlayAudioMessage = (PlayAudioMessage) obj;
            // Compares through UiMessage's own equals; if UiMessage does not override it, only the
            // same object matches.
            return Intrinsics.areEqual(this.message, PlayAudioMessage.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "PlayAudio(message=" + message + ')';
        }
    }

    /**
     * Asks for a Message to be recalled; a distinct type from the delete actions, so instanceof
     * checks keep the cases apart.
     */
    @StabilityInferred(parameters = 0)
    public static final class RecallMessage extends ChatAction2 {
        public static final int stableVersion5 = 8;
        @NotNull

        public final Message message;

        public RecallMessage(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(null);
            this.message = message;
        }

        /**
         * Mask bit 1 keeps the current message; any other mask passes the given message straight
         * to copy.
         */
        public static RecallMessage copyDefault(RecallMessage RecallMessage, Message message, int i, Object obj) {
            if ((i & 1) != 0) {
                message = RecallMessage.message;
            }
            return RecallMessage.copy(message);
        }

        @NotNull
        public final Message getMessage() {
            return message;
        }

        @NotNull
        public final RecallMessage copy(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new RecallMessage(message);
        }

        @NotNull
        public final Message component1() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecallMessage)) {
                return false;
            }
            RecallMessage RecallMessage = (RecallMessage) obj;
            return Intrinsics.areEqual(this.message, RecallMessage.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Printed as Recall(message=...).
            return "Recall(message=" + message + ')';
        }
    }

    /**
     * Asks for a Message to be sent again; it carries the Message itself, not an id, so equality
     * follows Message.equals.
     */
    @StabilityInferred(parameters = 0)
    public static final class ResendMessage extends ChatAction2 {
        public static final int stableVersion6 = 8;
        @NotNull

        public final Message message;

        public ResendMessage(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            super(null);
            this.message = message;
        }

        /**
         * Same masking as the other one-field actions: bit 1 reuses this action's message.
         */
        public static ResendMessage copyDefault(ResendMessage ResendMessage, Message message, int i, Object obj) {
            if ((i & 1) != 0) {
                message = ResendMessage.message;
            }
            return ResendMessage.copy(message);
        }

        @NotNull
        public final Message getMessage() {
            return message;
        }

        @NotNull
        public final ResendMessage copy(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new ResendMessage(message);
        }

        @NotNull
        public final Message component1() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResendMessage)) {
                return false;
            }
            ResendMessage ResendMessage = (ResendMessage) obj;
            return Intrinsics.areEqual(this.message, ResendMessage.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Printed as Resend(message=...).
            return "Resend(message=" + message + ')';
        }
    }

    /**
     * Sends raw text to a Conversation; both fields take part in equality and hashing.
     */
    @StabilityInferred(parameters = 0)
    public static final class SendText extends ChatAction2 {
        public static final int stableVersion7 = 8;
        @NotNull

        public final Conversation conversation;

        @NotNull

        public final String text;

        /**
         * Both arguments are checked in order, so a null conversation is reported before a null
         * text.
         */
        public SendText(@NotNull Conversation conversation, @NotNull String text) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            Intrinsics.checkNotNullParameter(text, "text");
            super(null);
            this.conversation = conversation;
            this.text = text;
        }

        /**
         * Bit 1 of i reuses the conversation and bit 2 reuses the text. For example, mask 2 with a
         * new conversation c2 yields SendText(c2, old text), and mask 3 yields a copy with both
         * old fields.
         */
        public static SendText copyDefault(SendText SendText, Conversation Conversation, String str, int i, Object obj) {
            if ((i & 1) != 0) {
                Conversation = SendText.conversation;
            }
            if ((i & 2) != 0) {
                str = SendText.text;
            }
            return SendText.copy(Conversation, str);
        }

        @NotNull
        public final Conversation getConversation() {
            return conversation;
        }

        @NotNull
        public final String getText() {
            return text;
        }

        @NotNull
        public final SendText copy(@NotNull Conversation conversation, @NotNull String text) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            Intrinsics.checkNotNullParameter(text, "text");
            return new SendText(conversation, text);
        }

        @NotNull
        public final Conversation component1() {
            return this.conversation;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendText)) {
                return false;
            }
            SendText SendText = (SendText) obj;
            // The conversation is compared first; text is only compared when the conversations
            // already match.
            if (!Intrinsics.areEqual(this.conversation, SendText.conversation)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, SendText.text);
        }

        /**
         * Positional accessor for text; component1 returns the conversation.
         */
        @NotNull
        public final String component2() {
            return this.text;
        }

        @Override
        public int hashCode() {
            // Combines the two hashes; with a conversation hash of 1 and a text hash of 2, the
            // result is 1*31+2 = 33.
            return (this.conversation.hashCode() * 31) + this.text.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SendText(conversation=" + conversation + ", text=" + text + ')';
        }
    }

    /**
     * Like SendText, but carries a prebuilt TextMessageContent instead of a String, so the caller
     * controls the content object itself.
     */
    @StabilityInferred(parameters = 0)
    public static final class SendTextContent extends ChatAction2 {
        public static final int stableVersion8 = 8;
        @NotNull

        public final Conversation conversation;
        @NotNull

        public final TextMessageContent content;

        /**
         * Null checks run before the fields are assigned, conversation first.
         */
        public SendTextContent(@NotNull Conversation conversation, @NotNull TextMessageContent content) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            Intrinsics.checkNotNullParameter(content, "content");
            super(null);
            this.conversation = conversation;
            this.content = content;
        }

        /**
         * Bit 1 reuses the conversation and bit 2 reuses the content; mask 0 takes both arguments
         * as given.
         */
        public static SendTextContent copyDefault(SendTextContent SendTextContent, Conversation Conversation, TextMessageContent content, int i, Object obj) {
            if ((i & 1) != 0) {
                Conversation = SendTextContent.conversation;
            }
            if ((i & 2) != 0) {
                content = SendTextContent.content;
            }
            return SendTextContent.copy(Conversation, content);
        }

        @NotNull
        public final Conversation getConversation() {
            return conversation;
        }

        @NotNull
        public final TextMessageContent getContent() {
            return content;
        }

        @NotNull
        public final SendTextContent copy(@NotNull Conversation conversation, @NotNull TextMessageContent content) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            Intrinsics.checkNotNullParameter(content, "content");
            return new SendTextContent(conversation, content);
        }

        @NotNull
        public final TextMessageContent component2() {
            return this.content;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendTextContent)) {
                return false;
            }
            SendTextContent SendTextContent = (SendTextContent) obj;
            if (!Intrinsics.areEqual(this.conversation, SendTextContent.conversation)) {
                return false;
            }
            // Content equality rests on TextMessageContent's own equals.
            return Intrinsics.areEqual(this.content, SendTextContent.content);
        }

        @NotNull
        public final Conversation component1() {
            return this.conversation;
        }

        @Override
        public int hashCode() {
            // Same 31-based mix as SendText; with hashes 4 and 5 it gives 4*31+5 = 129.
            return (this.conversation.hashCode() * 31) + this.content.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SendTextContent(conversation=" + conversation + ", content=" + content + ')';
        }
    }

    /**
     * Carries no data and does not override equals, so two NoAction objects are equal only if they
     * are the same object; compare against instance.
     */
    @StabilityInferred(parameters = 1)
    public static final class NoAction extends ChatAction2 {
        public static final int stableVersion9 = 0;
        @NotNull

        public static final NoAction instance = new NoAction(0);

        public NoAction() {
            super(null);
        }

        public NoAction(int i) {
            super(null);
        }
    }
}
