/*
 * Renders the group management screen as a scrolling list of text rows and switches, driven by
 * GroupViewModel's state flow. GroupManageRoute gets the activity-scoped view model. It sends Init
 * when the conversation target changes and Reload on each resume, and pops the navigation stack on
 * PopBack or ExitGroupSuccess events. It then draws GroupManagePage. Switch rows read flags from
 * the group's extra string through isFlagSet and write changes back as UpdateGroupExtraFlag or
 * ModifyGroupInfo intents, while link rows push destinations onto NavState. Group transfer builds
 * a sorted candidate list from the member list and pushes a SelectUser screen whose confirmation
 * dispatches TransferGroup.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.model.ModifyGroupInfoType
import cn.wildfirechat.model.NullUserInfo
import com.talbezo.zhiliao.data.entity.UIUserInfo
import cn.wildfirechat.remote.ChatManager
import kotlinx.coroutines.flow.collectLatest
import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import app.chat.settings.NavigationEvent
import app.route.Destination.EditGroupJoinMethod
import app.route.Destination.EditGroupJoinType
import app.route.Destination.EditGroupSearchable
import app.route.Destination.GroupCapacity
import app.route.Destination.GroupManagerSetting
import app.route.Destination.GroupMemberActivityStats
import app.route.Destination.SelectUser
import app.route.Destination.ZenviVia
import app.route.NavState
import app.route.useNavState
import app.select.user.SelectUserConfig
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithSwitch
import app.ui.components.menuItemWithText
import app.util4.GroupMemberUiUtils
import app.util4.JsonUtils.parseStringMap
import app.viewmodel.createUserRepository
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors
import unnamed.BaseScreen

@Composable
private fun GroupManagePage(
    viewModel: GroupViewModel,
    conversation: Conversation
) {
    // Every new state emission recomposes the whole page, so rows and switches always show the
    // latest group info and member list.
    val state by viewModel.stateFlow.collectAsState()
    val groupInfo = state.groupInfo
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    // Null until the view model has loaded group info, which every flag lookup below treats as
    // "all flags off".
    val extra = groupInfo?.extra

    // 解析群附加信息
    val extraMap = remember(extra) {
        // A null extra is parsed as an empty string, and a failed parse falls back to an empty
        // map, so the key lookups below yield null instead of throwing.
        val ext = extra ?: ""
        parseStringMap(ext) ?: emptyMap()
    }
    // Only the searchable value is kept, as a string, and searchableText maps it to a label.
    val groupSetting = extraMap["searchable"]?.toString()
    // Raw value shown next to the capacity row; when the key is absent the row reads "100人".
    val maxMemberCount = extraMap["maxMemberCount"]
    // Holds the owner's id, or an empty string before load; showTransferDialog uses it as the id
    // to leave out of the candidate list.
    val currentIsOwner = groupInfo?.owner ?: ""
    val joinType = groupInfo?.joinType
    // Recomputed only when allMembers changes; the set holds non-blank ids of Manager members and
    // lets the transfer list sort managers first.
    val managers = remember(state.allMembers) {
        state.allMembers
            .filter { it.type == GroupMember.GroupMemberType.Manager }
            .map { it.memberId }
            .filter { it.isNotBlank() }
            .toSet()
    }

    BaseScreen(
        viewModel = viewModel,
        backgroundColor = colors.screenBackground
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.palette.pageBackground)
        ) {
            NormalHeader(title = "群管理")

            // weight(1f) gives the scrolling column the height left under the header, so
            // verticalScroll gets a bounded height.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = "群聊信息",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp),
                    color = colors.sectionTitle,
                    fontSize = 14.sp
                )
                // Only the owner sees the manager setting entry; other members skip straight to
                // capacity.
                if (state.isOwner) {
                    menuItemWithText(
                        title = "设置管理员",
                        value = "",
                        onClick = { navState.push(GroupManagerSetting(conversation)) }
                    )
                    HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                }

                menuItemWithText(
                    title = "提升群人数",
                    value = "${maxMemberCount ?: "100"}人",
                    onClick = {
                        navState.push(GroupCapacity(groupInfo?.target ?: ""))
                    }
                )

                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithText(
                    title = "群成员活跃度",
                    value = "",
                    onClick = {
                        navState.push(GroupMemberActivityStats(groupInfo?.target ?: ""))
                    }
                )

                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                // Both cleanup rows push ZenviVia for the same group; they differ only in the
                // second argument, 0 here and -1 below.
                menuItemWithText(
                    title = "群成员清理",
                    value = "",
                    onClick = {
                        navState.push(ZenviVia(groupInfo?.target ?: "", 0))
                    }
                )

                menuItemWithText(
                    title = "已注销成员清理",
                    value = "",
                    onClick = {
                        navState.push(ZenviVia(groupInfo?.target ?: "", -1))
                    }
                )

                Text(
                    text = "功能设置",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp),
                    color = colors.sectionTitle,
                    fontSize = 14.sp
                )

                // Each switch recomputes its state from the extra string on every recomposition,
                // so a toggle shows up only after the view model emits group info with updated
                // extra.
                menuItemWithSwitch(title = "禁止转发收藏群内图片和视频", isOpen = isFlagSet(extra, "forbidForwardFavoriteMedia"), subTitle = "开启后，仅群主和管理员可转发收藏") {
                    viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("forbidForwardFavoriteMedia", it))
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithSwitch(title = "禁止保存收藏群内图片和视频", isOpen = isFlagSet(extra, "forbidSaveFavoriteMedia"), subTitle = "开启后，仅群主和管理员可保存收藏") {
                    viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("forbidSaveFavoriteMedia", it))
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithSwitch(title = "禁止收藏群内消息", isOpen = isFlagSet(extra, "forbidFavoriteMessage"), subTitle = "开启后，仅群主和管理员可收藏") {
                    viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("forbidFavoriteMessage", it))
                }

                Text(
                    text = "成员管理",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp),
                    color = colors.sectionTitle,
                    fontSize = 14.sp
                )

                // Mute comes from the group info field rather than extra, and is written as the
                // string "1" or "0" through ModifyGroupInfo.
                menuItemWithSwitch(title = "全员禁言", isOpen = (groupInfo?.mute == 1), subTitle = "开启后，仅群主和管理员可发言") {
                    viewModel.dispatchIntent(GroupAction.ModifyGroupInfo(ModifyGroupInfoType.Modify_Group_Mute, if (it) "1" else "0"))
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithSwitch(title = "截屏通知", isOpen = isFlagSet(extra, "screenshotNotify"), subTitle = "开启后，在对话中截屏，双方均会收到通知") {
                    viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("screenshotNotify", it))
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithSwitch(title = "禁止截屏", isOpen = isFlagSet(extra, "forbidScreenCaptureAndRecord"), subTitle = "开启后，对话页面无法截图和录屏") {
                    viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("forbidScreenCaptureAndRecord", it))
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithSwitch(title = "成员保护模式", isOpen = isFlagSet(extra, "memberProtectMode"), subTitle = "开启后，群成员无法互相添加好友") {
                    viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("memberProtectMode", it))
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithSwitch(title = "禁止查看群成员列表", isOpen = isFlagSet(extra, "forbidViewMemberList"), subTitle = "开启后，群成员禁止查看群成员列表") {
                    viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("forbidViewMemberList", it))
                }
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithSwitch(title = "关闭成员加入/退出通知", isOpen = isFlagSet(extra, "hideJoinQuitNotify"), subTitle = "开启后，群成员加入/退出将不再发送通知") {
                    viewModel.dispatchIntent(GroupAction.UpdateGroupExtraFlag("hideJoinQuitNotify", it))
                }

                Text(
                    text = "加群设置",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp),
                    color = colors.sectionTitle,
                    fontSize = 14.sp
                )

                // The value shows the joinApproval flag from extra, while tapping opens the join
                // type editor for the conversation.
                menuItemWithText(
                    title = "加群身份审批",
                    value = if (isFlagSet(extra, "joinApproval")) "开启" else "关闭",
                    onClick = {
                        navState.push(EditGroupJoinType(conversation))
                    }
                )

                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithText(
                    title = "加群方式",
                    value = joinModeText(joinType),
                    onClick = {
                        if (groupInfo?.type == GroupInfo.GroupType.Restricted) {
                            navState.push(EditGroupJoinMethod(conversation))
                        } else {
                            viewModel.dispatchIntent(GroupAction.ShowNotImplemented("加群方式"))
                        }
                    }
                )

                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithText(
                    title = "查找方式",
                    value = searchableText(groupSetting),
                    onClick = {
                        navState.push(EditGroupSearchable(conversation))
                    }
                )

                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)

                // Transfer is offered only to the owner; the 20dp divider after it acts as bottom
                // spacing for the list.
                if (state.isOwner) {
                    menuItemWithText(
                        title = "群转让",
                        value = "",
                        onClick = {
                            showTransferDialog(navState, viewModel, groupInfo, state.allMembers, currentIsOwner, managers)
                        }
                    )

                    HorizontalDivider(thickness = 20.dp, color = colors.divider)
                }
            }
        }
    }
}

@Composable
fun GroupManageRoute(conversation: Conversation) {
    val context = LocalContext.current
    // The cast throws if the context is not a ComponentActivity. Scoping to the activity makes
    // this the same GroupViewModel instance that other destinations get from that activity.
    val activity = context as ComponentActivity
    val viewModel = hiltViewModel<GroupViewModel>(
        viewModelStoreOwner = activity
    )
    val state by viewModel.stateFlow.collectAsState()
    val navState = useNavState()

    // 监听生命周期，页面可见时重新加载群信息
    val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
    // 初始化群ViewModel
    androidx.compose.runtime.LaunchedEffect(conversation.target) {
        // Runs once per conversation target; a new target re-initialises the shared view model.
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }

    // 页面恢复时重新加载
    androidx.compose.runtime.DisposableEffect(lifecycleOwner, conversation.target) {
        // addObserver replays lifecycle events up to the current state, so a page composed while
        // resumed also gets an immediate ON_RESUME, and Reload follows Init on first display.
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                viewModel.dispatchIntent(GroupAction.Reload)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer when the effect leaves composition or its keys change stops stale
        // reloads after the page is gone.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // 处理导航事件
    androidx.compose.runtime.LaunchedEffect(Unit) {
        // Collects for the whole time the route is composed; both PopBack and ExitGroupSuccess
        // close this page, and other events are ignored here.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                NavigationEvent.PopBack,
                NavigationEvent.ExitGroupSuccess -> navState.popLast()
                else -> {}
            }
        }
    }

    GroupManagePage(viewModel, conversation)
}

/**
 * Pushes a SelectUser destination rather than drawing a dialog itself; the actual transfer happens
 * only when a user is picked there.
 */
