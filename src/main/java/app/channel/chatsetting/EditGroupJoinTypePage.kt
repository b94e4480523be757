/*
 * Shows a group setting screen with a join-approval switch and, while approval is on, a
 * member-limit choice picked from a bottom sheet. The route gets a GroupViewModel scoped to the
 * hosting activity, collects its state, dispatches Init for the conversation and pops the
 * navigation stack on PopBack. The page re-reads both settings from the group's extra string on
 * every recomposition and changes them only by dispatching GroupAction intents. The screen
 * therefore shows an edit only after the view model emits new state.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.settings.GroupAction
import app.chat.settings.GroupChatSettingUiState
import app.chat.settings.GroupViewModel
import app.chat.settings.NavigationEvent
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.SelectBottomSheet
import app.ui.components.menuItemWithSwitch
import app.ui.components.menuItemWithText
import app.util4.parseStringMap
import unnamed.BaseScreen
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import cn.wildfirechat.model.Conversation
import kotlinx.coroutines.flow.collectLatest
import ui.theme.LocalExtendedColors

@Composable
fun EditGroupJoinTypePage(
    viewModel: GroupViewModel,
    uiState: GroupChatSettingUiState
) {
    // Only this sheet-visibility flag is remembered across recompositions; the values below are
    // recomputed from uiState each time.
    var expanded by remember { mutableStateOf(false) }

    // Owners and members with canRemoveMembers count as managers; this one flag gates both the
    // switch and the limit picker.
    val isOwnerOrManager = uiState.isOwner || uiState.canRemoveMembers
    val extendedColors = LocalExtendedColors.current
    val groupInfo = uiState.groupInfo
    // When groupInfo or its extra is null, an empty string is parsed; the safe calls below treat a
    // null map as all defaults.
    val extraMap = (groupInfo?.extra ?: "").parseStringMap()

    // Only "1" or "true" in any case enables approval; a missing key or any other value disables
    // it. Nothing reassigns it here, so the switch keeps showing the stored value until state
    // changes.
    var joinApprovalEnabled = extraMap?.get("joinApproval") == "1" || extraMap?.get("joinApproval")?.equals("true", ignoreCase = true) == true
    // 限制下标落在选项范围内
    var memberLimitSelected = extraMap?.get("joinApprovalLimit")?.toIntOrNull()?.coerceIn(0, 2) ?: 0

    // The stored limit is read as an index into this list, so its order must stay fixed. For
    // example "5" is clamped to 2 (the third option), while "-1", text or a missing key give 0.
    val limitOptions = listOf("不限制", "普通成员", "会员")

    BaseScreen(viewModel, Color.Unspecified) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(extendedColors.base.pageBackground),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            NormalHeader("加群身份审批")

            Spacer(Modifier.height(10.dp))
            menuItemWithSwitch(
                title = "加群身份审批",
                checked = joinApprovalEnabled,
                onSwitchChanged = {
                    if (isOwnerOrManager) {
                        // The new boolean is sent as-is; for non-managers the switch callback does
                        // nothing.
                        viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("joinApproval", it))
                    }
                }
            )
            Text(
                text = "根据条件自动审核，符合进群身份条件即可申请加入该群聊，不符合身份条件将不能发起加群申请",
                modifier = Modifier.padding(horizontal = 15.dp),
                color = extendedColors.secondaryText,
                fontSize = 12.sp,
                )
            // The limit row is shown only while approval is on, but the sheet below is always
            // composed and stays hidden until expanded is true.
            if (joinApprovalEnabled){
                Spacer(Modifier.height(15.dp))
                menuItemWithText(
                    title = "成员限制",
                    text = limitOptions[memberLimitSelected],
                    onClick = { if (isOwnerOrManager) expanded = true },
                    enable = isOwnerOrManager
                )
            }
            SelectBottomSheet(
                visible = expanded,
                items = limitOptions,
                onDismiss = { expanded = false },
                onSelect = { selected ->
                    if (isOwnerOrManager) {
                        // The selection is stored in its string form under joinApprovalLimit, the
                        // key parsed back as an integer at the top of the page.
                        viewModel.dispatchIntent(GroupAction.UpdateGroupExtraValue("joinApprovalLimit", selected.toString()))
                        expanded = false
                    }
                },
                showCheckMark = true,
                checkedIndex = memberLimitSelected
            )
        }
    }
}

@Composable
fun EditGroupJoinTypeRoute(conversation: Conversation) {
    val context = LocalContext.current as ComponentActivity
    // Passing the activity as owner shares one GroupViewModel with other screens in the same
    // activity.
    val viewModel: GroupViewModel = hiltViewModel(context)
    val state: State<GroupChatSettingUiState> = viewModel.stateFlow.collectAsState()
    val navState = useNavState()
    val conversationTarget = conversation.target
    // 确保群信息初始化
    LaunchedEffect(conversationTarget) {
        // Init is dispatched again whenever the conversation target changes.
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }
    // 监听导航事件，收到返回事件时关闭当前页面
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an earlier event when a new one arrives; events
        // other than PopBack are ignored.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                NavigationEvent.PopBack -> {
                    navState.popLast()
                }
                else -> Unit

            }
        }
    }

    // Reading state.value here makes the page recompose on each new state.
    EditGroupJoinTypePage(
        viewModel = viewModel,
        uiState = state.value
    )
}
