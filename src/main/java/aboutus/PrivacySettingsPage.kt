/*
 * Renders the privacy settings screen as a scrolling list of navigation rows and switches, and
 * sends each switch change to the chat SDK, the profile view model or local key-value storage.
 * Switch values are seeded from flags in the signed-in user's extra string, from the SDK's custom
 * state and receipt setting, and from MmkvStore, and each is held in its own Compose state. Most
 * server-backed switches flip their state first, call ProfileViewModel.updatePrivacySetting with
 * one of the key constants, and restore the recorded previous value if the callback reports
 * failure. Every member-only row checks isVip first and otherwise opens a dialog that leads to the
 * membership page. The private helpers at the bottom only read or assign a state's value.
 */
package aboutus

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.store.MmkvStore
import com.talbezo.zhiliao.R
import app.viewmodel.BaseViewModel
import unnamed.BaseFullScreen
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.ui.components.menuItemWithSwitch
import app.ui.components.menuItemWithSwitchVip
import app.ui.components.menuItemWithText
import app.util4.error
import app.util4.parseStringMap
import app.viewmodel.rememberObservedUserInfo
import cn.wildfirechat.remote.GeneralCallback
import cn.wildfirechat.remote.ChatManager
import ui.theme.LocalExtendedColors

/**
 * Keys passed to updatePrivacySetting. Most switches are seeded by looking up the same strings as
 * literals in extraMap, so renaming a constant without the matching literal makes a switch read
 * one key and write another.
 */
const val KEY_SHOW_INPUT_STATUS = "showInputStatus"
const val KEY_FORBID_INVITE_JOIN_GROUP = "forbidInviteJoinGroup"
const val KEY_FORBID_ADD_FRIEND = "forbidAddFriend"
const val KEY_HIDE_IP_ADDRESS = "hideIpAddress"
const val KEY_FORBID_CALL_ME = "forbidCallMe"
const val KEY_FORBID_SCREEN_CAPTURE_AND_RECORD = "forbidScreenCaptureAndRecord"
const val KEY_PRIVACY_HIDE_LOCATION = "privacy_hide_location"
const val KEY_LBS_NEARBY_VISIBLE = "lbs_nearby_visible"

/**
 * Composes the whole screen. Recomposes whenever the profile state, the observed user info or any
 * of the switch states below changes.
 */
