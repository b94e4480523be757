/*
 * Renders the group manager screen: the owner row, one row per manager with a remove button, and a
 * row that opens the picker to add managers. Data flows one way. The screen dispatches Init for
 * the conversation and reads the owner and the managers from the view model's state flow. Each
 * change goes back as a GroupAction through RemoveMemberAction or AddManagersAction, so the rows
 * update only after the view model emits new members.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import cn.wildfirechat.remote.ChatManager
import app.route.useNavState
import app.util4.noRippleClickable
import app.viewmodel.rememberObservedUserInfo
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.UserInfo
import unnamed.BaseScreen
import app.ui.image.NetworkImage as WAvatar
import ui.theme.LocalExtendedColors
import widget.TitleBar

/**
 * 群管理设置页面。
 */
@Composable
fun GroupManagerSettingRoute(conversation: Conversation) {
    // The cast throws if the current context is not itself a ComponentActivity, for example when
    // it is a wrapped context.
    val activity = LocalContext.current as ComponentActivity
    // Passing the activity as the owner scopes the view model to the activity rather than to this
    // navigation entry, so the view model outlives this screen.
    val groupViewModel = hiltViewModel<GroupViewModel>(activity)
    // The State object itself is kept so that AddManagersAction reads state.value at click time
    // instead of a copy taken at composition.
    val stateHolder = groupViewModel.stateFlow.collectAsState()
    val state by stateHolder
    val colors = LocalExtendedColors.current
    val navState = useNavState()

    // Keyed on the target id, so Init runs once per group and not on every recomposition.
    LaunchedEffect(conversation.target) {
        groupViewModel.dispatchIntent(
            GroupAction.Init(conversation)
        )
    }

    // This is empty until groupInfo has loaded; the blank filter in excludedIds and the missing
    // map entry below handle that case.
    val owner = state.groupInfo?.owner ?: ""
    // remember compares keys with equals, so this runs again only when the state emits a member
    // list with different contents.
    val managers = remember(state.allMembers) {
        state.allMembers.filter { it.type == GroupMember.GroupMemberType.Manager }
    }

    val managerIds = remember(managers) { managers.map { it.memberId }.toSet() }
    val allMemberIds = state.allMembers.map { it.memberId }
    // The id list is rebuilt on every recomposition, but equal lists count as the same key, so
    // user info is looked up again only when membership changes.
    val memberIdToUserInfo = rememberObservedUserInfo(allMemberIds)
    // These are the ids passed to the picker as disabled. Example: managers {B} and owner A give
    // {A, B}; before groupInfo loads the owner is blank, so the set is just {B}.
    val excludedIds = remember(managerIds, owner) {
        (managerIds + owner).filter { it.isNotBlank() }.toSet()
    }

    BaseScreen(viewModel = groupViewModel, backgroundColor = Color.White) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
        ) {
            TitleBar("管理员设置")

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                item {
                    Text(
                        text = "群主",
                        color = colors.secondary,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, top = 5.dp, end = 15.dp, bottom = 5.dp)
                    )
                }
                item {
                    // This is null while the owner is unknown or the client has no info for the
                    // owner; the row then shows the default avatar and an empty name.
                    val ownerUserInfo = memberIdToUserInfo[owner]
                    UserRow(
                        user = ownerUserInfo,
                        portrait = if (ownerUserInfo != null) {
                            // The portrait argument carries the member's display name within this
                            // group, not an image; an empty string stands in when the client
                            // returns null.
                            ChatManager.Instance().getGroupMemberDisplayName(
                                conversation.target,
                                ownerUserInfo.uid
                            ) ?: ""
                        } else {
                            ""
                        },
                        showRemove = false,
                        onRemove = {}
                    )
                }

                item {
                    Text(
                        text = "管理员",
                        color = colors.secondary,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 15.dp, top = 5.dp, end = 15.dp, bottom = 5.dp)
                    )
                }

                // Rows are keyed by member id so that each row keeps its identity when the list
                // changes; LazyColumn throws if two members share an id.
                items(
                    items = managers,
                    key = { it.memberId }
                ) { member ->
                    val userInfo = memberIdToUserInfo[member.memberId]
                    UserRow(
                        user = userInfo,
                        portrait = if (userInfo != null) {
                            ChatManager.Instance().getGroupMemberDisplayName(
                                conversation.target,
                                userInfo.uid
                            ) ?: ""
                        } else {
                            ""
                        },
                        showRemove = true,
                        onRemove = RemoveMemberAction(
                            viewModel = groupViewModel,
                            memberId = member.memberId
                        )
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                }

                item {
                    // managerIds, excludedIds and owner are fixed when this row composes, while
                    // the state holder stays live. The candidates therefore follow the newest
                    // members, but the preselection follows the last composition.
                    AddRow(
                        onClick = AddManagersAction(
                            activity = activity,
                            state = stateHolder,
                            owner = owner,
                            conversation = conversation,
                            navState = navState,
                            managerIds = managerIds,
                            excludedIds = excludedIds,
                            viewModel = groupViewModel
                        )
                    )
                    HorizontalDivider(thickness = 20.dp, color = colors.divider)
                }
            }
        }
    }
}

/**
 * Shows one member row. The avatar comes from the user's portrait and falls back to the default
 * drawable while loading, on error or when user is null. The name text follows, and a remove
 * button is added when requested.
 */
@Composable
private fun UserRow(
    user: UserInfo?,
    portrait: String,
    showRemove: Boolean,
    onRemove: () -> Unit
) {
    val colors = LocalExtendedColors.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 15.dp, vertical = 9.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            WAvatar(
                source = user?.portrait ?: "",
                contentDescription = "",
                modifier = Modifier
                    .size(42.dp)
                    .clip(RoundedCornerShape(6.dp)),
                placeholder = painterResource(R.drawable.ic_avatar_default),
                error = painterResource(R.drawable.ic_avatar_default),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = portrait,
                color = colors.primary,
                fontSize = 15.sp,
                maxLines = 1
            )
        }
        // Only manager rows pass true, so the owner row cannot be removed from here.
        if (showRemove) {
            Text(
                text = "移除",
                modifier = Modifier
                    .border(0.5.dp, Color(0xFFC7C7C7), RoundedCornerShape(6.dp))
                    .padding(horizontal = 16.dp, vertical = 6.dp)
                    .noRippleClickable(onClick = onRemove),
                color = colors.tertiary,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * The tappable last row of the list; the whole row, not just the icon, runs onClick.
 */
@Composable
private fun AddRow(onClick: () -> Unit) {
    val colors = LocalExtendedColors.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 15.dp, vertical = 14.dp)
            .noRippleClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(5.dp))
        Image(
            painter = painterResource(R.drawable.ic_add_manager),
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )
        Spacer(modifier = Modifier.width(17.dp))
        Text(
            text = "添加管理员",
            color = colors.primary,
            fontSize = 15.sp
        )
    }
}

/**
 * The user info of each of [userIds] that the chat client has, keyed by id, read again when the
 * ids change.
 */
@Composable
private fun rememberObservedUserInfo(userIds: List<String>): Map<String, UserInfo> =
    remember(userIds) {
        // Ids with no info are dropped, so lookups can return null. Unlike the candidate list in
        // AddManagersAction, this map keeps NullUserInfo placeholders.
        userIds.mapNotNull { id -> ChatManager.Instance().getUserInfo(id, false)?.let { id to it } }.toMap()
    }
