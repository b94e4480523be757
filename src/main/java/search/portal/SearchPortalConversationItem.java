/*
 * Wraps one conversation search match as a portal row and fixes its key at construction from the
 * conversation's type and target. The key tolerates a missing conversation. equals, hashCode and
 * copy delegate wholly to the wrapped ConversationSearchResult, and the key plays no part in
 * equality.
 */
package search.portal;

import stability.StabilityInferred;

import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.model.ConversationSearchResult;

import intrinsics.Intrinsics;

import annotations.NotNull;
import annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SearchPortalConversationItem implements SearchPortalItem {
    public static final int $stable = 8;
    @NotNull
    public final ConversationSearchResult result;
    @NotNull
    public final String key;

    public SearchPortalConversationItem(@NotNull ConversationSearchResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
        Conversation conversation = result.conversation;
        // A null conversation leaves both parts null rather than throwing, and string
        // concatenation then turns each of them into the text "null".
        Conversation.ConversationType conversationType = conversation != null ? conversation.type : null;
        String target = conversation != null ? conversation.target : null;
        // A type whose string form is X with target "abc" gives "c:X:abc". With no conversation
        // the key is "c:null:null", so every such item shares that one key.
        this.key = "c:" + conversationType + ":" + target;
    }

    @NotNull
    public final ConversationSearchResult component1() {
        return this.result;
    }

    /**
     * Bit 1 of mask makes the copy reuse the current result. The Object argument is unused.
     */
    public static SearchPortalConversationItem copy$default(SearchPortalConversationItem searchPortalConversationItem, ConversationSearchResult conversationSearchResult, int mask, Object obj) {
        if ((mask & 1) != 0) {
            conversationSearchResult = searchPortalConversationItem.result;
        }
        return searchPortalConversationItem.copy(conversationSearchResult);
    }

    @NotNull
    public final SearchPortalConversationItem copy(@NotNull ConversationSearchResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return new SearchPortalConversationItem(result);
    }

    @Override
    @NotNull
    public String toString() {
        return "SearchPortalConversationItem(result=" + this.result + ")";
    }

    @Override
    public int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchPortalConversationItem)) {
            return false;
        }
        SearchPortalConversationItem searchPortalConversationItem = (SearchPortalConversationItem) obj;
        if (!Intrinsics.areEqual(this.result, searchPortalConversationItem.result)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public String getKey() {
        return this.key;
    }

    @NotNull
    public final ConversationSearchResult getResult() {
        return this.result;
    }
}
