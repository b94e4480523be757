/*
 * Base type for navigation requests from the add-friend screen. The nested NavigateToConversation
 * carries the non-null Conversation to open. Its value semantics rest on that conversation alone:
 * equals, hashCode, copy and toString all read only that field. Every base constructor has an
 * empty body, so the base class holds no state.
 */
package app.addfriend;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.wildfirechat.model.Conversation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public abstract class NavigationEvent {
    public static final int $stable = 0;

    public NavigationEvent() {
    }

    /**
     * The marker is ignored; this overload only delegates to the no-argument constructor.
     */
    public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * The int is ignored; NavigateToConversation reaches the base class through this overload with
     * super(0).
     */
    public NavigationEvent(int i) {
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateToConversation extends NavigationEvent {
        public static final int $stable = 8;
        @NotNull
        public final Conversation conversation;

        // Keeps the current conversation when bit 1 of mask is set.
        public static NavigateToConversation copy$default(NavigateToConversation navigateToConversation, Conversation conversation, int mask, Object obj) {
            if ((mask & 1) != 0) {
                conversation = navigateToConversation.conversation;
            }
            return navigateToConversation.copy(conversation);
        }

        @NotNull
        public final Conversation component1() {
            return this.conversation;
        }

        @NotNull
        public final NavigateToConversation copy(@NotNull Conversation conversation) {
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            return new NavigateToConversation(conversation);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToConversation)) {
                return false;
            }
            NavigateToConversation navigateToConversation = (NavigateToConversation) obj;
            // Only the conversation is compared, so two events built from equal conversations are
            // equal and hash the same.
            return Intrinsics.areEqual(this.conversation, navigateToConversation.conversation);
        }

        @Override
        public int hashCode() {
            return this.conversation.hashCode();
        }

        public NavigateToConversation(@NotNull Conversation conversation) {
            super(0);
            // The null check runs after super(0), so a null conversation throws before the field
            // is set.
            Intrinsics.checkNotNullParameter(conversation, "conversation");
            this.conversation = conversation;
        }

        @NotNull
        public final Conversation getConversation() {
            return this.conversation;
        }

        @Override
        @NotNull
        public String toString() {
            // The middle text comes from the conversation's own toString.
            return ConversationTextFormatter.format("NavigateToConversation(conversation=", this.conversation, ")");
        }
    }
}
