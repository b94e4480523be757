/*
 * Draws the group settings page from GroupViewModel state, together with values read straight from
 * ChatManager and AutoClearStore. Init is dispatched when the target changes, and the view model's
 * events go to StateChangeHandler, which acts on navState. Each row hands a named action or
 * handler object the navState, view model or state it needs. The page itself holds only local
 * flags: the two switches, the two confirm dialogs and the auto-clear sheet, which those handlers
 * set and clear. What each user may do comes from state.canRemoveMembers and state.isOwner,
 * combined with flags in the group's extra data.
 */
package app.channel.chatsetting

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatController
import app.chat.settings.GroupViewModel
import app.chat.settings.GroupAction
import app.chat.store.AutoClearStore
import app.conversation2.ConversationListViewModel
import app.route.Destination
import app.route.useNavState
import app.userinfo.EnterSource
import app.util4.JsonUtils.parseStringMap
import app.util4.noRippleClickable
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import coil3.compose.AsyncImage as AsyncPortrait
import com.talbezo.zhiliao.R
import kotlinx.coroutines.launch
import ui.theme.LocalExtendedColors
import widget.ActionSheet
import widget.ConfirmDialog
import widget.SettingArrowItem
import widget.SettingSwitchItem
import widget.TitleBar

/**
 * Settings page of a group chat: the member preview with invite and remove, the group's name, QR
 * code, pinned message, my alias, search, silent and top switches, auto clear, clear history,
 * report, and quit (dismiss for the owner). It shares the activity's GroupViewModel with the group
 * edit pages.
 */