private fun showTransferDialog(
    navState: NavState,
    viewModel: GroupViewModel,
    groupInfo: GroupInfo?,
    allMembers: List<GroupMember>,
    myMemberId: String,
    managers: Set<String>
) {
    val groupId = groupInfo?.target ?: ""
    // Without a group id there is nothing to transfer, so no screen is pushed.
    if (groupId.isBlank()) return
    val transferList = buildTransferCandidateList(groupId, allMembers, myMemberId, managers)
    // The confirmation text names the chosen user by their display name in this group, and onClick
    // sends that user's uid to the view model.
    navState.push(
        SelectUser(
            list = transferList,
            config = SelectUserConfig(
                R.string.transferGroupTitle,
                false,
                excludedIds = setOf(myMemberId),
                singleClickConfirmText = { selectedUser ->
                    "您是否要将该群聊转让给“${ChatManager.Instance().getGroupMemberDisplayName(groupId, selectedUser.userInfo.uid)}”？"
                }
            ),
            onClick = { selectedUser ->
                viewModel.dispatchIntent(GroupAction.TransferGroup(selectedUser.userInfo.uid))
            }
        )
    )
}

private fun buildTransferCandidateList(
    groupId: String,
    allMembers: List<GroupMember>,
    myMemberId: String,
    managers: Set<String>
): List<UIUserInfo> {
    val context = ChatManager.Instance().getApplicationContext()
    createUserRepository(context)
    allMembers.map { it.memberId }.forEach { memberId ->
        ChatManager.Instance().getUserInfo(memberId, true)
    }
    // Drops members with blank ids, the caller's own id, and members whose user info is null or a
    // NullUserInfo, so only resolvable other members remain.
    val mapped = allMembers.mapNotNull { member ->
        val memberId = member.memberId
        if (memberId.isBlank()) return@mapNotNull null
        if (memberId == myMemberId) return@mapNotNull null
        val info = ChatManager.Instance().getUserInfo(memberId, false) ?: return@mapNotNull null
        if (info is NullUserInfo) return@mapNotNull null
        val ui = GroupMemberUiUtils.toUiUserInfo(groupId, info)
        // Managers are tagged through extra so the select list can tell them apart from ordinary
        // members.
        if (member.type == GroupMember.GroupMemberType.Manager) {
            ui.extra = "manager"
        }
        ui
    }
    // Descending on a boolean puts managers (true) before everyone else, then names sort ascending
    // with a null sortName treated as empty. For example, manager "zhao" comes before non-manager
    // "an".
    val sorted = mapped.sortedWith(compareByDescending<UIUserInfo> {
        managers.contains(it.userInfo.uid)
    }.thenBy {
        it.sortName ?: ""
    })
    // A row shows its category header when it is first or its category differs from the one
    // before. Because managers come first, headers can repeat: categories Z, A, Z give headers
    // true, true, true.
    var lastCategory: String? = null
    sorted.forEachIndexed { index, ui ->
        val category = ui.category ?: ""
        ui.isShowCategory = index == 0 || category != lastCategory
        lastCategory = category
    }
    return sorted
}

/**
 * Unknown or null join types give an empty label, so the row shows no value.
 */
private fun joinModeText(type: Int?): String {
    return when (type) {
        0 -> "允许任何人加入"
        1 -> "不允许任何人加入"
        2 -> "只能群管理拉人"
        3 -> "群邀请验证"
        else -> ""
    }
}

/**
 * Parses the extra string on every call and accepts "1" or any-case "true". For example, "TRUE"
 * gives true, while "0", a missing key or null extra give false.
 */
private fun isFlagSet(groupSetting: String?, key: String): Boolean {
    val map = parseStringMap(groupSetting ?: "")
    val value = map?.get(key)?.toString()
    return value == "1" || value.equals("true", ignoreCase = true)
}

/**
 * Only exact "0" or "false" read as search disabled; a null value (key missing) or "False" show
 * search allowed, unlike isFlagSet's case-insensitive match.
 */
private fun searchableText(groupSetting: String?): String {
    return when (groupSetting) {
        "0", "false" -> "禁止搜索"
        else -> "允许搜索"
    }
}
