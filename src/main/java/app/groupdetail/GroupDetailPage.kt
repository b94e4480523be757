/*
 * Shows a chat group's profile and lets the viewer enter its conversation, join directly, or apply
 * to join. GroupInfo is fetched from ChatManager once per groupId into local Compose state. The
 * group number and the approval settings are read from its extra JSON, then combined with joinType
 * and the profile's isMember flag into a block reason and a button label. The bottom button opens
 * the conversation, adds the user directly, or shows the verification sheet. Submitting that sheet
 * sends a join request and records a local copy in JoinGroupRequestStore.
 */
package app.groupdetail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.BaseFullScreen
import app.chat.store.JoinGroupRequestStore
import com.talbezo.zhiliao.R
import app.ui.image.NetworkImage as Avatar
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.JoinGroupVerifyBottomSheet
import app.ui.components.BlueRounded10Button as PrimaryButton
import app.util4.noRippleClickable
import app.util4.JsonUtils.parseStringMap
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.GroupInfo
import cn.wildfirechat.model.JoinGroupRequest
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.GetGroupInfoCallback
import cn.wildfirechat.remote.ChatManager
import ui.theme.LocalExtendedColors

@Composable
fun GroupDetailPage(groupId: String) {
    val navState = useNavState()
    val context = LocalContext.current
    // The unchecked cast throws unless the composable is hosted directly in a ComponentActivity;
    // the activity is needed to scope the view model below.
    val activity = context as ComponentActivity
    val colors = LocalExtendedColors.current
    // Drives JoinGroupVerifyBottomSheet. It is set by the apply path of the button and by a direct
    // add failing with code 13, and cleared on dismiss or submit.
    var sheetVisible by remember { mutableStateOf(false) }

    // Passing the activity as owner scopes the ProfileViewModel to the activity, so this screen
    // reads the same profile state as other screens in that activity.
    val viewModel: ProfileViewModel = hiltViewModel(activity)
    val profileState = viewModel.state.collectAsState()
    // Keyed on groupId so a different group starts from null, showing empty name, intro and avatar
    // until the fetch below succeeds.
    var groupInfo by remember(groupId) { mutableStateOf<GroupInfo?>(null) }

    // Runs once per groupId. Both callbacks write the shared groupInfo state, which recomposes the
    // page; a failure resets it to null.
    LaunchedEffect(groupId) {
        ChatManager.Instance().getGroupInfo(groupId, true, object : GetGroupInfoCallback {
            override fun onSuccess(info: GroupInfo) {
                groupInfo = info
            }

            override fun onFail(errorCode: Int) {
                groupInfo = null
            }
        })
    }

    // Prefers the "groupNumber" entry in the extra JSON and falls back to groupId when extra is
    // null, the parse returns null, or the entry is missing or blank. For example, an entry of "
    // " shows groupId.
    val groupNumber = remember(groupInfo, groupId) {
        val map = parseStringMap(groupInfo?.extra ?: "") ?: emptyMap<String, String>()
        val number = map["groupNumber"] ?: ""
        if (number.isBlank()) groupId else number
    }

    // The same parse as above is kept separately, keyed only on extra, so the approval values
    // below recompute only when the JSON text changes.
    val extraMap = remember(groupInfo?.extra) {
        parseStringMap(groupInfo?.extra ?: "") ?: emptyMap<String, String>()
    }
    // A missing groupInfo counts as joinType 0, the only type that allows a direct join.
    val joinType = remember(groupInfo?.joinType) { groupInfo?.joinType ?: 0 }
    val requireApproval = remember(extraMap) {
        // Only "1" or any casing of "true" turns approval on. For example, "TRUE" enables it,
        // while "yes" or a missing key leaves it off.
        val raw = extraMap["joinApproval"]
        raw == "1" || raw.equals("true", ignoreCase = true)
    }
    // 1: only non-members may apply, 2: only members may apply
    val approvalLimit = remember(extraMap) {
        // Unparsable or missing values become 0, meaning no limit. Out-of-range numbers are
        // clamped, so "5" becomes 2 and "-1" becomes 0.
        extraMap["joinApprovalLimit"]?.toIntOrNull()?.coerceIn(0, 2) ?: 0
    }
    // Comes from the user's profile, not from group membership; only approvalLimit compares
    // against it.
    val isMember = profileState.value.userInfo?.isMember == true
    val userId = ChatManager.Instance().getUserId() ?: ""
    val isInGroup = remember(groupInfo?.memberDt) {
        groupInfo?.memberDt ?: -1L >= 0L
    }
    // Direct join needs both the open join type and approval turned off; every other case either
    // blocks or goes through the sheet.
    val canDirectJoin = remember(joinType, requireApproval) { joinType == 0 && !requireApproval }

    // Null means the user may act. A non-null value is both the button label and the reason the
    // button is disabled. Already being in the group overrides every rule. Example: joinType 0,
    // approval "1", limit 2 and isMember false yields the member-only message.
    val joinBlockReason = remember(joinType, requireApproval, approvalLimit, isMember, isInGroup) {
        if (isInGroup) return@remember null
        when {
            joinType == 1 -> "不允许任何人加入"
            joinType == 2 -> "只能群管理拉人"
            requireApproval -> {
                when (approvalLimit) {
                    // With limit 1, a user whose profile isMember is true is blocked and others
                    // may apply. Limit 2 is the reverse.
                    1 -> if (!isMember) null else "仅普通成员可申请"
                    2 -> if (isMember) null else "仅会员可申请"
                    else -> null
                }
            }
            else -> null
        }
    }

    // Branch order matches the click handling: enter chat, then a block message, then direct join,
    // otherwise the apply label that leads to the sheet.
    val buttonText = when {
        isInGroup -> stringResource(id = R.string.enter_chat)
        joinBlockReason != null -> joinBlockReason ?: ""
        canDirectJoin -> stringResource(id = R.string.join_group)
        else -> stringResource(id = R.string.apply_join)
    }

    BaseFullScreen(viewModel = null) {
        Image(
            painter = painterResource(id = R.drawable.group_detail_header),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(209.dp)
        )
        Spacer(modifier = Modifier.statusBarsPadding())

        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .height(44.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .size(34.dp)
                    .noRippleClickable {
                        // Back leaves this page; the more icon opens the group menu for the same
                        // groupId.
                        navState.popLast()
                    }
            )
            Image(
                painter = painterResource(id = R.drawable.ic_more),
                contentDescription = null,
                modifier = Modifier
                    .size(34.dp)
                    .noRippleClickable {
                        navState.push(Destination.GroupMenuPage(groupId))
                    }
            )
        }

        // The card starts 184dp down, inside the 209dp header height, and fills the remaining
        // space.
        Column(
            modifier = Modifier
                .padding(top = 184.dp)
                .background(colors.cardBackground, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                .fillMaxSize()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Avatar(
                    source = groupInfo?.portrait,
                    contentDescription = null,
                    modifier = Modifier
                        .size(80.dp)
                        .clip(RoundedCornerShape(12.dp))
                )
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .fillMaxWidth()
                ) {
                    Text(
                        text = groupInfo?.name?.takeIf { it.isNotBlank() } ?: "",
                        color = colors.primaryText,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 18.sp
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Defaults to 0 members before the info arrives. The number shown is the
                        // derived groupNumber, not necessarily the raw groupId.
                        Text(
                            text = "${groupInfo?.memberCount ?: 0}人 · ${stringResource(id = R.string.group_number)}: $groupNumber",
                            color = colors.secondaryText,
                            fontSize = 13.sp
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Image(
                            painter = painterResource(id = R.drawable.ic_copy),
                            contentDescription = null,
                            modifier = Modifier
                                .size(12.dp)
                                .noRippleClickable {
                                    // Copies the same value shown in the text, so a custom group
                                    // number is copied rather than the id.
                                    copyToClipboard(context, groupNumber)
                                }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = stringResource(id = R.string.group_intro),
                modifier = Modifier.padding(horizontal = 15.dp),
                color = colors.secondaryText,
                fontSize = 13.sp
            )

            Text(
                text = groupInfo?.remark?.takeIf { it.isNotBlank() } ?: "",
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .padding(top = 4.dp),
                color = colors.primaryText,
                fontSize = 13.sp
            )

            // Weighted spacer pushes the action button to the bottom of the card.
            Spacer(modifier = Modifier.weight(1f))

            if (isInGroup) {
                // Pops this page before pushing the conversation, so going back from the chat
                // skips the detail page.
                PrimaryButton(
                    text = buttonText,
                    onClick = {
                        navState.popLast()
                        navState.push(
                            Destination.ConversationPage(
                                Conversation(
                                    Conversation.ConversationType.Group,
                                    groupId,
                                    0
                                )
                            )
                        )
                    },
                    enabled = true,
                    modifier = Modifier.padding(horizontal = 15.dp)
                )
            } else {
                PrimaryButton(
                    text = buttonText,
                    onClick = {
                        if (joinBlockReason != null || !canDirectJoin) {
                            if (joinBlockReason == null) {
                                sheetVisible = true
                            }
                            return@PrimaryButton
                        }

                        ChatManager.Instance().addGroupMembers(groupId, listOf(userId), "", listOf(0), null, object : GeneralCallback {
                            override fun onFail(errorCode: Int) {
                                // Error code 13 falls back to the verification sheet so the user
                                // can still apply; every other code only shows a failure toast.
                                if (errorCode == 13) {
                                    sheetVisible = true
                                } else {
                                    Toast.makeText(
                                        context,
                                        R.string.join_failed,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }

                            override fun onSuccess() {
                                // Same replace-then-open navigation as the enter-chat button, so
                                // after a successful join the back stack no longer holds this
                                // page.
                                navState.popLast()
                                navState.push(
                                    Destination.ConversationPage(
                                        Conversation(
                                            Conversation.ConversationType.Group,
                                            groupId,
                                            0
                                        )
                                    )
                                )
                            }
                        })
                    },
                    enabled = joinBlockReason == null,
                    modifier = Modifier.padding(horizontal = 15.dp)
                )
            }

            Spacer(
                modifier = Modifier
                    .navigationBarsPadding()
                    .height(24.dp)
            )
        }
    }

    // Placed outside BaseFullScreen and controlled only by sheetVisible, so any of the three paths
    // above can show it over the page.
    JoinGroupVerifyBottomSheet(
        visible = sheetVisible,
        onDismiss = { sheetVisible = false },
        onSubmit = { reason ->
            sheetVisible = false
            ChatManager.Instance().requestJoinGroup(
                groupId,
                listOf(userId),
                reason,
                "",
                object : GeneralCallback {
                    // A failed request leaves no local record; the sheet is already closed, so the
                    // user must reopen it to retry.
                    override fun onFail(errorCode: Int) {
                        Toast.makeText(context, "申请失败", Toast.LENGTH_SHORT).show()
                    }

                    override fun onSuccess() {
                        // Builds a local copy of the sent request with status 0 and the current
                        // time. The user id fills both the member and requester fields because
                        // users apply for themselves.
                        val request = JoinGroupRequest().apply {
                            this.groupId = groupId
                            memberId = userId
                            requestUserId = userId
                            this.reason = reason
                            status = 0
                            timestamp = System.currentTimeMillis()
                        }
                        // Stores the request under the current user id, so it is recorded only
                        // after the server call succeeds.
                        JoinGroupRequestStore.addRequest(userId, request)
                        Toast.makeText(context, "申请已发送", Toast.LENGTH_SHORT).show()
                    }
                }
            )
        }
    )
}

private fun copyToClipboard(context: Context, text: String) {
    // The safe cast yields null when no clipboard service is available; the clip is then skipped
    // but the copied toast still appears.
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    clipboardManager?.setPrimaryClip(ClipData.newPlainText("group_id", text))
    Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
}
