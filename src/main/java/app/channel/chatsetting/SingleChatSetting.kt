/*
 * Builds the settings screen for a one-to-one conversation in Compose: a header row for the peer
 * with an add tile, a scrolling list of switches and links, and dialogs and action sheets that
 * show while their boolean state is true. The signed-in user's extra field is parsed into a map,
 * and the call toggle for this peer is worked out from a global block flag plus allow and deny
 * lists in that map. Changes to the call toggle are written back through the profile view model
 * and undone if the write fails. Mute and pin go to the chat controller and the conversation list
 * view model, while the auto-clear duration and the background go to stores keyed by the
 * conversation target.
 */
package app.channel.chatsetting

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.chat.ChatController
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.UserInfo
import app.conversation2.ConversationListUiIntent
import app.conversation2.ConversationListViewModel
import coil3.compose.AsyncImage as AsyncPortrait
import app.picture.PictureSelectorHelper as ImagePicker
import app.route.Destination
import app.route.useNavState
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import app.profile.ProfileViewModel
import app.util4.GroupCreator
import app.chat.store.AutoClearStore
import app.chat.store.ChatBackgroundStore
import ui.theme.LocalExtendedColors
import app.viewmodel.rememberObservedUserInfo
import app.userinfo.EnterSource
import app.util4.noRippleClickable
import app.util4.JsonUtils.parseList
import app.util4.JsonUtils.parseStringMap
import widget.ActionSheet
import widget.ConfirmDialog
import widget.PromptDialog
import widget.SettingArrowItem
import widget.SettingSwitchItem
import widget.SettingToggleItem
import widget.TitleBar

/**
 * Keys into the current user's extra map. The first holds the global flag, read as on for "1" or
 * any casing of "true". The other two hold lists of user ids, parsed with parseList.
 */
const val FORBID_CALL_ME = "forbidCallMe"
const val FORBID_CALL_ME_WHITE_LIST = "forbidCallMeWhiteList"
const val FORBID_CALL_ME_BLACK_LIST = "forbidCallMeBlackList"

/**
 * Lays out one cell per user, then the add tile, then filler spacers. Every child gets weight(1f),
 * so all cells share the row width equally.
 */