@Composable
fun PrivacySettingsPage() {
    val colors = LocalExtendedColors.current
    val navController = useNavState()
    val context = LocalContext.current
    // The cast throws ClassCastException unless LocalContext is itself a ComponentActivity, and a
    // wrapped context also fails. The activity is needed so hiltViewModel returns the
    // ProfileViewModel scoped to that activity rather than to this destination.
    val activity = context as ComponentActivity
    val viewModel: ProfileViewModel = hiltViewModel(activity)
    val profileState by viewModel.state.collectAsState()
    // A null user id becomes "". That value is then passed to rememberObservedUserInfo and used as
    // the remember key below.
    val currentUid = ChatManager.Instance().getUserId().orEmpty()

    // The result may be null, in which case extraStr falls back to "".
    val userInfo = rememberObservedUserInfo(currentUid)
    val extraStr = userInfo?.extra ?: ""
    // When parseStringMap returns null, the empty map makes every flag below read as off.
    val extraMap = extraStr.parseStringMap() ?: emptyMap()

    // A flag is on when its value is "1" or "true" in any letter case. For example, "TRUE" gives
    // on, while "0" or a missing key gives off, because String?.equals on a null receiver returns
    // false. Each state is created once per currentUid, so later changes to extra do not overwrite
    // a switch while the uid stays the same.
    val showInputStatus = remember(currentUid) { mutableStateOf(extraMap["showInputStatus"] == "1" || extraMap["showInputStatus"].equals("true", true)) }
    val forbidInviteJoinGroup = remember(currentUid) { mutableStateOf(extraMap["forbidInviteJoinGroup"] == "1" || extraMap["forbidInviteJoinGroup"].equals("true", true)) }
    val forbidAddFriend = remember(currentUid) { mutableStateOf(extraMap["forbidAddFriend"] == "1" || extraMap["forbidAddFriend"].equals("true", true)) }
    val hideIpAddress = remember(currentUid) { mutableStateOf(extraMap["hideIpAddress"] == "1" || extraMap["hideIpAddress"].equals("true", true)) }

    // 自定义在线状态为 4 表示已隐藏在线状态
    val onlineState = ChatManager.Instance().getMyCustomState()
    onlineState.error()
    // Unlike the other states, this one has no key, so it keeps its first value for as long as the
    // composable stays in composition.
    val hideOnlineStatus = remember { mutableStateOf(onlineState == 4) }

    // 隐藏已读未读
    val hideReadStatus = remember(currentUid) {
        // The switch means "hide", so it holds the negation of the SDK's receipt flag: receipts
        // enabled gives switch off.
        mutableStateOf(!ChatManager.Instance().isUserEnableReceipt())
    }
    // 禁止向我发起语音/视频通话（使用 forbidCallMe 字段）
    val forbidCallMe = remember(currentUid) { mutableStateOf(extraMap["forbidCallMe"] == "1" || extraMap["forbidCallMe"].equals("true", true)) }
    // 禁止截图/录屏
    val forbidScreenCaptureAndRecord = remember(currentUid) { mutableStateOf(extraMap["forbidScreenCaptureAndRecord"] == "1" || extraMap["forbidScreenCaptureAndRecord"].equals("true", true)) }
    // 隐藏位置
    val hideLocation = remember(currentUid) { mutableStateOf(extraMap["privacy_hide_location"] == "1" || extraMap["privacy_hide_location"].equals("true", true)) }
    // 是否展示在附近的人
    val lbsNearbyVisible = remember(currentUid) { mutableStateOf(extraMap[KEY_LBS_NEARBY_VISIBLE] == "1" || extraMap[KEY_LBS_NEARBY_VISIBLE].equals("true", true)) }
    // 显示发送消息时间（本地存储）
    val showSendTime = remember { mutableStateOf(MmkvStore.getBoolean("hide_send_time", false)) }
    // Drives the HintDialog below. Every member-only switch sets it when the user is not a member,
    // and both dialog buttons clear it.
    val showOpenVipDialog = remember { mutableStateOf(false) }
    // A profile with no userInfo, or with isMember null or false, counts as a non-member.
    val isVip = profileState.userInfo?.isMember == true

    // Wraps both the settings column and the dialog, so the dialog is composed alongside the list
    // rather than inside it.
    BaseFullScreen<BaseViewModel>(null) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.palette.background)
        ) {
            // The header sits outside the scrolling column, so it stays fixed while the rows
            // scroll beneath it.
            NormalHeader(
                title = "隐私设置",
                modifier = Modifier.background(colors.headerBackground).statusBarsPadding(),
            )
            // Only this inner column scrolls. Its content is taller than the screen once all the
            // rows are composed.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
            ) {
                // Dividers of 10 dp separate groups of rows, and 0.5 dp dividers separate rows
                // within a group.
                Divider(thickness = 10.dp, color = colors.divider)

                // 添加我的方式
                menuItemWithText(
                    leftText = "添加我的方式",
                    rightText = "",
                    onClick = { navController.navigate(Destination.AddMeWaysPage) }
                )

                Divider(thickness = 0.5.dp, color = colors.divider)

                menuItemWithText(
                    leftText = "添加我的验证方式",
                    rightText = "",
                    onClick = { navController.navigate(Destination.AddFriendVerifyPage) },
                )

                Divider(thickness = 0.5.dp, color = colors.divider)
                menuItemWithText(
                    leftText = "我的欢迎语",
                    rightText = "",
                    onClick = { navController.navigate(Destination.MyWelcomePhrases) },
                )
                Divider(thickness = 10.dp, color = colors.divider)

                // 黑名单名单
                menuItemWithText(
                    leftText = "黑名单",
                    rightText = "",
                    onClick = { navController.navigate(Destination.BlacklistPage) },
                )
                Divider(thickness = 10.dp, color = colors.divider)

                // Optimistic update: the previous value is captured before the write so the
                // callback can restore it, and the switch shows the new value while the request is
                // in flight. For example, off → tap shows on → the server reports failure → the
                // switch returns to off. On success nothing more happens.
                menuItemWithSwitch(
                    leftText = "输入状态显示",
                    checked = isShowInputStatus(showInputStatus),
                    onChackChanged = { checked ->
                        val previous = readShowInputStatusValue(showInputStatus)
                        writeShowInputStatusFlag(showInputStatus, checked)
                        viewModel.updatePrivacySetting(KEY_SHOW_INPUT_STATUS, checked) { success ->
                            if (!success) {
                                // Runs only when success is false, putting back the value captured
                                // before the tap.
                                writeShowInputStatusFlag(showInputStatus, previous)
                            }
                        }
                    },
                )
                Divider(thickness = 0.5.dp, color = colors.divider)
                // Same capture, write and revert sequence as the input status row, sent under
                // KEY_FORBID_INVITE_JOIN_GROUP.
                menuItemWithSwitch(
                    leftText = "禁止邀请我入群",
                    checked = isForbidInviteJoinGroup(forbidInviteJoinGroup),
                    onChackChanged = { checked ->
                        val previous = readForbidInviteJoinGroup(forbidInviteJoinGroup)
                        writeForbidInviteFlag(forbidInviteJoinGroup, checked)
                        viewModel.updatePrivacySetting(KEY_FORBID_INVITE_JOIN_GROUP, checked) { success ->
                            if (!success) {
                                // Restores the pre-tap value when the update fails.
                                writeForbidInviteFlag(forbidInviteJoinGroup, previous)
                            }
                        }
                    },
                )
                Divider(thickness = 0.5.dp, color = colors.divider)
                // Same optimistic sequence, sent under KEY_FORBID_ADD_FRIEND.
                menuItemWithSwitch(
                    leftText = "禁止加我好友",
                    checked = isForbidAddFriend(forbidAddFriend),
                    onChackChanged = { checked ->
                        val previous = readForbidAddFriendFlag(forbidAddFriend)
                        writeForbidAddFriendValue(forbidAddFriend, checked)
                        viewModel.updatePrivacySetting(KEY_FORBID_ADD_FRIEND, checked) { success ->
                            if (!success) {
                                // Restores the pre-tap value when the update fails.
                                writeForbidAddFriendValue(forbidAddFriend, previous)
                            }
                        }
                    },
                )
                // Every switch in this group checks isVip inside its callback. A non-member tap
                // leaves the switch state untouched and only opens the membership dialog.
                Divider(thickness = 10.dp, color = colors.divider)
                // 是否展示在附近的人
                menuItemWithSwitchVip(
                    leftText = "是否展示在附近的人",
                    checked = isLbsNearbyVisible(lbsNearbyVisible),
                    onChackChanged = { checked ->
                        if (isVip) {
                            // For members, this uses the same capture, write and revert sequence,
                            // sent under KEY_LBS_NEARBY_VISIBLE.
                            val previous = readLbsNearbyVisible(lbsNearbyVisible)
                            writeLbsNearbyVisible(lbsNearbyVisible, checked)
                            viewModel.updatePrivacySetting(KEY_LBS_NEARBY_VISIBLE, checked) { success ->
                                if (!success) {
                                    // Restores the pre-tap value when the update fails.
                                    writeLbsNearbyVisible(lbsNearbyVisible, previous)
                                }
                            }
                        } else {
                            // Non-member path: the state stays as it was.
                            showOpenVipDialog.value = true
                        }
                    },
                )
                // The send-time row below is local only. It makes no server call, so it cannot
                // fail and needs no previous value.
                Divider(thickness = 0.5.dp, color = colors.divider)
                // 显示发送消息时间（VIP权限）
                menuItemWithSwitchVip(
                    leftText = "显示发送消息时间",
                    checked = showSendTime.value,
                    onChackChanged = { checked ->
                        if (isVip) {
                            // The value stored under "hide_send_time" is the switch value itself,
                            // with true meaning the time is shown. It is read back at start with a
                            // default of false.
                            showSendTime.value = checked
                            MmkvStore.putBoolean("hide_send_time", checked)
                        } else {
                            // Non-member path: neither the state nor MmkvStore changes.
                            showOpenVipDialog.value = true
                        }
                    },
                )
                Divider(thickness = 0.5.dp, color = colors.divider)
                // 隐藏 IP 归属地（extra 键：hideIpAddress）
                menuItemWithSwitchVip(
                    leftText = "隐藏IP归属地",
                    checked = isHideIpAddress(hideIpAddress),
                    onChackChanged = { checked ->
                        if (isVip) {
                            // For members, this uses the same capture, write and revert sequence,
                            // sent under KEY_HIDE_IP_ADDRESS.
                            val previous = readHideIpAddress(hideIpAddress)
                            writeHideIpAddress(hideIpAddress, checked)
                            viewModel.updatePrivacySetting(KEY_HIDE_IP_ADDRESS, checked) { success ->
                                if (!success) {
                                    // Restores the pre-tap value when the update fails.
                                    writeHideIpAddress(hideIpAddress, previous)
                                }
                            }
                        } else {
                            showOpenVipDialog.value = true
                        }
                    },
                )
                Divider(thickness = 0.5.dp, color = colors.divider)
                // 隐藏在线状态（成功后才更新开关）
                menuItemWithSwitchVip(
                    leftText = "隐藏在线状态",
                    checked = isHideOnlineStatus(hideOnlineStatus),
                    onChackChanged = { checked ->
                        if (isVip) {
                            // Not optimistic: the state changes only in onSuccess, so the switch
                            // keeps its old value until the SDK confirms. Checked maps to custom
                            // state 4 and unchecked to 0, both with empty text.
                            ChatManager.Instance().setMyCustomState(if (checked) 4 else 0, "", object : GeneralCallback {
                                override fun onSuccess() { writeHideOnlineStatus(hideOnlineStatus, checked) }
                                // On failure the state is left as it was, so only the toast tells
                                // the user the change did not apply.
                                override fun onFail(code: Int) {
                                    // Uses the context captured from composition, which is the
                                    // hosting activity.
                                    Toast.makeText(context, context.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show()
                                }
                            })
                        } else {
                            // Non-member path: no SDK call is made.
                            showOpenVipDialog.value = true
                        }
                    },
                )
                Divider(thickness = 0.5.dp, color = colors.divider)
                // 隐藏已读未读
                menuItemWithSwitchVip(
                    leftText = "隐藏已读未读",
                    checked = isHideReadStatus(hideReadStatus),
                    onChackChanged = { checked ->
                        if (isVip) {
                            // Optimistic, unlike the online status row. The previous value is
                            // captured so onFail can restore it.
                            val prev = readHideReadStatus(hideReadStatus)
                            // The switch flips before the SDK call, so the user sees the change
                            // immediately.
                            writeHideReadStatus(hideReadStatus, checked)
                            // Receipts are enabled when hiding is off, so a checked switch passes
                            // false. For example, checked = true calls
                            // setUserEnableReceipt(false).
                            ChatManager.Instance().setUserEnableReceipt(!checked, object : GeneralCallback {
                                // Writes the same value set before the call, leaving the state
                                // equal to checked.
                                override fun onSuccess() { writeHideReadStatus(hideReadStatus, checked) }
                                override fun onFail(code: Int) {
                                    // Restores the pre-tap value before showing the failure toast.
                                    writeHideReadStatus(hideReadStatus, prev)
                                    Toast.makeText(context, context.getString(R.string.operation_failed), Toast.LENGTH_SHORT).show()
                                }
                            })
                        } else {
                            // Non-member path: receipts are not touched.
                            showOpenVipDialog.value = true
                        }
                    },
                )
                Divider(thickness = 0.5.dp, color = colors.divider)
                // 禁止向我发起语音/视频通话
                menuItemWithSwitchVip(
                    leftText = "禁止向我发起语音/视频通话",
                    checked = isForbidCallMe(forbidCallMe),
                    onChackChanged = { checked ->
                        if (isVip) {
                            // For members, this uses the same capture, write and revert sequence,
                            // sent under KEY_FORBID_CALL_ME.
                            val previous = readForbidCallMe(forbidCallMe)
                            writeForbidCallMe(forbidCallMe, checked)
                            viewModel.updatePrivacySetting(KEY_FORBID_CALL_ME, checked) { success ->
                                if (!success) {
                                    writeForbidCallMe(forbidCallMe, previous)
                                }
                            }
                        } else {
                            // Non-member path: only the dialog opens.
                            showOpenVipDialog.value = true
                        }
                    },
                )
                Divider(thickness = 0.5.dp, color = colors.divider)
                // 禁止截图和录屏
                menuItemWithSwitchVip(
                    leftText = "禁止截图和录屏",
                    checked = isForbidScreenCapture(forbidScreenCaptureAndRecord),
                    onChackChanged = { checked ->
                        if (isVip) {
                            // For members, this uses the same capture, write and revert sequence,
                            // sent under KEY_FORBID_SCREEN_CAPTURE_AND_RECORD. Here the value only
                            // reaches the view model; this composable changes no window setting.
                            val previous = readForbidScreenCapture(forbidScreenCaptureAndRecord)
                            writeForbidScreenCapture(forbidScreenCaptureAndRecord, checked)
                            viewModel.updatePrivacySetting(KEY_FORBID_SCREEN_CAPTURE_AND_RECORD, checked) { success ->
                                if (!success) {
                                    writeForbidScreenCapture(forbidScreenCaptureAndRecord, previous)
                                }
                            }
                        } else {
                            // Non-member path: only the dialog opens.
                            showOpenVipDialog.value = true
                        }
                    },
                )
                // Leaves 80 dp of empty space after the last row at the end of the scrolled
                // content.
                Spacer(modifier = Modifier.height(80.dp))
            }
        }
        // Shown while showOpenVipDialog is true. Cancel just hides it, and confirm hides it before
        // navigating to VipMember, so the flag is already false if the user comes back to this
        // screen.
        HintDialog(
            show = showOpenVipDialog.value,
            content = "该功能仅会员可用，是否前往开通？",
            confirmText = "去开通",
            onCancel = { showOpenVipDialog.value = false },
            onConfirm = {
                showOpenVipDialog.value = false
                navController.navigate(Destination.VipMember)
            },
        )
    }
}

