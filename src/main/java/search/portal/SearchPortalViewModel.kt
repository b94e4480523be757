/*
 * Runs a keyword search over friends, groups and conversations and publishes the hits as sections
 * in a state flow for a search screen. search trims the keyword, cancels any earlier search,
 * clears the sections when the keyword is blank, and otherwise queries ChatManager on the IO
 * dispatcher before building the sections. The selected filter set is shared by toggleFilter and
 * buildSections, so a filter chosen before a search also decides which new sections start
 * expanded. openResult passes a tapped item to the action that opens its chat or matched records.
 */
package search.portal

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationSearchResult
import cn.wildfirechat.model.GroupSearchResult
import cn.wildfirechat.model.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.wildfirechat.remote.ChatManager
import app.route.NavState

@HiltViewModel
class SearchPortalViewModel @Inject constructor() : BaseViewModel() {

    data class SearchResultBundle(
        val contacts: List<UserInfo>,
        val groups: List<GroupSearchResult>,
        val conversations: List<ConversationSearchResult>
    )

    private val searchState = MutableStateFlow(SearchPortalUiState())
    val uiState: StateFlow<SearchPortalUiState> = searchState.asStateFlow()

    /**
     * Filters the user has toggled on. The set sits outside uiState, so it outlives each search
     * and is read again whenever new sections are built.
     */
    private val selectedFilters = LinkedHashSet<SearchFilterType>()

    /**
     * Holds the running search so that a newer call can cancel it; otherwise a slow earlier query
     * could finish last and overwrite the newer sections.
     */
    private var searchJob: Job? = null

    fun updateKeyword(keyword: String) {
        searchState.update { it.copy(keyword = keyword) }
    }

    fun toggleFilter(type: SearchFilterType) {
        if (selectedFilters.contains(type)) {
            selectedFilters.remove(type)
        } else {
            selectedFilters.add(type)
        }

        // Only the section whose type was toggled changes its isExpanded flag. If no section of
        // that type is shown, the state stays as it was, but the choice is kept for the next
        // search.
        searchState.update { state ->
            state.copy(sections = state.sections.map { section ->
                if (section.type == type) section.copy(isExpanded = selectedFilters.contains(type)) else section
            })
        }
    }

    fun search(keyword: String) {
        val trimmed = keyword.trim()
        updateKeyword(trimmed)
        // The cancel runs before the blank check, so clearing the keyword also stops a pending
        // search from filling the sections in later.
        searchJob?.cancel()

        if (trimmed.isBlank()) {
            searchState.update { it.copy(sections = emptyList(), isSearching = false) }
            return
        }

        searchState.update { it.copy(isSearching = true) }

        searchJob = viewModelScope.launch {
            // The ChatManager queries run on the IO dispatcher. The sections are built and
            // published after the coroutine returns from that dispatcher.
            val result = withContext(Dispatchers.IO) { fetchResults(trimmed) }
            val sections = buildSections(result, trimmed)

            searchState.update { it.copy(isSearching = false, sections = sections) }
        }
    }

    private fun fetchResults(keyword: String): SearchResultBundle {
        // A null from searchFriends becomes an empty list, so buildSections can skip the contact
        // section without a null check.
        val contacts = ChatManager.Instance().searchFriends(keyword) ?: emptyList()
        // The client matches group names, so each hit is a group-name match (bit 2).
        val groups = ChatManager.Instance().searchGroups(keyword).map { GroupSearchResult(it, 2) }
        val conversations = ChatManager.Instance().searchConversation(
            keyword,
            listOf(Conversation.ConversationType.Single, Conversation.ConversationType.Group),
            listOf(0, 1)
        ) ?: emptyList()
        return SearchResultBundle(contacts, groups, conversations)
    }

    private fun buildSections(bundle: SearchResultBundle, keyword: String): List<SearchPortalSection> {
        val sections = mutableListOf<SearchPortalSection>()

        // A section is added only when its list has hits. For example, a keyword that matches only
        // groups yields a single group section.
        if (bundle.contacts.isNotEmpty()) {
            sections += SearchPortalSection(
                type = SearchFilterType.Contact,
                title = "联系人",
                priority = 100,
                hasMore = true,
                isExpanded = selectedFilters.contains(SearchFilterType.Contact),
                items = bundle.contacts.map { SearchPortalItem.ContactItem(it) }
            )
        }

        if (bundle.groups.isNotEmpty()) {
            sections += SearchPortalSection(
                type = SearchFilterType.Group,
                title = "群组",
                priority = 90,
                hasMore = true,
                isExpanded = selectedFilters.contains(SearchFilterType.Group),
                items = bundle.groups.map { SearchPortalItem.GroupItem(it) }
            )
        }

        if (bundle.conversations.isNotEmpty()) {
            sections += SearchPortalSection(
                type = SearchFilterType.ChatRecord,
                title = "聊天记录",
                priority = 80,
                hasMore = true,
                isExpanded = selectedFilters.contains(SearchFilterType.ChatRecord),
                items = bundle.conversations.map { SearchPortalItem.ConversationItem(it) }
            )
        }

        // Sorting by descending priority puts contacts (100) first, then groups (90), then chat
        // records (80).
        return sections.sortedWith(compareByDescending<SearchPortalSection> { it.priority })
    }

    /** Opens a hit: the chat of a contact or group, or the chat records that matched. */
    fun openResult(item: SearchPortalItem, navState: NavState) {
        // A group hit with no groupInfo is ignored, so tapping it opens nothing.
        when (item) {
            is SearchPortalItem.ContactItem -> OpenPrivateChatAction(navState, item)()
            is SearchPortalItem.GroupItem -> item.result.groupInfo?.let { OpenGroupChatAction(navState, it)() }
            is SearchPortalItem.ConversationItem ->
                OpenSearchResultAction(item.result, navState, item.result.conversation, uiState.value.keyword)()
        }
    }
}
