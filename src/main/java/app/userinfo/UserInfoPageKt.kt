/*
 * Shows another user's (or the viewer's own) profile page: a header background, the display name,
 * the user's paged moments, and bottom actions that change with the viewer's relationship to that
 * user. The page asks UserInfoViewModel to load the user, returns early while that load is in
 * progress, and pops itself if the view model emits UserNotFound. When opened from a group
 * conversation, it resolves the group and the viewer's ownership through ChatManager and
 * initialises the activity-scoped GroupViewModel. The group owner then gets mute, unmute and
 * remove actions. Transient flags in composition state drive the loading dialog, the add-friend
 * dialog, the confirm dialog and the bottom sheets, all declared after the main content.
 */
package app.userinfo

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import unnamed.BaseFullScreen as GroupActionHost
import com.talbezo.zhiliao.R
import app.chat.ChatViewModel
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupMember
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.GeneralCallback
import coil3.compose.AsyncImage
import app.ui.components.AddFriendBottomSheet as AddFriendDialog
import widget.ConfirmDialog
import app.ui.components.LoadingDialog
import app.moment.detail.MomentItem as MomentRecommendItem
import app.ui.components.SelectBottomSheet as OptionsBottomSheet
import app.ui.components.BlueRounded10Button as PrimaryButton
import app.ui.components.StatusBarStyle as StatusBarEffect
import app.chat.settings.GroupAction
import app.chat.settings.GroupViewModel
import kotlinx.coroutines.launch
import app.moments.viewmodel.MomentsViewModel
import app.route.Destination
import app.route.NavState
import app.route.useNavState as currentNavState
import ui.theme.LocalExtendedColors as LocalAppColors
import app.util4.noRippleClickable
import app.util4.JsonUtils.parseStringMap