/**
 * Each is* reader takes State so a MutableState can be passed. Reading value during composition
 * subscribes the switch, so it recomposes when the value changes.
 */
private fun isShowInputStatus(showInputStatus: State<Boolean>): Boolean = showInputStatus.value

private fun isForbidInviteJoinGroup(forbidInviteJoinGroup: State<Boolean>): Boolean = forbidInviteJoinGroup.value

private fun isForbidAddFriend(forbidAddFriend: State<Boolean>): Boolean = forbidAddFriend.value

private fun isHideIpAddress(hideIpAddress: State<Boolean>): Boolean = hideIpAddress.value

private fun isHideOnlineStatus(hideOnlineStatus: State<Boolean>): Boolean = hideOnlineStatus.value

private fun isHideReadStatus(hideReadStatus: State<Boolean>): Boolean = hideReadStatus.value

private fun isForbidCallMe(forbidCallMe: State<Boolean>): Boolean = forbidCallMe.value

private fun isForbidScreenCapture(forbidScreenCapture: State<Boolean>): Boolean = forbidScreenCapture.value

private fun isLbsNearbyVisible(isLbsNearbyVisible: State<Boolean>): Boolean = isLbsNearbyVisible.value

/**
 * The read* helpers run inside click callbacks to snapshot the current value before it is
 * overwritten. The callbacks keep that snapshot for the failure path.
 */
