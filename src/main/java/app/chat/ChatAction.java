/*
 * Models each action the chat code can send as a subtype of one abstract class. Actions without
 * data are singletons exposed as INSTANCE and keep identity equality. Actions with a payload (a
 * Message, a menu index or a text string) are immutable value types whose equals, hashCode and
 * toString depend only on that payload. Consumers tell actions apart by subtype. They make changed
 * copies through copy, or through copy$default, where mask bit 1 keeps the existing payload.
 */
package app.chat;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.message.Message;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class ChatAction {
    public static final int VERSION = 0;

    /**
     * Stateless action. Cancel, Dismiss, Refresh, Retry and ScrollToBottom share this shape and
     * carry no data.
     */
    @StabilityInferred(parameters = 1)
    public static final class Cancel extends ChatAction {
        public static final int STABLE = 0;

        /**
         * Shared instance to pass around. Since equals is not overridden, a Cancel built with
         * either public constructor is a distinct object and never equals INSTANCE, though an
         * instanceof check still matches it.
         */
        @NotNull
        public static final Cancel INSTANCE = new Cancel(0);

        public Cancel() {
            super(0);
        }

        /**
         * The int is ignored. This overload differs from the no-argument one only in signature,
         * and INSTANCE is built with it.
         */
        public Cancel(int marker) {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Dismiss extends ChatAction {
        public static final int STABLE = 0;

        /**
         * Same identity rule as Cancel.INSTANCE: compare with this object or by type, not against
         * fresh Dismiss objects.
         */
        @NotNull
        public static final Dismiss INSTANCE = new Dismiss(0);

        public Dismiss() {
            super(0);
        }

        public Dismiss(int marker) {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Refresh extends ChatAction {
        public static final int STABLE = 0;

        /**
         * Refresh has no payload, so every use can share this one object.
         */
        @NotNull
        public static final Refresh INSTANCE = new Refresh(0);

        public Refresh() {
            super(0);
        }

        public Refresh(int marker) {
            super(0);
        }
    }

    /**
     * The base constructors do nothing; subclasses hold all state in their own final fields.
     */
    public ChatAction() {
    }

    /**
     * The marker argument is not read, so passing null is fine; it simply delegates to the
     * no-argument constructor.
     */
    public ChatAction(DefaultConstructorMarker marker) {
        this();
    }

    // Constructor the subclasses chain to; the argument is ignored.
    public ChatAction(int marker) {
    }

    /**
     * Carries the Message the action refers to. Two ItemClick actions are equal exactly when
     * Intrinsics.areEqual holds for their messages, so equality follows Message.equals.
     */
    @StabilityInferred(parameters = 0)
    public static final class ItemClick extends ChatAction {
        public static final int STABLE = 8;

        @NotNull
        public final Message message;

        public ItemClick(@NotNull Message message) {
            super(0);
            // Rejects a null message with an exception that names the parameter, which keeps the
            // non-null invariant that hashCode relies on.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        /**
         * A set bit 1 in mask keeps this action's message, and a clear bit uses the argument. For
         * example, mask 1 copies itemClick.message and mask 0 takes the passed one. obj is not
         * read.
         */
        public static ItemClick copy$default(ItemClick itemClick, Message message, int mask, Object obj) {
            if ((mask & 1) != 0) {
                message = itemClick.message;
            }
            return itemClick.copy(message);
        }

        @NotNull
        public final Message component1() {
            return this.message;
        }

        @NotNull
        public final ItemClick copy(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            // Always returns a new object, even when the message is the same one.
            return new ItemClick(message);
        }

        @NotNull
        public final Message getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemClick)) {
                return false;
            }
            ItemClick itemClick = (ItemClick) other;
            return Intrinsics.areEqual(this.message, itemClick.message);
        }

        @Override
        public int hashCode() {
            // Uses only the message hash, which is consistent with equals. It cannot hit null
            // because the constructor rejects it.
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ItemClick(message=" + this.message + ")";
        }
    }

    /**
     * Same structure and rules as ItemClick, but a distinct type, so an ItemLongPress never equals
     * an ItemClick holding the same message.
     */
    @StabilityInferred(parameters = 0)
    public static final class ItemLongPress extends ChatAction {
        public static final int STABLE = 8;

        @NotNull
        public final Message message;

        public ItemLongPress(@NotNull Message message) {
            super(0);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        /**
         * Mask bit 1 keeps itemLongPress.message. Otherwise the supplied message is passed through
         * copy and null-checked there.
         */
        public static ItemLongPress copy$default(ItemLongPress itemLongPress, Message message, int mask, Object obj) {
            if ((mask & 1) != 0) {
                message = itemLongPress.message;
            }
            return itemLongPress.copy(message);
        }

        @NotNull
        public final Message component1() {
            return this.message;
        }

        @NotNull
        public final ItemLongPress copy(@NotNull Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            return new ItemLongPress(message);
        }

        @NotNull
        public final Message getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemLongPress)) {
                return false;
            }
            ItemLongPress itemLongPress = (ItemLongPress) other;
            return Intrinsics.areEqual(this.message, itemLongPress.message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ItemLongPress(message=" + this.message + ")";
        }
    }

    /**
     * Holds a plain int index with no range check. Zero, negatives and values past any menu size
     * are all accepted here, so callers must validate before indexing.
     */
    @StabilityInferred(parameters = 1)
    public static final class ItemMenuClick extends ChatAction {
        public static final int STABLE = 0;

        public final int index;

        public ItemMenuClick(int index) {
            super(0);
            this.index = index;
        }

        public static ItemMenuClick copy$default(ItemMenuClick itemMenuClick, int index, int mask, Object obj) {
            if ((mask & 1) != 0) {
                index = itemMenuClick.index;
            }
            // Builds the action directly rather than through copy; with nothing to null-check, the
            // result is the same.
            return new ItemMenuClick(index);
        }

        public final int component1() {
            return this.index;
        }

        @NotNull
        public final ItemMenuClick copy(int index) {
            return new ItemMenuClick(index);
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemMenuClick)) {
                return false;
            }
            ItemMenuClick itemMenuClick = (ItemMenuClick) other;
            // Equal when the indices match. For example, ItemMenuClick(2) equals another
            // ItemMenuClick(2) but not ItemMenuClick(3).
            return this.index == itemMenuClick.index;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so index 5 hashes to 5.
            return Integer.hashCode(this.index);
        }

        @Override
        @NotNull
        public String toString() {
            return "ItemMenuClick(index=" + this.index + ")";
        }
    }

    /**
     * Carries a non-null String. An empty string is allowed, since only null is rejected.
     */
    @StabilityInferred(parameters = 1)
    public static final class ReeditText extends ChatAction {
        public static final int STABLE = 0;

        @NotNull
        public final String text;

        public ReeditText(@NotNull String text) {
            super(0);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public static ReeditText copy$default(ReeditText reeditText, String text, int mask, Object obj) {
            if ((mask & 1) != 0) {
                text = reeditText.text;
            }
            // Mask bit 1 reuses reeditText.text. Otherwise the argument goes through copy, which
            // rejects null.
            return reeditText.copy(text);
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @NotNull
        public final ReeditText copy(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new ReeditText(text);
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReeditText)) {
                return false;
            }
            ReeditText reeditText = (ReeditText) other;
            // Text equality follows String.equals, so any difference in case or whitespace makes
            // two actions unequal.
            return Intrinsics.areEqual(this.text, reeditText.text);
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ReeditText(text=" + this.text + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Retry extends ChatAction {
        public static final int STABLE = 0;

        /**
         * Shared Retry object. Fresh instances compare unequal to it because equals is inherited
         * from Object.
         */
        @NotNull
        public static final Retry INSTANCE = new Retry(0);

        public Retry() {
            super(0);
        }

        public Retry(int marker) {
            super(0);
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ScrollToBottom extends ChatAction {
        public static final int STABLE = 0;

        /**
         * Shared ScrollToBottom object, with the same identity-based equality as the other
         * payload-free actions.
         */
        @NotNull
        public static final ScrollToBottom INSTANCE = new ScrollToBottom(0);

        public ScrollToBottom() {
            super(0);
        }

        public ScrollToBottom(int marker) {
            super(0);
        }
    }

    /**
     * Unlike the other Message actions, the payload here is nullable and no null check is made, so
     * SetQuotedMessage(null) is a valid action.
     */
    @StabilityInferred(parameters = 0)
    public static final class SetQuotedMessage extends ChatAction {
        public static final int STABLE = 8;

        @Nullable
        public final Message message;

        public SetQuotedMessage(@Nullable Message message) {
            super(0);
            this.message = message;
        }

        /**
         * Mask bit 1 keeps the current message, which may be null. Construction is direct because
         * there is nothing to check.
         */
        public static SetQuotedMessage copy$default(SetQuotedMessage setQuotedMessage, Message message, int mask, Object obj) {
            if ((mask & 1) != 0) {
                message = setQuotedMessage.message;
            }
            return new SetQuotedMessage(message);
        }

        @Nullable
        public final Message component1() {
            return this.message;
        }

        @NotNull
        public final SetQuotedMessage copy(@Nullable Message message) {
            return new SetQuotedMessage(message);
        }

        @Nullable
        public final Message getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetQuotedMessage)) {
                return false;
            }
            SetQuotedMessage setQuotedMessage = (SetQuotedMessage) other;
            // Intrinsics.areEqual treats two nulls as equal, so any two SetQuotedMessage(null)
            // actions compare equal.
            return Intrinsics.areEqual(this.message, setQuotedMessage.message);
        }

        @Override
        public int hashCode() {
            Message message = this.message;
            // A null message hashes to 0, which matches the null-equals-null case in equals.
            if (message == null) {
                return 0;
            }
            return message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SetQuotedMessage(message=" + this.message + ")";
        }
    }

    /**
     * Holds a non-null input string. The rules are identical to ReeditText, but it is a separate
     * type, so the two never compare equal.
     */
    @StabilityInferred(parameters = 1)
    public static final class UpdateInputText extends ChatAction {
        public static final int STABLE = 0;

        @NotNull
        public final String text;

        public UpdateInputText(@NotNull String text) {
            super(0);
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        /**
         * Mask bit 1 keeps updateInputText.text. A clear bit passes the given text through copy
         * and its null check.
         */
        public static UpdateInputText copy$default(UpdateInputText updateInputText, String text, int mask, Object obj) {
            if ((mask & 1) != 0) {
                text = updateInputText.text;
            }
            return updateInputText.copy(text);
        }

        @NotNull
        public final String component1() {
            return this.text;
        }

        @NotNull
        public final UpdateInputText copy(@NotNull String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            return new UpdateInputText(text);
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateInputText)) {
                return false;
            }
            UpdateInputText updateInputText = (UpdateInputText) other;
            return Intrinsics.areEqual(this.text, updateInputText.text);
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Prints the raw text, so the full input appears wherever this action is logged.
            return "UpdateInputText(text=" + this.text + ")";
        }
    }
}