@Composable
fun UserInfoPage(
    userId: String,
    enterSource: EnterSource,
    conversation: Conversation? = null,
    groupId: String? = null,
) {
    val navState = currentNavState()
    val imManager = ChatManager.Instance()
    val currentUserId = imManager.getUserId()
    val isFriend = imManager.isMyFriend(userId)
    val colors = LocalAppColors.current
    var showAddFriendDialog by remember { mutableStateOf(false) }
    var showLoading by remember { mutableStateOf(false) }
    var loadingText by remember { mutableStateOf("加载中...") }
    val context = LocalContext.current
    val activity = LocalContext.current as ComponentActivity
    // Passing the activity as the owner scopes this GroupViewModel to the activity, so other group
    // screens in the same activity share the same instance and its state.
    val groupViewModel: GroupViewModel = hiltViewModel(activity)
    val chatViewModel: ChatViewModel = hiltViewModel()
    val userInfoViewModel: UserInfoViewModel = hiltViewModel()
    val momentsViewModel: MomentsViewModel = hiltViewModel()
    val scope = rememberCoroutineScope()
    val uiState by userInfoViewModel.uiStateFlow.collectAsState()

    // The pager is remembered per userId, so recompositions reuse the same flow and only a
    // different user gets a new pager.
    val moments = remember(userId) { momentsViewModel.getUserMomentPager(userId) }.collectAsLazyPagingItems()
    val listState = rememberLazyListState()
    // 背景为数字时表示内置背景图的下标
    val backgrounds = remember {
        listOf(
            R.drawable.bg_user_info_default,
            R.drawable.bg_user_info_1,
            R.drawable.bg_user_info_2,
            R.drawable.bg_user_info_3,
            R.drawable.bg_user_info_4,
            R.drawable.bg_user_info_5,
            R.drawable.bg_user_info_6,
        )
    }

    // Keyed on both userId and enterSource, so the profile reloads when either changes, not on
    // every recomposition.
    LaunchedEffect(userId, enterSource) {
        userInfoViewModel.loadUserInfo(userId)
    }
    LaunchedEffect(Unit) {
        // The collector runs for as long as the page stays composed. UserNotFound shows the
        // message and leaves the page, so the page never stays blank for a missing user.
        userInfoViewModel.eventFlow.collect { event ->
            when (event) {
                is UserInfoResult.UserNotFound -> {
                    Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
                    navState.pop()
                }
            }
        }
    }

    // 数据加载中时不渲染页面
    if (uiState.isLoading) return

    // The group lookup reads ChatManager synchronously, so it is remembered and recomputed only
    // when the conversation or the viewer changes.
    val groupPermission = remember(conversation?.type, conversation?.target, currentUserId) {
        buildGroupPermission(conversation, currentUserId)
    }
    val groupInfoId = groupPermission.groupId
    val isGroupOwner = groupPermission.isGroupOwner
    val allowMemberAccess = groupPermission.allowMemberAccess
    val userInfo = uiState.userInfo
    // A missing extra is parsed as an empty string, and an unparseable result falls back to an
    // empty map, so each flag read below is then false.
    val extraMap = parseStringMap(userInfo?.extra ?: "") ?: emptyMap()
    // The display name from ChatManager wins once userInfo is loaded; otherwise the view model's
    // displayName is used.
    val displayName = userInfo?.let { ChatManager.Instance().getUserDisplayName(it) } ?: uiState.displayName
    val forbidAddFriend = extraMap.isFlagEnabled(FORBID_ADD_FRIEND_KEY)
    val hideIpAddress = extraMap.isFlagEnabled(HIDE_IP_ADDRESS_KEY)
    val forbidCallMe = extraMap.isFlagEnabled(FORBID_CALL_ME_KEY)

    // Outside a group the alias is an empty string and the member is null, so the alias line and
    // the admin actions stay hidden.
    val groupAlias = remember(groupInfoId, userId) {
        if (groupInfoId == null) "" else ChatManager.Instance().getGroupMemberDisplayName(groupInfoId, userId)
    }
    val groupManagement = remember(groupInfoId, userId) {
        if (groupInfoId == null) null else ChatManager.Instance().getGroupMember(groupInfoId, userId)
    }
    val memberType = groupManagement?.type
    val isOwner = memberType == GroupMember.GroupMemberType.Owner
    val isManager = memberType == GroupMember.GroupMemberType.Manager
    val isMuted = memberType == GroupMember.GroupMemberType.Muted
    // These local flags are re-seeded whenever the member's type changes. After a successful mute
    // or unmute they are flipped locally, so the label updates without re-reading the member.
    var isManagerChecked by remember(memberType) { mutableStateOf(isManager) }
    var isMutedChecked by remember(memberType) { mutableStateOf(isMuted) }

    var showMuteSheet by remember { mutableStateOf(false) }
    var showRemoveDialog by remember { mutableStateOf(false) }
    var showCallSheet by remember { mutableStateOf(false) }
    var isStartingCall by remember { mutableStateOf(false) }

    val muteOptions = remember {
        listOf("禁言10分钟", "禁言1小时", "禁言24小时", "禁言一周")
    }

    // Runs only for group entry. It hands the view model a group Conversation built from the id,
    // which must happen before the mute or remove calls below act on that group.
    LaunchedEffect(groupInfoId) {
        if (groupInfoId == null) return@LaunchedEffect
        groupViewModel.dispatchIntent(
            GroupAction.Init(Conversation(Conversation.ConversationType.Group, groupInfoId, 0))
        )
    }

    GroupActionHost(groupViewModel) { Box {
        val backgroundUrl = uiState.entity?.backgroundUrl ?: ""
        // A background value that parses as an integer after trimming selects a built-in image.
        // For example, " 3 " picks index 3, while "9" or "-1" fall back to the first (default)
        // image through getOrElse. Any other non-blank value is loaded as a URL, and the default
        // image is shown if that load fails.
        val backgroundIndex = backgroundUrl.trim().toIntOrNull()
        if (backgroundIndex != null) {
            Image(
                painter = painterResource(backgrounds.getOrElse(backgroundIndex) { backgrounds.first() }),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(209.dp),
                contentScale = ContentScale.Crop,
            )
        } else if (backgroundUrl.isNotBlank()) {
            AsyncImage(
                model = backgroundUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(209.dp),
                error = painterResource(R.drawable.bg_user_info_default),
                contentScale = ContentScale.Crop,
            )
        } else {
            Image(
                painter = painterResource(R.drawable.bg_user_info_default),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().height(209.dp),
                contentScale = ContentScale.Crop,
            )
        }
        StatusBarEffect(false, Color.Transparent)
        Spacer(Modifier.statusBarsPadding())
        // This toolbar overlays the header image inside the Box, and statusBarsPadding keeps its
        // icons below the status bar.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .height(44.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_back_white),
                contentDescription = "",
                modifier = Modifier.size(34.dp).noRippleClickable { navState.pop() },
            )
            // On your own profile the more icon opens profile editing; for anyone else it opens
            // that user's settings.
            if (userId == currentUserId) {
                Image(
                    painter = painterResource(R.drawable.ic_more_white),
                    contentDescription = "",
                    modifier = Modifier.size(34.dp).noRippleClickable { navState.navigate(Destination.EditProfile) },
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_more_white),
                    contentDescription = "",
                    modifier = Modifier.size(34.dp).noRippleClickable {
                        navState.navigate(Destination.UserSettings(userId))
                    },
                )
            }
        }
        // The content sheet starts at 184dp, while the header is 209dp tall. The 25dp overlap lets
        // the rounded top corners sit over the image.
        Box(
            modifier = Modifier
                .padding(top = 184.dp)
                .background(colors.background, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .fillMaxSize(),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 120.dp),
            ) {
                item {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 20.dp)) {
                        Text(text = displayName.orEmpty(), fontSize = 20.sp)
                        if (!groupAlias.isNullOrEmpty()) {
                            Text(text = groupAlias, fontSize = 14.sp)
                        }
                    }
                }
                // Admin actions need four conditions: the page was entered from a group, the
                // viewer owns that group, the target is not the owner, and the target is not the
                // viewer. For example, the owner opening an ordinary member's profile sees them; a
                // manager opening the same profile does not.
                if (groupInfoId != null && isGroupOwner && !isOwner && userId != currentUserId) {
                    item {
                        Column(Modifier.fillMaxWidth().padding(horizontal = 15.dp)) {
                            Text(
                                text = if (isMutedChecked) "解除禁言" else "禁言",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 12.dp)
                                    .noRippleClickable {
                                        // Unmuting happens at once with a duration of 0. Muting
                                        // first opens the duration sheet, and the duration is
                                        // applied in its callback.
                                        if (isMutedChecked) {
                                            loadingText = "操作中..."
                                            showLoading = true
                                            groupViewModel.muteGroupMembers(false, listOf(userId), 0) { success ->
                                                showLoading = false
                                                if (success) isMutedChecked = false
                                            }
                                        } else {
                                            showMuteSheet = true
                                        }
                                    },
                                fontSize = 16.sp,
                            )
                            Text(
                                text = "移出本群",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 12.dp)
                                    .noRippleClickable { showRemoveDialog = true },
                                fontSize = 16.sp,
                            )
                        }
                    }
                }
                // Indexing into the paging items lets Paging load more as the list scrolls; a null
                // entry is a not-yet-loaded placeholder and renders nothing.
                items(moments.itemCount) { index ->
                    moments[index]?.let { moment ->
                        // The card's liked flag gates its reward action, which this page has none of.
                        MomentRecommendItem(moment, momentsViewModel, navState, liked = false, onRewardClick = {}, onMoreClick = {},
                            onCommentClick = { navState.push(Destination.MomentDetail(moment)) })
                    }
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(colors.background)
                    .navigationBarsPadding()
                    .padding(vertical = 12.dp),
            ) {
                // There are three cases: your own profile shows no actions, a non-friend gets the
                // add-friend button, and a friend gets call and message buttons.
                if (currentUserId != userId && !isFriend) {
                    PrimaryButton(
                        "添加好友",
                        {
                            // Adding is refused when the group has member protection on or when
                            // the user's own extra sets forbidAddFriend. For example,
                            // forbidAddFriend = "TRUE" blocks the request even outside a group.
                            if (!allowMemberAccess || forbidAddFriend) {
                                Toast.makeText(context, "对方已禁止添加好友", Toast.LENGTH_SHORT).show()
                            } else {
                                showAddFriendDialog = true
                            }
                        },
                        true,
                        Modifier.padding(horizontal = 15.dp),
                    )
                } else if (currentUserId != userId) {
                    Row(Modifier.padding(horizontal = 15.dp)) {
                        // The weights 2 and 3 split the row's width, minus the 16dp spacer,
                        // between the call and message buttons in a 2:3 ratio.
                        Box(
                            modifier = Modifier
                                .weight(2f)
                                .height(54.dp)
                                .border(BorderStroke(1.dp, colors.brand.primary), RoundedCornerShape(10.dp))
                                .noRippleClickable {
                                    // The permission check is made through the view model at tap
                                    // time, and only if it passes does the voice/video choice
                                    // sheet open.
                                    if (userInfoViewModel.isCallMeForbidden(userId)) {
                                        Toast.makeText(context, "对方已关闭音视频通话", Toast.LENGTH_SHORT).show()
                                    } else {
                                        showCallSheet = true
                                    }
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(text = "音视频通话", color = colors.brand.primary, fontSize = 17.sp)
                        }
                        Spacer(Modifier.width(16.dp))
                        Button(
                            onClick = { navigateToChat(navState, userId) },
                            modifier = Modifier.weight(3f).height(54.dp),
                            shape = RoundedCornerShape(10.dp),
                        ) {
                            Text(text = "发消息", fontSize = 17.sp)
                        }
                    }
                }
            }
        }
    } }

    // Dismissing the dialog only hides it; it does not cancel the operation in progress.
    LoadingDialog(showLoading, loadingText) { showLoading = false }

    // The reason typed in the dialog is sent with the request, and the outcome is reported only by
    // toast.
    AddFriendDialog(showAddFriendDialog, { showAddFriendDialog = false }) { reason: String ->
        ChatManager.Instance().sendFriendRequest(userId, reason, null, object : GeneralCallback {
            override fun onSuccess() {
                Toast.makeText(context, "好友请求已发送", Toast.LENGTH_SHORT).show()
            }

            override fun onFail(errorCode: Int) {
                Toast.makeText(context, "发送失败", Toast.LENGTH_SHORT).show()
            }
        })
    }

    ConfirmDialog(
        showRemoveDialog,
        "您是否要将“${uiState.entity?.nickname.orEmpty()}”移除本群",
        { showRemoveDialog = false },
        {
            showRemoveDialog = false
            loadingText = "操作中..."
            showLoading = true
            // After a successful removal the page pops, because the target is no longer a member;
            // a failure keeps the page open and shows a toast.
            groupViewModel.removeMembers(listOf(userId)) { success ->
                showLoading = false
                if (success) {
                    navState.pop()
                } else {
                    Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show()
                }
            }
        },
    )

    OptionsBottomSheet(
        showMuteSheet,
        muteOptions,
        { showMuteSheet = false },
        { index: Int ->
            val minutes = when (index) {
                1 -> 60
                2 -> 1440
                3 -> 10080
                else -> 10
            }
            showMuteSheet = false
            loadingText = "操作中..."
            showLoading = true
            groupViewModel.muteGroupMembers(true, listOf(userId), minutes) { success ->
                showLoading = false
                if (success) isMutedChecked = true
            }
        },
    )

    OptionsBottomSheet(
        showCallSheet,
        listOf(stringResource(R.string.voice_call), stringResource(R.string.video_call)),
        { showCallSheet = false },
        { index: Int ->
            if (isStartingCall) return@OptionsBottomSheet
            showCallSheet = false
            scope.launch {
                isStartingCall = true
                try {
                    // Index 0 is the voice_call entry of the sheet, so the boolean passed is true
                    // for voice and false for video.
                    chatViewModel.startCall(context, navState, userId, index == 0)
                } finally {
                    isStartingCall = false
                }
            }
        },
    )
}