@Composable
fun renderRowHeaders(list: List<UserInfo>, onAdd: () -> Unit) {
    val extraColors = LocalExtendedColors.current
    val navState = useNavState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(extraColors.headerBackground)
            .padding(horizontal = 15.dp, vertical = 12.dp)
    ) {
        list.forEach { item ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable {
                        // Tapping a member cell opens that user's profile with the Normal entry
                        // source.
                        navState.push(
                            Destination.UserInfoPage(item.uid, EnterSource.Normal)
                        )
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AsyncPortrait(item.portrait, "", Modifier.size(52.dp).clip(RoundedCornerShape(6)))
                Spacer(Modifier.height(7.dp))
                // The label comes from ChatManager's display-name lookup for the user, not from a
                // field read directly here.
                Text(ChatManager.Instance().getUserDisplayName(item), color = extraColors.text, fontSize = 12.sp)
            }
        }
        // Empty slots keep the row at four columns
        val delta = (4 - list.size - 1).coerceAtLeast(0)
        Box(modifier = Modifier.weight(1f)) {
            Image(
                painterResource(R.drawable.ic_add_member),
                contentDescription = "",
                modifier = Modifier
                    .size(52.dp)
                    .noRippleClickable(onAdd)
            )
        }

        // With one user, delta = 4 - 1 - 1 = 2, so the row holds one user, the add tile and two
        // spacers, which makes four equal cells. From three users up, delta is coerced to 0 and
        // the row holds size + 1 cells.
        repeat(delta) {
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
fun renderSingleChatSetting(conversation: Conversation) {
    val extraColors = LocalExtendedColors.current
    val navState = useNavState()
    val context = LocalContext.current
    // The view model is scoped to the hosting activity, so other screens that request it the same
    // way share its state. The cast throws if the context is not a ComponentActivity.
    val viewModel: ProfileViewModel = hiltViewModel(context as ComponentActivity)
    val uiState by viewModel.state.collectAsState()
    // Until the profile state holds a user, this reads as not a member, so the call toggle shows
    // the membership prompt.
    val isVip = uiState.userInfo?.isMember ?: false
    // If either observed user info is null, the function returns before drawing anything,
    // including the dialogs declared below.
    val currentUid = ChatManager.Instance().getUserId() ?: ""
    val currentUser = rememberObservedUserInfo(currentUid) ?: return
    val userInfo = rememberObservedUserInfo(conversation.target) ?: return
    // The map is parsed again only when the observed current user changes. A null extra is passed
    // as an empty string, and a parse result of null falls back to an empty map.
    val extraMap = remember(currentUser) {
        parseStringMap(currentUser.extra ?: "") ?: emptyMap()
    }
    val blocked = remember(extraMap) {
        val forbidRaw = extraMap[FORBID_CALL_ME] ?: ""
        // For example, "1" or "TRUE" turns the global block on, while "0", "yes" or a missing key
        // leave it off.
        forbidRaw == "1" || forbidRaw.equals("true", ignoreCase = true)
    }
    val whiteList = remember(extraMap) {
        // A missing key gives an empty list. The same handling applies to the deny list below.
        extraMap[FORBID_CALL_ME_WHITE_LIST]?.let { parseList<String>(it) }.orEmpty()
    }
    val blackList = remember(extraMap) {
        extraMap[FORBID_CALL_ME_BLACK_LIST]?.let { parseList<String>(it) }.orEmpty()
    }

    var showMemberDialog by remember { mutableStateOf(false) }
    var showClearConfirm by remember { mutableStateOf(false) }
    var showAutoClearSheet by remember { mutableStateOf(false) }
    val target = conversation.target
    // The stored duration is read once, on first composition. After that, only the auto-clear
    // sheet updates it.
    var clearDuration by remember { mutableStateOf(AutoClearStore.getDuration(target!!)) }
    // The conversation info is looked up on every recomposition. The non-null assertion throws if
    // ChatManager has no info for this conversation.
    val conversationInfo = ChatManager.Instance().getConversationInfo(conversation)!!

    val chatController = hiltViewModel<ChatController>()
    val conversationListViewModel = hiltViewModel<ConversationListViewModel>()
    // The pin and mute switches are seeded from the conversation info only once. After that they
    // follow the local state, which their callbacks set right away without waiting for any result.
    var stickyTop by remember { mutableStateOf(conversationInfo.top == 1) }
    var slienced by remember { mutableStateOf(conversationInfo.isSilent) }
    var showBackgroundSheet by remember { mutableStateOf(false) }
    // The value starts false and is corrected by the effect below after the first composition. It
    // is computed again whenever the flag, the lists or the target change.
    var callForbidden by remember { mutableStateOf(false) }

    // With calls forbidden globally the white list holds the allowed contacts, otherwise the black list holds the blocked ones
    LaunchedEffect(blocked, whiteList, blackList, target) {
        // For example, with the global block on, a white list of ["a"] and target "a", the result
        // is false because the peer is allowed. With the block off and a black list of ["a"], the
        // result is true.
        callForbidden = if (blocked) !whiteList.contains(target) else blackList.contains(target)
    }

    Column(
        modifier = Modifier
            .background(extraColors.palette.background)
            .fillMaxSize()
    ) {
        TitleBar(stringResource(R.string.chat_info))

        // The add tile starts the group-creation flow rather than adding anyone to this chat.
        renderRowHeaders(listOf(userInfo), onAdd = { GroupCreator.openCreateGroup(navState, context) })

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(extraColors.palette.background)
                .verticalScroll(rememberScrollState())
        ) {
            HorizontalDivider(thickness = 10.dp, color = extraColors.divider)
            SettingArrowItem(
                stringResource(R.string.search_chat_history),
                "",
                { navState.push(Destination.ChatSearch(conversation)) }
            )
            HorizontalDivider(thickness = 0.5.dp, color = extraColors.divider)
            SettingArrowItem(
                stringResource(R.string.chat_background),
                "",
                { showBackgroundSheet = true }
            )
            HorizontalDivider(thickness = 10.dp, color = extraColors.divider)
            SettingSwitchItem(
                stringResource(R.string.mute_notifications),
                slienced,
                onCheckedChange = { checked ->
                    chatController.setConversationSilent(conversation, checked)
                    slienced = checked
                }
            )
            HorizontalDivider(thickness = 0.5.dp, color = extraColors.divider)
            SettingSwitchItem(
                stringResource(R.string.pin_chat),
                stickyTop,
                onCheckedChange = { checked ->
                    conversationListViewModel.dispatchIntent(
                        ConversationListUiIntent.ToggleTop(conversationInfo, if (checked) 1 else 0)
                    )
                    stickyTop = checked
                }
            )
            HorizontalDivider(thickness = 0.5.dp, color = extraColors.divider)
            HorizontalDivider(thickness = 0.5.dp, color = extraColors.divider)
            SettingToggleItem(
                stringResource(R.string.forbid_call),
                callForbidden,
                onCheckedChange = { checked ->
                    if (!isVip) {
                        showMemberDialog = true
                    } else {
                        // The old value is kept so the update callback can restore it if the write
                        // fails.
                        val previous = callForbidden
                        callForbidden = checked
                        // In global-block mode, forbidding this peer means removing it from the
                        // white list. Otherwise it means adding it to the black list. For example,
                        // with the block off, a black list of [b] and checked set for a, the list
                        // written is [a, b]. The set drops duplicates and sorting gives a stable
                        // order.
                        if (blocked) {
                            val allowed = whiteList.toMutableSet()
                            if (checked) {
                                allowed.remove(target)
                            } else {
                                allowed.add(target!!)
                            }
                            // On success the toggle keeps its new value. When the profile's extra
                            // changes, the map is parsed again and the effect recomputes the
                            // toggle from the stored lists.
                            viewModel.updateUserExtra(FORBID_CALL_ME_WHITE_LIST, allowed.toList().sorted()) { success ->
                                if (!success) callForbidden = previous
                            }
                        } else {
                            val denied = blackList.toMutableSet()
                            if (checked) {
                                denied.add(target!!)
                            } else {
                                denied.remove(target)
                            }
                            viewModel.updateUserExtra(FORBID_CALL_ME_BLACK_LIST, denied.toList().sorted()) { success ->
                                if (!success) callForbidden = previous
                            }
                        }
                    }
                }
            )
            HorizontalDivider(thickness = 0.5.dp, color = extraColors.divider)
            val autoClearTitle = stringResource(R.string.auto_clear_messages)
            // The label is found by matching the stored duration against the second element of
            // each option pair. If no option matches, a fixed fallback label is shown.
            val clearDurationLabel = AutoClearStore.DURATION_OPTIONS
                .firstOrNull { it.second == clearDuration }
                ?.first ?: "\u5173\u95ed"
            SettingArrowItem(
                autoClearTitle,
                clearDurationLabel,
                { showAutoClearSheet = true },
                "\u5f00\u542f\u540e\uff0c\u4f1a\u8bdd\u4e2d\u7684\u6d88\u606f\u6211\u5df2\u8bfb\u540e\uff0c\u5c06\u6309\u8bbe\u5b9a\u7684\u65f6\u95f4\u6e05\u7406"
            )
            HorizontalDivider(thickness = 10.dp, color = extraColors.divider)
            SettingArrowItem(
                stringResource(R.string.clear_chat_history),
                "",
                { showClearConfirm = true }
            )
            HorizontalDivider(thickness = 0.5.dp, color = extraColors.divider)
            Spacer(Modifier.height(20.dp))
            Text(
                stringResource(R.string.report),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .noRippleClickable {
                        // The report screen is pushed with the target id in both of its arguments.
                        conversation.target.let { navState.push(Destination.ReportUser(it, it)) }
                    },
                color = extraColors.palette.primary,
                fontSize = 14.sp
            )
        }
    }

    ConfirmDialog(
        showClearConfirm,
        stringResource(R.string.clear_chat_history_confirm),
        { showClearConfirm = false },
        {
            showClearConfirm = false
            // Messages are cleared locally first, then on the server. A remote success does
            // nothing more, and a remote failure shows a toast that includes the error code.
            ChatManager.Instance().clearMessages(conversation)
            ChatManager.Instance().clearRemoteConversationMessage(conversation, object : GeneralCallback {
                override fun onSuccess() {}

                override fun onFail(errorCode: Int) {
                    Toast.makeText(context, "清空聊天记录失败($errorCode)", Toast.LENGTH_SHORT).show()
                }
            })
        }
    )

    ActionSheet(
        showAutoClearSheet,
        AutoClearStore.DURATION_OPTIONS.map { it.first },
        { showAutoClearSheet = false },
        { index ->
            showAutoClearSheet = false
            // The chosen index picks an option pair. Its duration is saved for this target and
            // copied into local state so the row label updates at once.
            val duration = AutoClearStore.DURATION_OPTIONS[index].second
            AutoClearStore.setDuration(target!!, duration)
            clearDuration = duration
        }
    )

    ActionSheet(
        showBackgroundSheet,
        listOf("\u4ece\u624b\u673a\u76f8\u518c\u9009\u62e9", "\u62cd\u4e00\u5f20", "\u6062\u590d\u9ed8\u8ba4\u80cc\u666f"),
        { showBackgroundSheet = false },
        { index ->
            showBackgroundSheet = false
            // Index 0 opens the gallery, 1 opens the camera and 2 resets the background, matching
            // the order of the three labels above.
            when (index) {
                // Only the first picked item is used. Its path, or an empty string if the path is
                // null, is passed to the background-setting screen, and cancelling does nothing.
                0 -> ImagePicker.openGallery(
                    context,
                    1,
                    onResult = { result ->
                        val media = result.firstOrNull()
                        if (media != null) {
                            navState.push(Destination.SetChatBackground(conversation, media.path.orEmpty()))
                        }
                    },
                    onCancel = {}
                )
                1 -> ImagePicker.openCamera(
                    context,
                    { result ->
                        val media = result.firstOrNull()
                        if (media != null) {
                            navState.push(Destination.SetChatBackground(conversation, media.path.orEmpty()))
                        }
                    },
                    {}
                )
                2 -> {
                    // The background key is built from the conversation's type, target and line.
                    // It clears only the entry stored under that exact combination.
                    ChatBackgroundStore.clearBackground(
                        ChatBackgroundStore.joinKey(conversation.type, conversation.target, conversation.line)
                    )
                    Toast.makeText(context, "\u5df2\u6062\u590d\u9ed8\u8ba4\u80cc\u666f", Toast.LENGTH_SHORT).show()
                }
            }
        }
    )

    PromptDialog(
        showMemberDialog,
        "\u8be5\u529f\u80fd\u4ec5\u4f1a\u5458\u53ef\u7528\uff0c\u662f\u5426\u524d\u5f80\u5f00\u901a\uff1f",
        "\u53bb\u5f00\u901a",
        { showMemberDialog = false },
        {
            showMemberDialog = false
            // Confirming closes the prompt and opens the VIP center.
            navState.push(Destination.VipCenter)
        }
    )
}
