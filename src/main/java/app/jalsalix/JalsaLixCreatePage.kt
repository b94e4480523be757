/*
 * Builds the screen for composing one message and sending it to a list of recipients, with text,
 * emoji images, voice or a picked file as the content. The page composable holds the input, panel,
 * keyboard-wait and recording state, and derives the height of the bottom area from those values.
 * Each send goes through a private helper that checks the local path, then calls the matching
 * multicast method on the view model with every recipient id. The success callbacks all end in
 * onSentSuccess, which leaves the page.
 */
package app.jalsalix

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.util4.FileUtils
import unnamed.BaseScreen
import app.ui.components.NormalHeader
import app.chat.list.FinishReason
import app.chat.list.RecordAction
import app.chat.list.RecordPopup as RecordPopupHost
import app.lanvelia.LanveLiaPanel
import app.lanvelia.MassRecipientsBottomSheet
import app.lanvelia.MassRecipientsHeader
import app.lanvelia.PanelMode
import app.emoji.EmojiManageViewModel
import app.route.Destination
import app.route.useNavState as rememberNavState
import ui.theme.LocalExtendedColors
import app.util4.EmojiAssetStore
import com.talbezo.zhiliao.utils.UriUtils
import app.util4.rememberImeHeightPx as currentImeHeight
import app.util4.getLastImeHeightPx as getSavedKeyboardHeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 功能：群发助手 - 新建页。
 *
 * 设计：
 * - 本文件负责 VM/状态收敛 + 面板/弹层分发。
 */
