@file:JvmName("GeneralSettingsPageKt")

package aboutus

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.chat.store.ChatBackgroundStore
import app.chat.store.ChatSendModeStore
import app.picture.PictureSelectorHelper
import com.luck.picture.lib.entity.LocalMedia
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import app.ui.components.MenuItem
import app.ui.components.NormalHeader
import app.ui.components.SelectBottomSheet
import app.ui.components.SelectedItemStyle
import app.viewmodel.BaseViewModel
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/** 通用设置: send mode, font size, chat background, cache management and clearing all chat records. */
@Composable
fun GeneralSettingsPage() {
    val themeColors = LocalExtendedColors.current
    val navState = useNavState()
    val context = LocalContext.current
    // The order of this list must match the values kept by ChatSendModeStore. The chosen sheet
    // index is saved as the mode, and the saved mode is read back as an index. For example,
    // picking the second entry saves mode 1.
    val sendModes = listOf("新增按钮发送", "键盘右下角发送")
    // Background picker sheet visibility; starts hidden.
    val pickerVisible = remember { mutableStateOf(false) }
    // Send-mode sheet visibility; starts hidden.
    val sendModeVisible = remember { mutableStateOf(false) }
    // Clear-chat dialog visibility; starts hidden.
    val clearDialogVisible = remember { mutableStateOf(false) }
    // The store is read only when this state is first created. Writes go through the send-mode
    // sheet, which updates this state and the store together.
    val sendModeIndex = remember { mutableStateOf(ChatSendModeStore.getMode()) }
    BaseFullScreen<BaseViewModel>(null) {
        // The outer column fills the screen with the page background and holds the fixed header.
        Column(Modifier.fillMaxSize().background(themeColors.palette.pageBackground)) {
            NormalHeader("通用设置", modifier = Modifier.background(themeColors.headerBackground).statusBarsPadding())
            // Only this inner column scrolls, so a long menu moves under a fixed header.
            Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
                // The same 10-unit gap is placed above each of the four menu entries.
                Spacer(Modifier.height(10.dp))
                // A stored mode outside the option list is never used as an index; the label then
                // is the first option.
                val index = sendModeIndex.value
                MenuItem("发送方式", if (index >= 0 && index < sendModes.size) sendModes[index] else sendModes.first(), { sendModeVisible.value = true })
                Spacer(Modifier.height(10.dp))
                MenuItem("字体大小", "", { navState.navigate(Destination.FontSizeDestination) })
                Spacer(Modifier.height(10.dp))
                MenuItem("聊天背景", "", { pickerVisible.value = true })
                Spacer(Modifier.height(10.dp))
                MenuItem("缓存管理", "", { navState.navigate(Destination.CacheManagePage) })
                Spacer(Modifier.height(10.dp))
                MenuItem("清空所有聊天记录", "", { clearDialogVisible.value = true })
            }
            // The dialog and both sheets are composed on every pass; each gets its visibility flag.
            HintDialog(
                show = clearDialogVisible.value,
                content = "确认清空所有聊天记录？该操作不可恢复。",
                onCancel = { clearDialogVisible.value = false },
                onConfirm = {
                    clearDialogVisible.value = false
                    clearAllChatRecords()
                    Toast.makeText(context, "已清空所有聊天记录", Toast.LENGTH_SHORT).show()
                }
            )
            // The send-mode sheet gets the current index and a check icon for the selected row.
            SelectBottomSheet(
                sendModeVisible.value, sendModes, { sendModeVisible.value = false },
                { i -> setSendModeIndex(sendModeIndex, i); ChatSendModeStore.setMode(i) },
                hasSelection = true, selectedIndex = sendModeIndex.value, selectedStyle = SelectedItemStyle.CheckIcon
            )
            // Row order is fixed: 0 is the album, 1 the camera and 2 the default background.
            // A picked or taken image opens the background preview with its path.
            val onPicked: (ArrayList<LocalMedia>) -> Unit = { result ->
                result.firstOrNull()?.path?.let { navState.navigate(Destination.ChatBackgroundPreview(null, it)) }
            }
            SelectBottomSheet(
                pickerVisible.value, listOf("从手机相册选择", "拍一张", "恢复默认背景"),
                { pickerVisible.value = false },
                { i ->
                    when (i) {
                        0 -> PictureSelectorHelper.pickImages(context, 1, onResult = onPicked, onCancel = {})
                        1 -> PictureSelectorHelper.takePhoto(context, onPicked, {})
                        2 -> {
                            ChatBackgroundStore.clearBackground("global")
                            Toast.makeText(context, "已恢复默认背景", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            )
        }
    }
}

/** Stores the index exactly as given; values outside the option list are accepted. */
fun setSendModeIndex(state: MutableState<Int>, i: Int) {
    state.value = i
}

/** Removes every conversation with its messages from the chat client. */
fun clearAllChatRecords() {
    val chat = ChatManager.Instance()
    chat.getConversationList(Conversation.ConversationType.entries, listOf(0))
        .forEach { chat.removeConversation(it.conversation, true) }
}
