/*
 * Holds an immutable snapshot of a paged message list: the loaded UiMessage items, a loading flag
 * and a has-more flag for each of the older and newer directions, and an isInitialized flag.
 * Changes are made by building a new state through copy or copy$default, where each mask bit keeps
 * one field. The defaults give an empty list with hasMoreOlder true and every other flag false, so
 * hasMoreOlder is the only field whose default is true.
 */
package app.chat;

import androidx.compose.animation.y2_2;
import androidx.compose.runtime.internal.StabilityInferred;

import com.talbezo.zhiliao.data.entity.UiMessage;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ChatListState {
    public static final int STABLE = 8;

    @NotNull
    public final List<UiMessage> messages;
    public final boolean isLoadingOlder;
    public final boolean hasMoreOlder;
    public final boolean isLoadingNewer;
    public final boolean hasMoreNewer;
    public final boolean isInitialized;

    public ChatListState() {
        // Mask 63 sets all six default bits. The null list is replaced by EmptyList, and the flags
        // become false, true, false, false, false.
        this(null, false, false, false, false, false, 63, null);
    }

    public ChatListState(@NotNull List<UiMessage> messages, boolean isLoadingOlder, boolean hasMoreOlder, boolean isLoadingNewer, boolean hasMoreNewer, boolean isInitialized) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.messages = messages;
        this.isLoadingOlder = isLoadingOlder;
        this.hasMoreOlder = hasMoreOlder;
        this.isLoadingNewer = isLoadingNewer;
        this.hasMoreNewer = hasMoreNewer;
        this.isInitialized = isInitialized;
    }

    /**
     * Each set bit keeps that field from chatListState: 1 messages, 2 isLoadingOlder, 4
     * hasMoreOlder, 8 isLoadingNewer, 16 hasMoreNewer, 32 isInitialized. For example, mask 61 (all
     * but bit 2) keeps every field except isLoadingOlder, which takes the argument. obj is not
     * read.
     */
    public static ChatListState copy$default(ChatListState chatListState, List list, boolean isLoadingOlder, boolean hasMoreOlder, boolean isLoadingNewer, boolean hasMoreNewer, boolean isInitialized, int i, Object obj) {
        if ((i & 1) != 0) {
            list = chatListState.messages;
        }
        if ((i & 2) != 0) {
            isLoadingOlder = chatListState.isLoadingOlder;
        }
        if ((i & 4) != 0) {
            hasMoreOlder = chatListState.hasMoreOlder;
        }
        if ((i & 8) != 0) {
            isLoadingNewer = chatListState.isLoadingNewer;
        }
        if ((i & 16) != 0) {
            hasMoreNewer = chatListState.hasMoreNewer;
        }
        if ((i & 32) != 0) {
            isInitialized = chatListState.isInitialized;
        }
        // The final copy checks again that the resulting list is non-null.
        return chatListState.copy(list, isLoadingOlder, hasMoreOlder, isLoadingNewer, hasMoreNewer, isInitialized);
    }

    @NotNull
    public final List<UiMessage> component1() {
        return this.messages;
    }

    public final boolean component2() {
        return this.isLoadingOlder;
    }

    public final boolean component3() {
        return this.hasMoreOlder;
    }

    public final boolean component4() {
        return this.isLoadingNewer;
    }

    public final boolean component5() {
        return this.hasMoreNewer;
    }

    public final boolean component6() {
        return this.isInitialized;
    }

    @NotNull
    public final ChatListState copy(@NotNull List<UiMessage> messages, boolean isLoadingOlder, boolean hasMoreOlder, boolean isLoadingNewer, boolean hasMoreNewer, boolean isInitialized) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        return new ChatListState(messages, isLoadingOlder, hasMoreOlder, isLoadingNewer, hasMoreNewer, isInitialized);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatListState)) {
            return false;
        }
        ChatListState chatListState = (ChatListState) other;
        // States are equal only when the message lists are equal and all five flags match, so
        // toggling any single flag gives an unequal state.
        if (!Intrinsics.areEqual(this.messages, chatListState.messages) || this.isLoadingOlder != chatListState.isLoadingOlder || this.hasMoreOlder != chatListState.hasMoreOlder || this.isLoadingNewer != chatListState.isLoadingNewer || this.hasMoreNewer != chatListState.hasMoreNewer || this.isInitialized != chatListState.isInitialized) {
            return false;
        }
        return true;
    }

    public final boolean getHasMoreNewer() {
        return this.hasMoreNewer;
    }

    public final boolean getHasMoreOlder() {
        return this.hasMoreOlder;
    }

    @NotNull
    public final List<UiMessage> getMessages() {
        return this.messages;
    }

    public final boolean getIsInitialized() {
        return this.isInitialized;
    }

    public final boolean getIsLoadingNewer() {
        return this.isLoadingNewer;
    }

    public final boolean getIsLoadingOlder() {
        return this.isLoadingOlder;
    }

    @Override
    public int hashCode() {
        // Starts from messages.hashCode() * 31 and folds in isLoadingOlder, hasMoreOlder,
        // isLoadingNewer and hasMoreNewer, in that order, through y2_2.a with 31. It then adds the
        // Boolean hash of isInitialized, so it covers the same six fields as equals.
        return Boolean.hashCode(this.isInitialized) + y2_2.a(this.hasMoreNewer, y2_2.a(this.isLoadingNewer, y2_2.a(this.hasMoreOlder, y2_2.a(this.isLoadingOlder, this.messages.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("ChatListState(messages=");
        sb.append(this.messages);
        sb.append(", isLoadingOlder=");
        sb.append(this.isLoadingOlder);
        sb.append(", hasMoreOlder=");
        sb.append(this.hasMoreOlder);
        sb.append(", isLoadingNewer=");
        sb.append(this.isLoadingNewer);
        sb.append(", hasMoreNewer=");
        sb.append(this.hasMoreNewer);
        sb.append(", isInitialized=");
        sb.append(this.isInitialized);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bits in i pick defaults: 1 empty list, 2 false, 4 true, 8 false, 16 false, 32 false. For
     * example, i = 4 with hasMoreOlder passed as false still yields true, because the default
     * overrides the argument. marker is not read.
     */
    public ChatListState(List list, boolean isLoadingOlder, boolean hasMoreOlder, boolean isLoadingNewer, boolean hasMoreNewer, boolean isInitialized, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? EmptyList.INSTANCE : list, (i & 2) != 0 ? false : isLoadingOlder, (i & 4) != 0 ? true : hasMoreOlder, (i & 8) != 0 ? false : isLoadingNewer, (i & 16) != 0 ? false : hasMoreNewer, (i & 32) != 0 ? false : isInitialized);
    }
}