private fun readShowInputStatusValue(mutableState: MutableState<Boolean>): Boolean = mutableState.value
private fun readForbidInviteJoinGroup(mutableState: MutableState<Boolean>): Boolean = mutableState.value
private fun readForbidAddFriendFlag(mutableState: MutableState<Boolean>): Boolean = mutableState.value
private fun readHideIpAddress(mutableState: MutableState<Boolean>): Boolean = mutableState.value
private fun readHideReadStatus(mutableState: MutableState<Boolean>): Boolean = mutableState.value
private fun readForbidCallMe(mutableState: MutableState<Boolean>): Boolean = mutableState.value
private fun readForbidScreenCapture(mutableState: MutableState<Boolean>): Boolean = mutableState.value
private fun readLbsNearbyVisible(mutableState: MutableState<Boolean>): Boolean = mutableState.value

/**
 * Each write* helper delegates to a set* helper that assigns the value. Writing a MutableState
 * causes every composition that read it to recompose.
 */
private fun writeShowInputStatusFlag(mutableState: MutableState<Boolean>, value: Boolean) {
    setShowInputStatusValue(mutableState, value)
}

private fun writeForbidInviteFlag(mutableState: MutableState<Boolean>, value: Boolean) {
    setForbidInviteFlag(mutableState, value)
}

