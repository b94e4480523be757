@file:JvmName("LanveLiaPanelKt")

package app.lanvelia

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.inputpanel.EmojiPanel
import app.chat.inputpanel.MenuItem
import app.picture.PictureSelectorHelper
import app.util4.noRippleClickable
import com.luck.picture.lib.config.SelectMimeType
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

// Kotlin form of LanveLiaPanelKt.java and its handler classes (AttachmentRow, BackspaceAction,
// EmojiSelectAction, ImagePathAction, ModeChangeAction, PanelHeightAction, VoiceHeightAction,
// PickImageAction, PickFileAction, MediaSelectCallback, SendToggleAction, ContentTransitionSpec).

/** Replaces the current selection with the given text and puts the cursor after it. */
fun replaceSelectionWith(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, insert: String) {
    // Both ends are bounded by the current text length before they are used.
    val start = value.selection.min.coerceIn(0, value.text.length)
    val end = value.selection.max.coerceIn(0, value.text.length)
    val newText = value.text.replaceRange(start, end, insert)
    // The cursor lands just after the inserted text. For example, start 3 with an insert of
    // length 2 gives cursor 5, bounded by the new text length.
    val cursor = (insert.length + start).coerceIn(0, newText.length)
    onValueChange(value.copy(text = newText, selection = TextRange(cursor)))
}

/** Deletes the selection, or the code point before the cursor when nothing is selected. */
fun deleteBeforeCursor(value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit) {
    val text = value.text
    val start = value.selection.min.coerceIn(0, text.length)
    val end = value.selection.max.coerceIn(0, text.length)
    // A non-empty selection is removed as a whole, and the cursor goes to where the selection
    // began.
    if (start != end) {
        val remaining = text.removeRange(start, end)
        val cursor = start.coerceIn(0, remaining.length)
        onValueChange(value.copy(text = remaining, selection = TextRange(cursor)))
        return
    }
    // With the cursor at position 0 there is nothing before it, so nothing is reported.
    if (start <= 0) return
    // This steps back one Unicode code point, not one char, so a surrogate pair goes as a whole.
    val delStart = text.offsetByCodePoints(start, -1)
    onValueChange(value.copy(text = text.removeRange(delStart, start), selection = TextRange(delStart)))
}

/**
 * Bottom input bar for the mass-send screen. The top row holds the voice toggle, the text field or
 * hold-to-talk button, and the send/add button. Under it is a panel whose content follows
 * panelMode. All state comes in through parameters, and every change goes back out through the
 * callbacks. showHistoryPanel is the voice mode.
 */
