/*
 * Shows and edits how a group can be joined, using the group's numeric join type. The route gets
 * an activity-scoped GroupViewModel, sends it an Init action for the conversation, and collects
 * its state into GroupChatSettingUiState, which the page renders. Each tap on a row or on the
 * switch becomes a ModifyGroupInfo action. The page keeps no local selection, so the check mark
 * and the switch change only after the view model publishes new state.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.settings.GroupAction
import app.chat.settings.GroupChatSettingUiState
import app.chat.settings.GroupViewModel
import app.chat.settings.NavigationEvent
import app.core2.R as Resources2
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithSwitch
import app.util4.noRippleClickable
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ModifyGroupInfoType
import kotlinx.coroutines.flow.collectLatest
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

@Composable
fun EditGroupJoinMethodPage(
    viewModel: GroupViewModel,
    uiState: GroupChatSettingUiState,
) {
    val colors = LocalExtendedColors.current
    val groupInfo = uiState.groupInfo
    // Users who are neither owner nor allowed to remove members can still see and tap the page,
    // but their taps dispatch nothing and give no feedback.
    val canEdit = uiState.isOwner || uiState.canRemoveMembers
    // A missing group info falls back to type 0, so the page marks the row for type 0 and the
    // switch shows off.
    val joinType = groupInfo?.joinType ?: 0
    // Join type 3 means invitations need confirmation; it is shown as the switch below
    val verifyEnabled = joinType == 3
    // Type 3 is folded into 0 so that one row is still checked while verification is on. For
    // example, joinType 3 checks the type 0 row and turns the switch on, while joinType 2 checks
    // the type 2 row and turns the switch off.
    val currentJoinType = if (joinType == 3) {
        0
    } else {
        joinType
    }
    // The list order sets the display order (1, 0, 2), which differs from numeric order.
    val joinOptions = listOf(
        1 to "不允许任何人加入",
        0 to "允许任何人加入",
        2 to "只能群管理拉人",
    )
    BaseScreen(viewModel, Color.White) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            NormalHeader("加群方式")
            Text(
                "加群方式",
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 6.dp),
                color = colors.textPrimary,
                fontSize = 13.sp
            )
            joinOptions.forEach { (type, label) ->
                Row(
                    modifier = Modifier
                        .height(60.dp)
                        .fillMaxWidth()
                        .background(Color.White)
                        .noRippleClickable {
                            // The tapped row's own type is sent as a string. Tapping the type 0
                            // row while the stored type is 3 therefore sends "0", which also turns
                            // verification off.
                            if (canEdit) {
                                viewModel.dispatchIntent(
                                    GroupAction.ModifyGroupInfo(
                                        ModifyGroupInfoType.Modify_Group_JoinType,
                                        type.toString(),
                                    )
                                )
                            }
                        }
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        label,
                        color = colors.textSecondary,
                        fontSize = 17.sp
                    )
                    // The match is against the folded value, so at most one row shows the check
                    // mark.
                    if (type == currentJoinType) {
                        Image(
                            painter = painterResource(com.talbezo.zhiliao.R.drawable.checkMark),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
                HorizontalDivider(
                    color = colors.divider,
                    thickness = 0.5.dp
                )
            }

            Text(
                "群邀请验证",
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 6.dp),
                color = colors.textPrimary,
                fontSize = 13.sp
            )
            menuItemWithSwitch(
                "群邀请验证",
                verifyEnabled,
                null,
                {
                    // The switch only ever writes 3 or 0. Turning it on from type 1 or 2 replaces
                    // that type with 3, and turning it off always yields type 0.
                    if (canEdit) {
                        viewModel.dispatchIntent(
                            GroupAction.ModifyGroupInfo(
                                ModifyGroupInfoType.Modify_Group_JoinType,
                                if (it) "3" else "0",
                            )
                        )
                    }
                }
            )
            Text(
                "启用后，群成员需群主或群管理员确认才能邀请朋友进群。",
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 6.dp),
                color = colors.textPrimary,
                fontSize = 13.sp
            )
        }
    }
}

@Composable
fun EditGroupJoinMethodRoute(conversation: Conversation) {
    val context = LocalContext.current
    // The cast throws if the context is not a ComponentActivity. Scoping the view model to the
    // activity shares its state with other screens that request it from the same activity.
    val viewModel: GroupViewModel = hiltViewModel(viewModelStoreOwner = context as ComponentActivity)
    val uiStateHolder = viewModel.stateFlow.collectAsState()
    val uiState: GroupChatSettingUiState = uiStateHolder.value
    val navState = useNavState()

    // Keyed on the conversation target, so Init runs again only when a different group is shown,
    // not on every recomposition.
    LaunchedEffect(conversation.target) {
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }
    // Runs for as long as the route stays in composition. collectLatest cancels handling of one
    // event when the next arrives, and only PopBack has an effect here.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest {
            when (it) {
                NavigationEvent.PopBack -> {
                    navState.popLast()
                }
                else -> Unit
            }
        }
    }
    EditGroupJoinMethodPage(viewModel = viewModel, uiState = uiState)
}