private fun writeForbidAddFriendValue(mutableState: MutableState<Boolean>, value: Boolean) {
    setForbidAddFriendValue(mutableState, value)
}

private fun writeHideIpAddress(mutableState: MutableState<Boolean>, value: Boolean) {
    setHideIpAddressValue(mutableState, value)
}

private fun writeHideOnlineStatus(mutableState: MutableState<Boolean>, value: Boolean) {
    setHideOnlineStatusValue(mutableState, value)
}

/**
 * Delegates to setHideOnlineStatusValue, which assigns to whatever state is passed, here
 * hideReadStatus.
 */
private fun writeHideReadStatus(mutableState: MutableState<Boolean>, value: Boolean) {
    setHideOnlineStatusValue(mutableState, value)
}

private fun writeForbidCallMe(mutableState: MutableState<Boolean>, value: Boolean) {
    setForbidCallMeValue(mutableState, value)
}

private fun writeForbidScreenCapture(mutableState: MutableState<Boolean>, value: Boolean) {
    setForbidScreenCaptureValue(mutableState, value)
}

private fun writeLbsNearbyVisible(mutableState: MutableState<Boolean>, value: Boolean) {
    setLbsNearbyVisibleValue(mutableState, value)
}

/**
 * Each set* helper does one plain assignment with no check of the old value. Assigning an equal
 * value does not trigger recomposition.
 */
private fun setShowInputStatusValue(mutableState: MutableState<Boolean>, value: Boolean) { mutableState.value = value }
private fun setForbidInviteFlag(mutableState: MutableState<Boolean>, value: Boolean) { mutableState.value = value }
private fun setForbidAddFriendValue(mutableState: MutableState<Boolean>, value: Boolean) { mutableState.value = value }
private fun setHideIpAddressValue(mutableState: MutableState<Boolean>, value: Boolean) { mutableState.value = value }
private fun setHideOnlineStatusValue(mutableState: MutableState<Boolean>, value: Boolean) { mutableState.value = value }
private fun setForbidCallMeValue(mutableState: MutableState<Boolean>, value: Boolean) { mutableState.value = value }
private fun setForbidScreenCaptureValue(mutableState: MutableState<Boolean>, value: Boolean) { mutableState.value = value }
private fun setLbsNearbyVisibleValue(mutableState: MutableState<Boolean>, value: Boolean) { mutableState.value = value }