@Composable
fun GroupChatSetting(conversation: Conversation) {
    val context = LocalContext.current
    // The page must run directly in a ComponentActivity context, or this cast throws.
    val activity = context as ComponentActivity
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val scope = rememberCoroutineScope()
    // The view model is scoped to the activity, so the edit pages opened from here see the same
    // state.
    val viewModel: GroupViewModel = hiltViewModel(activity)
    // The State holder is kept as well as its value so that UpdateSettingAction can read the state
    // current at confirm time, not this composition's snapshot.
    val stateHolder = viewModel.stateFlow.collectAsState()
    val state = stateHolder.value
    // ChatController and ConversationListViewModel use the current ViewModelStoreOwner, not the
    // activity.
    val chatController = hiltViewModel<ChatController>()
    val conversationListViewModel = hiltViewModel<ConversationListViewModel>()
    // If the SDK has no conversation info, the page returns here and draws nothing. This happens
    // before the LaunchedEffects below, so Init is not dispatched either.
    val conversationInfo = ChatManager.Instance().getConversationInfo(conversation) ?: return
    // A null user id becomes an empty string, which matches no member below.
    val myId = ChatManager.Instance().getUserId().orEmpty()

    // Both switches are seeded only once, from conversationInfo at first composition. After that
    // their listeners keep them in step.
    val silentChecked = remember { mutableStateOf(conversationInfo.isSilent) }
    // Pinning shows as on only when top equals 1. Any other value shows as off.
    val topChecked = remember { mutableStateOf(conversationInfo.top == 1) }
    // Confirm dialog of clearing the history.
    val clearConfirm = remember { mutableStateOf(false) }
    // Confirm dialog of quitting (or dismissing) the group.
    val quitConfirm = remember { mutableStateOf(false) }
    // Auto-clear duration sheet.
    val autoClearSheet = remember { mutableStateOf(false) }
    // The auto-clear duration is read once per page. The sheet handler writes the new choice into
    // this state.
    val clearDuration = remember { mutableLongStateOf(AutoClearStore.getDuration(conversation.target)) }

    LaunchedEffect(conversation.target) {
        viewModel.dispatchIntent(GroupAction.Init(conversation))
    }
    LaunchedEffect(Unit) {
        // The handler is created once, inside the effect, and serves every event collected for as
        // long as the page stays composed.
        val handler = StateChangeHandler(navState)
        viewModel.eventFlow.collect { handler(it) }
    }

    val groupInfo = state.groupInfo
    // A null or unparsable extra gives an empty map, so every flag below reads as off.
    val extra = parseStringMap(groupInfo?.extra.orEmpty()).orEmpty()
    val isManager = state.canRemoveMembers
    // Only the string "true" turns a flag on, and managers are never restricted by either flag.
    val memberProtect = extra["memberProtectMode"] == "true" && !isManager
    val forbidViewMembers = extra["forbidViewMemberList"] == "true" && !isManager

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.palette.background)
    ) {
        // The count is the full member list, not the preview.
        TitleBar("聊天信息(${state.allMembers.size})")
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // Member preview: owner first, then managers, then the rest, with "+" to invite and,
            // for the owner and managers, "-" to remove.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.headerBackground)
                    .padding(horizontal = 15.dp, vertical = 12.dp)
            ) {
                state.previewMembers.forEach { member ->
                    val user = ChatManager.Instance().getUserInfo(member.memberId, false)
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .noRippleClickable {
                                // With member protection on, tapping another member does nothing.
                                // The user's own portrait still opens.
                                if (memberProtect && member.memberId != myId) return@noRippleClickable
                                navState.push(Destination.UserInfoPage(member.memberId, EnterSource.GroupChat, conversation))
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A null user passes a null portrait to the image loader.
                        AsyncPortrait(user?.portrait, "", Modifier.size(52.dp).clip(RoundedCornerShape(6)))
                        Spacer(Modifier.height(7.dp))
                        Text(
                            ChatManager.Instance().getGroupMemberDisplayName(state.groupId, member.memberId),
                            color = colors.text,
                            fontSize = 12.sp,
                            maxLines = 1
                        )
                    }
                }
                // Empty weighted spacers keep the cells the same width when fewer than three
                // members are previewed. For example, with one member two spacers are added, then
                // the invite cell and, for managers, the remove cell. With three or more members
                // no spacer is added.
                repeat((3 - state.previewMembers.size).coerceAtLeast(0)) { Spacer(Modifier.weight(1f)) }
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painterResource(R.drawable.ic_add_member),
                        contentDescription = "邀请",
                        modifier = Modifier
                            .size(52.dp)
                            .noRippleClickable {
                                // Every current member id is excluded from the picker. The chosen
                                // users go to SelectedMembersHandler with the view model.
                                navState.push(
                                    Destination.SelectContact(
                                        config = app.select.user.SelectUserConfig(
                                            showChecked = true,
                                            excludedIds = state.allMembers.map { it.memberId }.toSet()
                                        ),
                                        onSelect = SelectedMembersHandler(viewModel)
                                    )
                                )
                            }
                    )
                }
                if (isManager) {
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        Image(
                            painterResource(R.drawable.ic_remove_member),
                            contentDescription = "移除",
                            modifier = Modifier
                                .size(52.dp)
                                .noRippleClickable {
                                    // The coroutine comes from rememberCoroutineScope, so it is
                                    // cancelled if the page leaves composition before the list is
                                    // built.
                                    scope.launch {
                                        // The current user is filtered out, so no one can pick
                                        // themselves for removal.
                                        val users = app.util4.GroupMemberUiUtils.buildGroupMembersUiUsers(
                                            state.groupId,
                                            state.allMembers.filter { it.memberId != myId }
                                        )
                                        navState.push(
                                            Destination.SelectUser(
                                                list = users,
                                                config = app.select.user.SelectUserConfig(showChecked = true),
                                                onSelect = RemoveMembersHandler(viewModel)
                                            )
                                        )
                                    }
                                }
                        )
                    }
                }
            }
            // The full member list is hidden from non-managers when forbidViewMemberList is set.
            if (!forbidViewMembers) {
                SettingArrowItem("查看全部群成员", "", {
                    // The state captured by this composition is passed, along with the protection
                    // flag and the user id, so the member list keeps the same tap rule.
                    scope.launch { loadMembersCoroutine(state, navState, memberProtect, myId, context) }
                })
            }
            HorizontalDivider(thickness = 10.dp, color = colors.divider)
            SettingArrowItem("群聊名称", groupInfo?.name.orEmpty(), RenameGroupAction(isManager, navState, conversation))
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            SettingArrowItem("群资料", "", DispatchConversationAction(navState, conversation))
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            SettingArrowItem("群二维码", "", OpenGroupProfileAction(navState, conversationInfo))
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            // The pinned message text comes from the extra map. It is empty when the key is
            // missing.
            SettingArrowItem("群置顶消息", extra["topMessage"].orEmpty(), DispatchExitAction(navState, conversation))
            // This row appears only for the owner and managers, as canRemoveMembers reports them.
            if (isManager) {
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                SettingArrowItem("群管理", "", DispatchSearchAction(navState, conversation))
            }
            // This row appears for the owner alone.
            if (state.isOwner) {
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                SettingArrowItem("群成员禁言", "", DispatchReportAction(navState, conversation))
            }
            HorizontalDivider(thickness = 10.dp, color = colors.divider)
            SettingArrowItem("查找聊天记录", "", DispatchClearMessagesAction(navState, conversation))
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            SettingArrowItem("图片与视频", "", SelectConversationAction(navState, conversation))
            HorizontalDivider(thickness = 10.dp, color = colors.divider)
            SettingSwitchItem("消息免打扰", silentChecked.value, ToggleMuteListener(chatController, conversation, silentChecked))
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            // Pinning goes through ConversationListViewModel with the conversation info read
            // above.
            SettingSwitchItem("置顶聊天", topChecked.value, ToggleTopListener(conversationListViewModel, conversationInfo, topChecked))
            HorizontalDivider(thickness = 10.dp, color = colors.divider)
            // The user's own alias is looked up in the full member list. It is empty when the user
            // is not found or has no alias.
            SettingArrowItem(
                "我在本群的昵称",
                state.allMembers.firstOrNull { it.memberId == myId }?.alias.orEmpty(),
                EditGroupAliasAction(navState, conversation)
            )
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            SettingArrowItem("群备注", groupInfo?.remark.orEmpty(), DispatchClearAction(navState, conversation))
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            // The label is the option whose second value equals the stored duration. A stored
            // value that matches no option shows "关闭".
            SettingArrowItem(
                "自动清理消息",
                AutoClearStore.DURATION_OPTIONS.firstOrNull { it.second == clearDuration.longValue }?.first ?: "关闭",
                SetFlagOnAction(autoClearSheet)
            )
            HorizontalDivider(thickness = 10.dp, color = colors.divider)
            SettingArrowItem("清空聊天记录", "", SetFlagOnThirdAction(clearConfirm))
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            SettingArrowItem("举报", "", DispatchOpenGroupAction(navState, conversationInfo))
            Spacer(Modifier.height(20.dp))
            // The owner sees dismiss and everyone else sees quit. Both use the same confirm flag.
            Text(
                if (state.isOwner) "解散群聊" else "退出群聊",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable(SetDialogFlagOnAction(quitConfirm)),
                color = colors.danger,
                fontSize = 15.sp
            )
            Spacer(Modifier.height(24.dp))
        }
    }

    // The dialogs are composed after the page column and show only while their flag is true. The
    // confirm action also gets the flag so it can close the dialog.
    ConfirmDialog(clearConfirm.value, "确定清空聊天记录吗？", ClearFlagAction(clearConfirm), ClearConversationAction(conversation, clearConfirm, context))
    // The message follows isOwner from this composition's state, the same test as the button
    // label.
    ConfirmDialog(
        quitConfirm.value,
        if (state.isOwner) "确定解散该群聊吗？" else "确定退出该群聊吗？",
        ClearDialogAction(quitConfirm),
        UpdateSettingAction(viewModel, quitConfirm, stateHolder)
    )
    // The handler gets the target, the sheet flag and clearDuration, the same state that the
    // auto-clear row label reads.
    ActionSheet(
        autoClearSheet.value,
        AutoClearStore.DURATION_OPTIONS.map { it.first },
        ClearDialogFlagAction(autoClearSheet),
        MuteDurationSelectedHandler(conversation.target, autoClearSheet, clearDuration)
    )
}

// State setters of the page's flags, named after what the fragments of this page call them.
internal fun setProtectChecked(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
/**
 * Each setter only writes the value. Composables that read the state then recompose.
 */
internal fun setMuted(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
internal fun setHistoryClear(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
internal fun setShowNickname(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
internal fun setSilentChecked(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
internal fun setTopChecked(flag: MutableState<Boolean>, value: Boolean) { flag.value = value }
/**
 * clearDuration is a MutableLongState, which is also a MutableState<Long>, so it can be passed
 * here.
 */
internal fun setMuteDurationValue(flag: MutableState<Long>, value: Long) { flag.value = value }
