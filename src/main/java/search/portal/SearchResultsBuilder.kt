/*
 * Fills a lazy list with grouped search results: an optional in-progress row first, then for every
 * section a header, its visible items and, for collapsible sections only, a trailing more row.
 * Each result is drawn through SearchPortalResultRow with the query highlighted in its title and
 * subtitle. Its click callback is an action object built from the nav state and the item. The
 * caller builds this with the current sections, UI state and query, then invokes it inside a
 * LazyColumn content block. Across recompositions only the click actions are remembered.
 */
package search.portal

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core2.R as Resources2
import app.route.NavState
import app.util4.noRippleClickable
import app.viewmodel.getUserInfo
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import ui.theme.ThemeColors

/**
 * Holds everything one render of the list needs and keeps no state of its own; the query is used
 * both for highlighting and as a remember key of the conversation click actions.
 */
class SearchResultsBuilder(
    private val sections: List<SearchPortalSection>,
    private val state: MutableState<SearchPortalUiState>,
    private val colors: ThemeColors,
    private val query: String,
    private val navState: NavState,
    private val profileState: ProfileState,
) {
    /**
     * Called as builder(this) from a LazyColumn content lambda; emission order here is the
     * on-screen order, so the searching row always sits above all sections.
     */
    operator fun invoke(lazyColumn: androidx.compose.foundation.lazy.LazyListScope) {

        // state is read only here, so toggling searching adds or removes this unkeyed first row.
        if (state.value.searching) {
            lazyColumn.item {
                SearchingItem(colors)
            }
        }

        // Header and more-row keys carry different prefixes so that, for one section type, they
        // never clash with each other; item keys come from ItemKeyGetter.
        sections.forEach { section ->
            lazyColumn.item(key = "h:${section.type}") {
                ResultTitleItem(section, colors)
            }
            // Only the items returned here are emitted; their count sizes the items block and each
            // index reads back into this list.
            val items = section.getVisibleItems()
            lazyColumn.items(
                items.size, key = { ItemKeyGetter(items[it]) },
            ) {
                // Each branch draws one row; a group or conversation item whose groupInfo or
                // conversation is null produces an empty slot that still holds its key.
                when (val item = items[it]) {
                    is SearchPortalContactItem -> {
                        SearchPortalResultRow(
                            portrait = item.userInfo.portrait,
                            title = ChatManager.Instance().getUserDisplayName(item.userInfo.uid).highlightMatches(
                                query = query,
                                normalColor = colors.textPrimary,
                                matchedColor = Color(0xFF07B6F5),
                            ),
                            subtitle = null,
                            onClick = remember(navState, item) {
                                // remember keeps the same action instance across recompositions
                                // until navState or item changes, so the row is not handed a new
                                // callback on every recomposition.
                                OpenPrivateChatAction(navState, item)
                            }
                        )
                    }

                    is SearchPortalGroupItem -> {
                        // The subtitle comes from groupSearchDesc(query) and is left out when that
                        // returns null.
                        item.result.groupInfo?.let { groupInfo ->
                            SearchPortalResultRow(
                                portrait = groupInfo.portrait,
                                title = ChatManager.Instance().getGroupDisplayName(groupInfo).highlightMatches(
                                    query = query,
                                    normalColor = colors.textPrimary,
                                    matchedColor = Color(0xFF07B6F5),
                                ),
                                subtitle = item.result.groupSearchDesc(query)?.highlightMatches(
                                    query = query,
                                    normalColor = colors.textSecondary,
                                    matchedColor = Color(0xFF07B6F5),
                                ),
                                onClick = remember(navState, groupInfo) {
                                    OpenGroupChatAction(navState, groupInfo)
                                }
                            )
                        }
                    }

                    is SearchPortalConversationItem -> {
                        val result = item.result
                        result.conversation?.let { conversation ->
                            val (portrait, name) = when (conversation.type) {
                                // Portrait and title depend on conversation type: single chats
                                // look up the user, group chats look up the group, and any other
                                // type shows the raw target with no portrait.
                                Conversation.ConversationType.Single -> {
                                    val userInfo = conversation.target.getUserInfo()
                                    // A missing user gives a null portrait and an empty title
                                    // rather than skipping the row.
                                    Pair(userInfo?.portrait, userInfo?.displayName ?: "")
                                }

                                Conversation.ConversationType.Group -> {
                                    // Portrait and name are fetched separately; the name uses the
                                    // target id rather than groupInfo, so it does not depend on
                                    // groupInfo being found.
                                    val groupInfo = ChatManager.Instance()
                                        .getGroupInfo(conversation.target, false)
                                    val groupName =
                                        ChatManager.Instance().getGroupDisplayName(conversation.target)
                                    Pair(groupInfo?.portrait, groupName)
                                }

                                else -> {
                                    Pair(null, conversation.target)
                                }
                            }
                            // A single matched message is shown as its digest; otherwise
                            // marchedCount is formatted into a string resource, e.g. a count of 3
                            // becomes that resource's argument.
                            val subtitle = if (result.marchedMessage != null) {
                                result.marchedMessage.digest()
                            } else {
                                stringResource(
                                    Resources2.StringIds.Xa,
                                    result.marchedCount
                                )
                            }
                            SearchPortalResultRow(
                                portrait = portrait,
                                title = name.highlightMatches(
                                    query = query,
                                    normalColor = colors.textPrimary,
                                    matchedColor = Color(0xFF07B6F5),
                                ),
                                subtitle = subtitle.highlightMatches(
                                    query = query,
                                    normalColor = colors.textSecondary,
                                    matchedColor = Color(0xFF07B6F5),
                                ),
                                onClick = remember(result, navState, conversation, query) {
                                    // query is a remember key too, so a new search yields a fresh
                                    // action carrying the new query.
                                    OpenSearchResultAction(result, navState, conversation, query)
                                }
                            )
                        }
                    }

                }
            }

            // The more row is added only after collapsible sections, directly below their items.
            if (section.isCollapsible()) {
                lazyColumn.item(key = "m:${section.type}") {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(Color.White)
                            .noRippleClickable(
                                onClick = remember(profileState, section) {
                                    // Clicks go to SelectItemAction with profileState and the
                                    // section; noRippleClickable is applied before padding, so the
                                    // whole 40dp row, padding included, is the tap area.
                                    SelectItemAction(profileState, section)
                                }
                            )
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label embeds the section's getTitleText() and takes the remaining
                        // width through weight, which pushes the icon to the row's end.
                        Text(
                            text = "点击查看更多(${section.getTitleText()})",
                            modifier = Modifier.weight(1f),
                            color = colors.accent.main,
                            fontSize = 10.sp
                        )
                        // The icon is decorative: contentDescription is null, so accessibility
                        // services skip it.
                        Image(
                            painterResource(Resources2.DrawableIds.i5),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp))
                    }
                }
            }
        }
    }
}
