/*
 * Shows the group's muted members and lets the user lift a member's mute. The view model comes
 * from the hosting activity's store, so its stateFlow carries the member list and groupId that
 * Init loads. The muted list is filtered again from that state on every recomposition. A tap on a
 * row's unmute text dispatches MuteGroupMembers with mute off for that one member, and the row
 * goes once the state no longer reports the member as Muted.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import app.ui.components.EmptyState
import app.util4.noRippleClickable
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen
import widget.TitleBar

/**
 * 群成员禁言: the group's muted members, each with "解除禁言". It shares the activity's
 * GroupViewModel with the group settings page, which opens it for the owner.
 */
@Composable
fun GroupMuteListRoute(conversation: Conversation) {
    // The `as` cast requires the composition to be hosted directly by a ComponentActivity; any
    // other context throws a ClassCastException here.
    val activity = LocalContext.current as ComponentActivity
    val viewModel = hiltViewModel<GroupViewModel>(activity)
    val state by viewModel.stateFlow.collectAsState()
    val colors = LocalExtendedColors.current
    // This is empty until Init has filled allMembers, so the empty state shows first and is
    // replaced when the members arrive.
    val muted = state.allMembers.filter { it.type == GroupMember.GroupMemberType.Muted }

    // Keyed on the target, so Init runs once per group and is not dispatched again on
    // recomposition.
    LaunchedEffect(conversation.target) {
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }

    BaseScreen(viewModel) {
        Column(Modifier.fillMaxSize().background(colors.palette.background)) {
            TitleBar("群成员禁言")
            // Within the Column, weight(1f) gives the list the height left under the title bar.
            if (muted.isEmpty()) EmptyState(description = "暂无禁言成员") else LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
                // Keying rows by memberId keeps each row's identity when an unmuted member drops
                // out of the list.
                items(muted, key = { it.memberId }) { member ->
                    Row(
                        Modifier.fillMaxWidth().background(colors.headerBackground).padding(horizontal = 15.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The safe call keeps a missing user record from throwing; the image then
                        // gets a null model.
                        AsyncImage(ChatManager.Instance().getUserInfo(member.memberId, false)?.portrait, "", Modifier.size(40.dp).clip(RoundedCornerShape(6)))
                        Text(
                            ChatManager.Instance().getGroupMemberDisplayName(state.groupId, member.memberId),
                            Modifier.weight(1f).padding(start = 12.dp),
                            color = colors.text,
                            fontSize = 15.sp
                        )
                        // Sends a one-element list, so each tap unmutes exactly this member.
                        Text(
                            "解除禁言",
                            Modifier.noRippleClickable { viewModel.dispatchIntent(GroupAction.MuteGroupMembers(false, listOf(member.memberId))) },
                            color = colors.palette.primary,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}
