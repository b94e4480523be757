package app.groups.ui

import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo

/** One row of the groups list: what the page shows of a group. */
data class MyGroupItem(val target: String, val name: String, val portrait: String)

/** State of [MyGroupsPage]: the groups the user is in, as the view model last loaded them. */
data class MyGroupsUiState(val groups: List<MyGroupItem> = emptyList()) {
    fun withGroups(infos: List<GroupInfo>): MyGroupsUiState =
        copy(groups = infos.map { MyGroupItem(it.target, it.name.orEmpty(), it.portrait.orEmpty()) })
}

/** What the page asks of [MyGroupsViewModel]. */
sealed interface GroupsAction {
    data object Refresh : GroupsAction
    data object Retry : GroupsAction
    data class OpenGroup(val groupId: String) : GroupsAction
}

/** One-off events the page handles. */
sealed interface GroupsEvent {
    data class OpenConversation(val conversation: Conversation) : GroupsEvent
}
