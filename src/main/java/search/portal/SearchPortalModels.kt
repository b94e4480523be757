package search.portal

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationSearchResult
import cn.wildfirechat.model.GroupSearchResult
import cn.wildfirechat.model.UserInfo
import cn.wildfirechat.remote.ChatManager

/** The kinds of search results, one section each. */
enum class SearchFilterType { Contact, Group, ChatRecord }

data class SearchPortalUiState(
    val keyword: String = "",
    val isSearching: Boolean = false,
    val sections: List<SearchPortalSection> = emptyList(),
) {
    val searching: Boolean get() = isSearching
}

data class SearchPortalSection(
    val type: SearchFilterType,
    val title: String,
    val priority: Int,
    val hasMore: Boolean,
    val isExpanded: Boolean,
    val items: List<SearchPortalItem>,
) {
    /**
     * Returns the full list when the section cannot collapse, is already expanded, or has 3 items
     * or fewer; otherwise returns the first 3.
     */
    fun getVisibleItems(): List<SearchPortalItem> =
        if (!hasMore || isExpanded || items.size <= 3) items else items.take(3)
}

/**
 * One search hit with what its row shows. Each kind prefixes its key ("u:", "g:" or "c:"), so keys
 * of different kinds never collide.
 */
sealed interface SearchPortalItem {
    val key: String
    val portrait: String
    val name: String
    val group: GroupSearchResult? get() = null

    data class ContactItem(val userInfo: UserInfo) : SearchPortalItem {
        override val key get() = "u:" + userInfo.uid
        override val portrait get() = userInfo.portrait.orEmpty()
        override val name get() = ChatManager.Instance().getUserDisplayName(userInfo.uid)
    }

    data class GroupItem(val result: GroupSearchResult) : SearchPortalItem {
        override val key get() = "g:" + result.groupInfo?.target.orEmpty()
        override val portrait get() = result.groupInfo?.portrait.orEmpty()
        override val name get() = ChatManager.Instance().getGroupDisplayName(result.groupInfo)
        override val group get() = result
    }

    data class ConversationItem(val result: ConversationSearchResult) : SearchPortalItem {
        override val key get() = "c:" + result.conversation.type + ":" + result.conversation.target
        // A single chat shows the user, a group chat the group; other kinds show the raw target.
        override val portrait get() = when (result.conversation.type) {
            Conversation.ConversationType.Single -> ChatManager.Instance().getUserInfo(result.conversation.target, false).portrait
            Conversation.ConversationType.Group -> ChatManager.Instance().getGroupInfo(result.conversation.target, false).portrait
            else -> null
        }.orEmpty()
        override val name get() = when (result.conversation.type) {
            Conversation.ConversationType.Single -> ChatManager.Instance().getUserDisplayName(result.conversation.target)
            Conversation.ConversationType.Group -> ChatManager.Instance().getGroupDisplayName(ChatManager.Instance().getGroupInfo(result.conversation.target, false))
            else -> result.conversation.target
        }
    }
}
