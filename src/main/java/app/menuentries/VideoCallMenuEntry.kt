/*
 * Builds the video-call entry for the chat input panel menu, plus the safety-reminder sheet it may
 * open. A click reads a persisted flag: if set, it runs the ViewModel's start-permission check at
 * once; otherwise it shows the sheet, whose confirm stores the flag and then runs the same check.
 * Both paths share one in-flight flag, and only a non-null result shows the call.
 */
package app.menuentries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ChatViewModel
import app.chat.conversationKey
import app.chat.inputpanel.MenuEntry
import app.chat.inputpanel.MenuItemsProvider
import app.chat.store.MmkvStore
import app.ui.components.SafetyReminderBottomSheet
import com.talbezo.zhiliao.R
import kotlinx.coroutines.launch

/**
 * Persisted boolean in MmkvStore; once true, later clicks skip the reminder sheet.
 */
const val safetyReminderKey = "voip_safety_reminder_confirmed"

/**
 * 视频通话菜单项
 */
@Composable
fun VideoCallMenuEntry(env: MenuItemsProvider): MenuEntry {
    // Keyed by the conversation, so the same key returns the same ChatViewModel instance within
    // its owning store.
    val viewModel: ChatViewModel = hiltViewModel(key = conversationKey(env.conversation))
    val scope = rememberCoroutineScope()
    var showSafetyReminder by remember { mutableStateOf(false) }
    // 防止重复点击标记
    var isCheckingPermission by remember { mutableStateOf(false) }

    // Confirm stores the flag before the check starts, so the sheet is not offered again even when
    // the check returns null.
    SafetyReminderBottomSheet(
        show = showSafetyReminder,
        onDismiss = { showSafetyReminder = false },
        onConfirm = {
            MmkvStore.putBoolean(safetyReminderKey, true)
            // 勾选并确定后，执行视频通话权限检查
            scope.launch {
                // Set while the suspending check runs, so onClick drops taps until it completes.
                isCheckingPermission = true
                val checkResult = viewModel.checkVoiceStartPermission()
                isCheckingPermission = false
                // 检查有结果时展示视频通话
                if (checkResult != null) {
                    viewModel.setShowVideoCall(true)
                }
            }
        }
    )

    return MenuEntry(
        id = "videoCall",
        title = "视频通话",
        icon = R.drawable.ic_voip_video,
        order = 30,
        onClick = {
            // 防止重复点击
            if (isCheckingPermission) {
                return@MenuEntry
            }

            // 判断是否已勾选过"不再提醒"
            val isReminderConfirmed = MmkvStore.getBoolean(safetyReminderKey, false)
            if (isReminderConfirmed) {
                // 已勾选，直接执行视频通话权限检查
                scope.launch {
                    isCheckingPermission = true
                    val checkResult = viewModel.checkVoiceStartPermission()
                    isCheckingPermission = false
                    // 检查有结果时展示视频通话
                    if (checkResult != null) {
                        viewModel.setShowVideoCall(true)
                    }
                }
                // Returning here keeps the sheet from also opening on this path.
                return@MenuEntry
            }

            // 未勾选，先弹窗提醒
            showSafetyReminder = true
        }
    )
}