/**
 * Resolves group context from the entry conversation. Any non-group or null conversation yields no
 * group, not-owner, and member access allowed. For a group, ownership compares the group's owner
 * with the viewer's id, and access is the inverse of the group's memberProtectMode.
 */
private fun buildGroupPermission(conversation: Conversation?, currentUserId: String?): GroupPermission {
    if (conversation == null || conversation.type != Conversation.ConversationType.Group) {
        return GroupPermission(null, null, false, true)
    }
    val groupId = conversation.target
    val groupInfo = ChatManager.Instance().getGroupInfo(groupId, false)
    val isGroupOwner = groupInfo?.owner == currentUserId
    val groupExtra = parseStringMap(groupInfo?.extra ?: "")
    // 群开启成员保护后，成员之间不可互相添加
    val memberProtectMode = groupExtra?.get("memberProtectMode")
        ?.let { it == "1" || it.equals("true", ignoreCase = true) } ?: false
    return GroupPermission(groupInfo, groupId, isGroupOwner, !memberProtectMode)
}

fun navigateToChat(backStack: NavState, userId: String) {
    // Opens a one-to-one conversation keyed by the other user's id, using the same 0 third
    // argument as the group Conversation built above.
    val conversation = Conversation(Conversation.ConversationType.Single, userId, 0)
    backStack.navigate(Destination.Chat(conversation))
}

/**
 * A flag counts as enabled only for "1" or a case-insensitive "true". For example, "True" gives
 * true, while "yes", "0" or a missing key give false.
 */
private fun Map<String, String>.isFlagEnabled(key: String): Boolean {
    val value = this[key] ?: return false
    return value == "1" || value.equals("true", ignoreCase = true)
}

@Composable
private fun GroupInfo() {
}

/**
 * These keys are read from the user's extra map through isFlagEnabled.
 */
const val FORBID_ADD_FRIEND_KEY = "forbidAddFriend"
const val HIDE_IP_ADDRESS_KEY = "hideIpAddress"
const val FORBID_CALL_ME_KEY = "forbidCallMe"