@Composable
fun JalsaLixCreatePage(
    recipients: List<MassRecipientArg> = emptyList(),
    onSent: () -> Unit = {},
) {
    // ---------------------------------------------------------------------------
    // 依赖与状态收敛
    // ---------------------------------------------------------------------------
    val navState = rememberNavState()
    val context = LocalContext.current
    val palette = LocalExtendedColors.current

    // The page view model supplies isSending for the panel and carries out the sends, while the
    // emoji view model's list triggers the emoji path reload further down.
    val vm = hiltViewModel<JalsaLixViewModel>()
    val state by vm.uiState.collectAsState()
    val emojiVm = hiltViewModel<EmojiManageViewModel>()
    val emojiState by emojiVm.uiStateFlow.collectAsState()
    val density = LocalDensity.current

    // 仅保留 id 非空的接收人
    val validRecipients = remember(recipients) { recipients.filter { it.userId.isNotBlank() } }

    // 文本输入
    val inputTextState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    // Plain remember, unlike the input and panel mode, so the recipient sheet closes again after
    // the activity is recreated.
    val showRecipientSheet = remember { mutableStateOf(false) }

    // 面板/弹层状态
    val panelMode = rememberSaveable { mutableStateOf(PanelMode.Keyboard) }
    val showHistoryPanel = rememberSaveable { mutableStateOf(false) }

    // 表情数据源
    val emojiPaths = remember { mutableStateOf<List<String>>(emptyList()) }

    // This is a wait flag rather than a visibility flag. onRequestKeyboard sets it and the IME
    // effect below clears it once the keyboard has risen, as does switching to a non-keyboard
    // panel. While it is set, the bottom area keeps at least the panel height so it does not
    // shrink during the keyboard animation.
    val keyboardVisible = remember { mutableStateOf(false) }

    // 录音交互状态（手指移入取消区域时取消发送）
    val showRecordPopup = remember { mutableStateOf(false) }
    // The popup takes this offset as its position, and onRecordTouch updates it.
    val recordTouchOffset = remember { mutableStateOf(Offset.Zero) }
    // Rect.Zero means the popup has not measured its cancel area yet, and while it stays zero
    // every move counts as Send.
    val recordCancelBounds = remember { mutableStateOf(Rect.Zero) }
    // Stays null until the first move, and is reset to null when recording stops.
    val recordAction = remember { mutableStateOf<RecordAction?>(null) }

    // 面板高度：优先使用已记录的键盘高度，否则默认 300dp
    val savedKeyboardHeight = with(density) { getSavedKeyboardHeight().toDp() }
    // If the saved height converts to 0.dp because nothing has been recorded yet, takeIf yields
    // null and the panel falls back to 300dp.
    val defaultPanelHeight = savedKeyboardHeight.takeIf { it > 0.dp } ?: 300.dp
    // The initial value is remembered once, so a saved keyboard height recorded later does not
    // change it. Only updatePanelHeight does.
    val panelHeight = remember { mutableStateOf(defaultPanelHeight) }

    val imeHeight = currentImeHeight()
    val imeHeightDp = with(density) { imeHeight.toDp() }
    // Open panels use the panel height. While waiting for the keyboard, the larger of panel and
    // IME wins: for example, a 300dp panel and an IME at 120dp mid-animation give 300dp. After the
    // wait ends, the live IME height is used, and with no IME the height is 0dp.
    val bottomHeight = if (panelMode.value != PanelMode.Keyboard) {
        panelHeight.value
    } else if (keyboardVisible.value) {
        panelHeight.value.coerceAtLeast(imeHeightDp)
    } else if (imeHeightDp > 0.dp) {
        imeHeightDp
    } else {
        0.dp
    }

    // A cancelled pick returns a null uri and nothing happens. A uri that cannot be turned into a
    // path becomes an empty string, which sendFile rejects with a toast.
    val filePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val path = UriUtils.getFilePath(context, uri) ?: ""
            sendFile(context, vm, validRecipients, onSent, navState, path)
        }
    }

    // Runs once per composition entry. It loads the emoji view model, then copies the preset
    // emojis and lists the local ones off the main thread. The effect below also writes
    // emojiPaths, so whichever finishes later replaces the list.
    LaunchedEffect(Unit) {
        emojiVm.load()
        withContext(Dispatchers.IO) {
            EmojiAssetStore.copyPresetEmojisIfNeeded(context.applicationContext)
            emojiPaths.value = EmojiAssetStore.listLocalEmojis(context.applicationContext)
        }
    }

    LaunchedEffect(emojiState.emojis) {
        // Each emoji uses originalUrl, falling back to thumbUrl when that is blank, and entries
        // where both are blank are dropped. The resolved files come first and the presets are
        // appended, with duplicates removed later through distinct.
        val urls = emojiState.emojis.map { it.originalUrl.ifBlank { it.thumbUrl } }.filter { it.isNotBlank() }
        emojiPaths.value = withContext(Dispatchers.IO) {
            EmojiAssetStore.resolveEmojiFiles(context.applicationContext, urls) +
                EmojiAssetStore.listPresetEmojis(context.applicationContext)
        }
    }

    // 等待键盘弹起：高度达到已记录值（未记录时只要出现）即结束等待
    LaunchedEffect(imeHeight) {
        // Only acts while waiting for the keyboard. With no saved height, any nonzero IME height
        // ends the wait. Otherwise the IME must reach the saved value: with 800px saved, 400px
        // keeps waiting and 800px ends it.
        if (keyboardVisible.value) {
            val savedHeight = getSavedKeyboardHeight()
            if (savedHeight == 0) {
                if (imeHeight > 0) keyboardVisible.value = false
            } else if (imeHeight >= savedHeight) {
                keyboardVisible.value = false
            }
        }
    }

    // Enabled only while an emoji or other panel or the history panel is open, so back first
    // returns to the keyboard layout. Once neither is open, back falls through to the default
    // handling.
    BackHandler(enabled = panelMode.value != PanelMode.Keyboard || showHistoryPanel.value) {
        panelMode.value = PanelMode.Keyboard
        showHistoryPanel.value = false
    }

    BaseScreen(vm) {
        Column(Modifier.fillMaxSize().background(palette.colors.background)) {
            NormalHeader(title = "新建群发")
            MassRecipientsHeader(recipients = validRecipients, onAdd = { showRecipientSheet.value = true })
            // The weighted spacer takes the free height and pushes the recipients header to the
            // top and the input panel to the bottom.
            Spacer(Modifier.fillMaxWidth().weight(1f).background(palette.colors.background))
            // Leaving keyboard mode cancels any keyboard wait. Showing history and picking a file
            // both force keyboard mode first. A move counts as Cancel only when the measured
            // cancel rect contains the offset.
            LanveLiaPanel(
                inputText = inputTextState.value,
                updateInputText = { text -> inputTextState.value = text },
                panelMode = panelMode.value,
                updatePanelMode = { mode ->
                    panelMode.value = mode
                    if (mode != PanelMode.Keyboard) keyboardVisible.value = false
                },
                onRequestKeyboard = {
                    panelMode.value = PanelMode.Keyboard
                    keyboardVisible.value = true
                },
                panelHeight = bottomHeight,
                updatePanelHeight = { height -> panelHeight.value = height },
                showHistoryPanel = showHistoryPanel.value,
                updateShowHistoryPanel = { show ->
                    showHistoryPanel.value = show
                    if (show) panelMode.value = PanelMode.Keyboard
                },
                isSending = state.isSending,
                hasRecipients = validRecipients.isNotEmpty(),
                emojiPaths = emojiPaths.value.distinct(),
                onSendText = { sendText(vm, validRecipients, inputTextState, context, onSent, navState) },
                onSendImage = { path -> sendImage(context, vm, validRecipients, onSent, navState, path) },
                onPickFile = {
                    panelMode.value = PanelMode.Keyboard
                    filePicker.launch("*/*")
                },
                onStartRecord = { showRecordPopup.value = true },
                onRecordTouch = { offset -> recordTouchOffset.value = offset },
                onRecordMove = { offset ->
                    val bounds = recordCancelBounds.value
                    recordAction.value =
                        if (bounds != Rect.Zero && bounds.contains(offset)) RecordAction.Cancel else RecordAction.Send
                },
                onManageEmoji = { navState.navigate(Destination.EmojiManage) },
            )
        }
    }

    // The popup stays composed only while recording. onStopped clears all three recording values
    // before acting. A voice message is sent only when the action is Send and a file exists,
    // result.durationSec being passed as the duration. A TooShort finish shows a toast, and any
    // other finish is dropped without a message.
    if (showRecordPopup.value) {
        RecordPopupHost(
            offset = recordTouchOffset.value,
            action = recordAction.value,
            onRectMeasured = { recordCancelBounds.value = it },
            onStopped = { result ->
                showRecordPopup.value = false
                recordAction.value = null
                recordTouchOffset.value = Offset.Zero
                val file = result.file
                if (result.action == RecordAction.Send && file != null) {
                    sendVoice(context, vm, validRecipients, onSent, navState, file.absolutePath, result.durationSec)
                } else if (result.reason == FinishReason.TooShort) {
                    Toast.makeText(context, "说话时间太短", Toast.LENGTH_SHORT).show()
                }
            },
        )
    }

    // Always composed, with visibility passed in as a flag. It is closed only through onDismiss.
    MassRecipientsBottomSheet(
        visible = showRecipientSheet.value,
        recipients = validRecipients,
        onDismiss = { showRecipientSheet.value = false },
    )
}