@Composable
fun LanveLiaPanel(
    inputText: TextFieldValue,
    updateInputText: (TextFieldValue) -> Unit,
    panelMode: PanelMode,
    updatePanelMode: (PanelMode) -> Unit,
    onRequestKeyboard: () -> Unit,
    panelHeight: Dp,
    updatePanelHeight: (Dp) -> Unit,
    showHistoryPanel: Boolean,
    updateShowHistoryPanel: (Boolean) -> Unit,
    isSending: Boolean,
    hasRecipients: Boolean,
    emojiPaths: List<String>,
    onSendText: () -> Unit,
    onSendImage: (String) -> Unit,
    onPickFile: () -> Unit,
    onStartRecord: () -> Unit,
    onRecordTouch: (Offset) -> Unit,
    onRecordMove: (Offset) -> Unit,
    onManageEmoji: () -> Unit,
) {
    val colors = LocalExtendedColors.current
    // This controller may be null. Every handler below checks it before calling it.
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    val text = inputText.text
    val focusRequester = remember { FocusRequester() }
    // The value 12 goes to the row padding and to both spacers.
    val spacing = 12.dp
    Row(
        Modifier.fillMaxWidth().background(colors.inputBackground).padding(spacing, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While voice mode is on, the icon shows ic_keyboard; otherwise it shows ic_voice.
        Image(
            painterResource(if (showHistoryPanel) R.drawable.ic_keyboard else R.drawable.ic_voice),
            null,
            Modifier.padding(bottom = 6.dp).size(28.dp).noRippleClickable {
                // Switches between voice input and keyboard input
                if (showHistoryPanel) {
                    // Leaving voice mode hands control back through onRequestKeyboard before the
                    // controller is called.
                    updateShowHistoryPanel(false)
                    onRequestKeyboard()
                    keyboardController?.show()
                } else {
                    // Entering voice mode also resets the mode to Keyboard, so no emoji or menu
                    // content stays selected. The panel area is given zero height while voice
                    // mode is on anyway.
                    updateShowHistoryPanel(true)
                    updatePanelMode(PanelMode.Keyboard)
                    keyboardController?.hide()
                }
            },
        )
        Spacer(Modifier.width(spacing))
        // In voice mode the hold-to-talk button takes the place of the text field.
        if (showHistoryPanel) {
            app.chat.inputpanel.VoiceInputButton(Modifier.weight(1f), onStartRecord, onRecordTouch, onRecordMove)
        } else {
            BasicTextField(
                value = inputText,
                onValueChange = updateInputText,
                modifier = Modifier.weight(1f).heightIn(min = 40.dp)
                    .background(Color.White, RoundedCornerShape(4.dp)).padding(10.dp, 2.dp)
                    .focusRequester(focusRequester)
                    // On focus, keeps an open panel until the keyboard shows, or selects the
                    // keyboard mode.
                    .onFocusChanged { if (it.isFocused) { if (panelMode != PanelMode.Keyboard) onRequestKeyboard() else updatePanelMode(PanelMode.Keyboard) } }
                    // A tap runs this even when the field already has focus.
                    .noRippleClickable {
                        if (panelMode != PanelMode.Keyboard) onRequestKeyboard() else updatePanelMode(PanelMode.Keyboard)
                        keyboardController?.show()
                    },
                // The typed text itself is drawn by the decoration box
                textStyle = MaterialTheme.typography.bodyLarge.copy(color = Color.Transparent, fontSize = 16.sp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { onSendText() }),
                maxLines = 6,
                cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // Empty text shows the hint. Otherwise the current text is drawn in
                        // textPrimary with at most 6 lines.
                        if (text.isEmpty()) {
                            Text("输入要群发的内容", color = colors.textHint, style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp))
                        } else {
                            Text(text, color = colors.textPrimary, overflow = TextOverflow.Ellipsis, maxLines = 6, style = MaterialTheme.typography.bodyLarge.copy(fontSize = 16.sp))
                        }
                        innerTextField()
                    }
                },
            )
            Spacer(Modifier.width(spacing))
            // The send button shows when the text is not blank, the add icon otherwise.
            AnimatedContent(
                targetState = text.isNotBlank(),
                transitionSpec = {
                    // Fade and scale between the send button and the menu button
                    (fadeIn(tween(150)) + scaleIn(tween(150), 0.9f)) togetherWith (fadeOut(tween(150)) + scaleOut(tween(150), 0.9f))
                },
                label = "massSendBtn",
            ) { showSendButton ->
                if (showSendButton) {
                    Box(
                        Modifier.padding(bottom = 6.dp).height(32.dp)
                            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp)).padding(horizontal = 12.dp)
                            // Clicks do nothing unless there are recipients and no send is in
                            // progress.
                            .noRippleClickable { if (hasRecipients && !isSending) onSendText() },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(if (isSending) "发送中" else "发送", style = MaterialTheme.typography.labelMedium.copy(color = MaterialTheme.colorScheme.onPrimary, fontSize = 12.sp))
                    }
                } else {
                    Image(
                        painterResource(R.drawable.ic_add), null,
                        Modifier.padding(bottom = 6.dp).size(28.dp).noRippleClickable {
                            // Closes the menu back to the keyboard, or hides the keyboard and
                            // opens the menu.
                            if (panelMode == PanelMode.Menu) {
                                keyboardController?.show()
                                onRequestKeyboard()
                            } else {
                                keyboardController?.hide()
                                updatePanelMode(PanelMode.Menu)
                            }
                        },
                    )
                }
            }
        }
    }
    // The panel collapses to height 0 in voice mode; otherwise it takes panelHeight as given.
    Box(
        Modifier.fillMaxWidth().height(if (showHistoryPanel) 0.dp else panelHeight)
            .background(if (panelMode == PanelMode.Keyboard) Color.White else Color(0xFFF6F6F6)),
    ) {
        Crossfade(panelMode, animationSpec = tween(200), label = "massPanel") { mode ->
            when (mode) {
                PanelMode.Emoji -> EmojiPanel(
                    onEmojiSelected = { replaceSelectionWith(inputText, updateInputText, it) },
                    onImageSelected = { onSendImage(it) },
                    stickerPaths = emojiPaths,
                    onManage = onManageEmoji,
                    onBackspace = { deleteBeforeCursor(inputText, updateInputText) },
                    // Toggles between the collapsed (260) and the expanded (420) height.
                    onToggleHeight = { updatePanelHeight(if (panelHeight <= 260.dp) 420.dp else 260.dp) },
                    onExpandChange = { expanded -> updatePanelHeight(if (expanded) 420.dp else 260.dp) },
                )
                PanelMode.Menu -> Surface(Modifier.fillMaxSize(), color = colors.base.panelBackground) {
                    Row(Modifier.fillMaxWidth().padding(20.dp, 18.dp), horizontalArrangement = Arrangement.spacedBy(28.dp)) {
                        MenuItem("照片", R.drawable.ic_photo) {
                            // The mode is set to Keyboard before the picker opens.
                            updatePanelMode(PanelMode.Keyboard)
                            // Passes the real path of the first picked item, or its path when the
                            // real path is blank; "" when there is none.
                            PictureSelectorHelper.openGallery(context, 1, SelectMimeType.ofImage(), { medias ->
                                val media = medias.firstOrNull()
                                onSendImage(media?.realPath?.let { if (it.isBlank()) media.path else it }.orEmpty())
                            }, {})
                        }
                        MenuItem("文件", R.drawable.ic_file) { onPickFile() }
                    }
                }
                // Keyboard mode leaves the panel area blank.
                PanelMode.Keyboard -> Unit
            }
        }
    }
}