// ---------------------------------------------------------------------------
// 发送入口（Utils）
// ---------------------------------------------------------------------------
private fun sendText(
    vm: JalsaLixViewModel,
    recipients: List<MassRecipientArg>,
    inputTextState: MutableState<TextFieldValue>,
    context: android.content.Context,
    onSent: () -> Unit,
    navState: app.route.NavState,
) {
    // Sends the raw text of the current input to every recipient id. The input is not cleared,
    // because on success the page is popped.
    vm.sendTextMulticast(userIds = recipients.map { it.userId }, text = inputTextState.value.text) {
        onSentSuccess(context = context, onSent = onSent, navState = navState)
    }
}

private fun sendVoice(
    context: android.content.Context,
    vm: JalsaLixViewModel,
    recipients: List<MassRecipientArg>,
    onSent: () -> Unit,
    navState: app.route.NavState,
    path: String,
    durationMs: Int,
) {
    // The path is rejected if it is blank or FileUtils.exists reports it missing. In that case the
    // view model is not called and no success callback can run.
    if (path.isBlank() || !FileUtils.exists(path)) {
        Toast.makeText(context, "语音文件不存在", Toast.LENGTH_SHORT).show()
        return
    }
    vm.sendVoiceMulticast(
        userIds = recipients.map { it.userId },
        localPath = path,
        duration = durationMs,
    ) {
        onSentSuccess(context = context, onSent = onSent, navState = navState)
    }
}

/**
 * Works the same way as sendVoice but without a duration. emoji picks arrive here as local paths.
 */
private fun sendImage(
    context: android.content.Context,
    vm: JalsaLixViewModel,
    recipients: List<MassRecipientArg>,
    onSent: () -> Unit,
    navState: app.route.NavState,
    path: String,
) {
    // A blank path skips the existence check because of the short-circuit OR, and still produces
    // the failure toast.
    if (path.isBlank() || !FileUtils.exists(path)) {
        Toast.makeText(context, "图片选择失败", Toast.LENGTH_SHORT).show()
        return
    }
    vm.sendImageMulticast(userIds = recipients.map { it.userId }, localPath = path) {
        onSentSuccess(context = context, onSent = onSent, navState = navState)
    }
}

private fun sendFile(
    context: android.content.Context,
    vm: JalsaLixViewModel,
    recipients: List<MassRecipientArg>,
    onSent: () -> Unit,
    navState: app.route.NavState,
    path: String,
) {
    // The empty string from an unresolved picker uri is caught here.
    if (path.isBlank() || !FileUtils.exists(path)) {
        Toast.makeText(context, "文件选择失败", Toast.LENGTH_SHORT).show()
        return
    }
    vm.sendFileMulticast(userIds = recipients.map { it.userId }, localPath = path) {
        onSentSuccess(context = context, onSent = onSent, navState = navState)
    }
}

/**
 * Runs only from the success callbacks. The toast comes first, then onSent, then the page closes
 * back to where it was opened.
 */
private fun onSentSuccess(
    context: android.content.Context,
    onSent: () -> Unit,
    navState: app.route.NavState,
) {
    Toast.makeText(context, "已发送", Toast.LENGTH_SHORT).show()
    onSent()
    navState.popLast()
}
