/*
 * Draws a comment composer pinned to the bottom of a dimmed full-screen overlay, where the soft
 * keyboard and a 7-column emoji grid take turns in the same reserved area below the text field.
 * Two states drive the layout: mode picks keyboard or emoji panel, and waitingForKeyboard holds
 * the reserved area at the emoji panel height while the keyboard animates back in, until the
 * effect watching the IME height clears it. The emoji button records the current keyboard height
 * into panelHeightDp before hiding the keyboard, so the grid fills the space the keyboard left.
 * Emoji taps and the delete key edit the TextFieldValue at its selection, and sending trims the
 * text, passes it to onSend, clears the field and dismisses.
 */
package moments.comment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import com.talbezo.zhiliao.R
import app.config.EmojiConfig
import kotlinx.coroutines.launch
import ui.theme.EmojiFontFamily
import ui.theme.LocalExtendedColors as LocalAppColors
import app.util4.getLastImeHeightPx as lastKeyboardHeightPx
import app.util4.noRippleClickable
import app.util4.rememberImeHeightPx
import app.lanvelia.PanelMode

/**
 * Comment input panel behavior:
 * 1. Click emoji once to open panel; click again to switch back to keyboard.
 * 2. The keyboard is hidden while the emoji panel is shown.
 * 3. Click comment input to show keyboard and focus; close keyboard + lose focus with back / close / outside click.
 * 4. Emoji panel occupies the same height window as the keyboard; input box stays at panel top without jumping.
 */

// Quick emoji list
private val quickPhrases = EmojiConfig.EMOJIS

/**
 * Comment input panel.
 */
@Composable
fun MomentCommentInputPopup(
    visible: Boolean,
    replyTo: String? = null,
    onDismiss: () -> Unit,
    onSend: (String) -> Unit
) {
    // Returning before any remember call drops this composable's remembered state when visible
    // turns false, so each new showing starts with an empty field in keyboard mode.
    if (!visible) return

    val colors = LocalAppColors.current
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }

    // The whole TextFieldValue is stored rather than a String so that insertText and
    // deleteBeforeCursor can work at the selection; TextFieldValue.Saver keeps both text and
    // selection across configuration changes.
    val input = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    val mode = rememberSaveable { mutableStateOf(PanelMode.Keyboard) }
    // Set while switching back to the keyboard, until the keyboard has fully opened
    val waitingForKeyboard = remember { mutableStateOf(false) }

    // Emoji panel height: last known keyboard height, 300dp if none is known yet
    val initialPanelHeight = with(density) { lastKeyboardHeightPx().toDp() }.takeIf { it > 0.dp } ?: 300.dp
    // Remembered once, so a later change to the saved keyboard height does not reach it; only the
    // emoji button's capture of imeBottomDp updates it.
    val panelHeightDp = remember { mutableStateOf(initialPanelHeight) }

    // IME height in DP
    val imeBottomPx = rememberImeHeightPx()
    val imeBottomDp = with(density) { imeBottomPx.toDp() }
    // The navigation bar inset is added to the grid's bottom padding and to the delete key's
    // offset so neither sits under the bar.
    val navBarBottomDp = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }

    // Example with panelHeightDp 280dp: in emoji mode the area is 280dp whatever the IME does;
    // while waiting with the IME at 120dp mid-animation it stays max(280, 120) = 280dp; once
    // waiting ends it follows the IME, and with the keyboard closed it is 0dp, leaving only the
    // input row.
    val effectiveHeightDp = if (mode.value != PanelMode.Keyboard) {
        panelHeightDp.value
    } else if (waitingForKeyboard.value) {
        // Keep the panel height while the keyboard is still opening so the input box doesn't jump
        maxOf(panelHeightDp.value, imeBottomDp)
    } else {
        // Keyboard mode: use current keyboard height as the panel height
        if (imeBottomDp > 0.dp) imeBottomDp else 0.dp
    }
    val panelAreaHeight = max(effectiveHeightDp, 0.dp)

    // Used both when switching to the emoji panel and when dismissing, so the keyboard never stays
    // open over the grid.
    fun hideKeyboardAndClearFocus() {
        keyboard?.hide()
        focusManager.clearFocus()
    }

    // Mode is reset to keyboard before the caller is told, so the panel state is consistent if
    // onDismiss triggers recomposition.
    fun dismiss() {
        hideKeyboardAndClearFocus()
        mode.value = PanelMode.Keyboard
        onDismiss()
    }

    // Runs in a coroutine, so focus and the keyboard request happen after the current click or
    // effect has returned rather than inside it.
    fun showKeyboardAndFocus() {
        scope.launch {
            focusRequester.requestFocus()
            keyboard?.show()
        }
    }

    // Replaces the selected range, or inserts at the caret, and puts the caret after the insert.
    // Example: "abcd" with selection 1..3 and text "😀" (two UTF-16 units) gives "a😀d" with the
    // caret at 3. Coercion keeps stale selection offsets inside the text.
    fun insertText(text: String) {
        val start = input.value.selection.min.coerceIn(0, input.value.text.length)
        val end = input.value.selection.max.coerceIn(0, input.value.text.length)
        val newText = input.value.text.replaceRange(start, end, text)
        val newCursor = (start + text.length).coerceIn(0, newText.length)
        input.value = input.value.copy(text = newText, selection = TextRange(newCursor))
    }

    // Delete the selection, or the character before the cursor
    fun deleteBeforeCursor() {
        val text = input.value.text
        // With a non-empty selection only the selected range is removed and the caret lands where
        // it began.
        val start = input.value.selection.min.coerceIn(0, text.length)
        val end = input.value.selection.max.coerceIn(0, text.length)
        if (start != end) {
            val newText = text.removeRange(start, end)
            val newCursor = start.coerceIn(0, newText.length)
            input.value = input.value.copy(text = newText, selection = TextRange(newCursor))
            return
        }
        // A caret at the start has nothing before it, so the text is left unchanged.
        if (start <= 0) return
        // Stepping back one code point removes a surrogate-pair emoji whole: "a😀" with the caret
        // at 3 gives deleteStart 1, leaving "a" with the caret at 1.
        val deleteStart = text.offsetByCodePoints(start, -1)
        val newText = text.removeRange(deleteStart, start)
        input.value = input.value.copy(text = newText, selection = TextRange(deleteStart))
    }

    // Since this point is only reached when visible is true, the effect runs each time the popup
    // enters composition and opens the keyboard right away.
    LaunchedEffect(visible) {
        if (visible) {
            mode.value = PanelMode.Keyboard
            showKeyboardAndFocus()
        }
    }

    // The keyboard counts as opened once it reaches the last known keyboard height
    LaunchedEffect(imeBottomPx) {
        // Example: with a saved height of 840px the IME reports 0, 300, then 840px, and waiting
        // ends only at 840px, so the area never shrinks mid-animation. With no saved height (0)
        // any non-zero IME height ends waiting.
        if (waitingForKeyboard.value) {
            val savedHeightPx = lastKeyboardHeightPx()
            if (savedHeightPx == 0) {
                if (imeBottomPx > 0) waitingForKeyboard.value = false
            } else if (imeBottomPx >= savedHeightPx) {
                waitingForKeyboard.value = false
            }
        }
    }

    // Enabled only while the emoji panel is shown or the keyboard is up; otherwise back falls
    // through to other handlers. From the emoji panel, back returns to the keyboard; with the
    // keyboard up, it dismisses.
    BackHandler(enabled = mode.value != PanelMode.Keyboard || imeBottomDp > 0.dp) {
        if (mode.value != PanelMode.Keyboard) {
            mode.value = PanelMode.Keyboard
            waitingForKeyboard.value = true
            showKeyboardAndFocus()
        } else {
            dismiss()
        }
    }

    // Taps on the dimmed backdrop dismiss the popup; indication null shows no ripple.
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.35f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { dismiss() },
        contentAlignment = Alignment.BottomCenter
    ) {
        // The empty clickable below swallows taps inside the panel, and statusBarsPadding keeps a
        // tall panel below the status bar.
        Column(
            Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .background(colors.surface)
                // Consume clicks so they don't reach the dismissing overlay
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
        ) {
            // 1. Input field area: stays at panel top
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    Modifier
                        .weight(1f)
                        .heightIn(min = 40.dp)
                        .background(colors.palette.inputBackground, RoundedCornerShape(6.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BasicTextField(
                        value = input.value,
                        onValueChange = { input.value = it },
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 24.dp)
                            .focusRequester(focusRequester)
                            .noRippleClickable {
                                // waitingForKeyboard is set before mode flips so the first frame
                                // in keyboard mode still reserves the emoji panel height and the
                                // field does not drop.
                                if (mode.value != PanelMode.Keyboard) {
                                    waitingForKeyboard.value = true
                                    mode.value = PanelMode.Keyboard
                                }
                                showKeyboardAndFocus()
                            }
                            .onFocusChanged { st ->
                                if (st.isFocused) {
                                    // Prioritize switching to keyboard mode when the input gains focus.
                                    if (mode.value != PanelMode.Keyboard) {
                                        // Covers focus arriving without a tap on the field; it
                                        // only acts when leaving emoji mode, so normal focus in
                                        // keyboard mode shows nothing twice.
                                        waitingForKeyboard.value = true
                                        mode.value = PanelMode.Keyboard
                                        showKeyboardAndFocus()
                                    }
                                }
                            },
                        textStyle = MaterialTheme.typography.bodyLarge.copy(color = colors.textPrimary, fontSize = 14.sp),
                        singleLine = false,
                        maxLines = 4,
                        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
                        decorationBox = { innerTextField ->
                            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                                if (input.value.text.isEmpty()) {
                                    // The hint names the reply target when replyTo is given and
                                    // shows a generic prompt otherwise; it disappears as soon as
                                    // any text exists.
                                    val hint = replyTo?.let { "回复@$it" } ?: "说点什么..."
                                    Text(text = hint, color = colors.textHint, fontSize = 13.sp)
                                }
                                innerTextField()
                            }
                        }
                    )
                    Spacer(Modifier.width(10.dp))
                    Image(
                        painter = painterResource(
                            if (mode.value == PanelMode.Emoji) R.drawable.ic_keyboard else R.drawable.ic_emoji
                        ),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).noRippleClickable {
                            // The same icon toggles both ways and shows the keyboard glyph while
                            // the grid is open.
                            if (mode.value == PanelMode.Emoji) {
                                mode.value = PanelMode.Keyboard
                                waitingForKeyboard.value = true
                                showKeyboardAndFocus()
                            } else {
                                // The keyboard height is captured before hiding it; if the
                                // keyboard is already closed (0dp) the previous panel height is
                                // kept.
                                if (imeBottomDp > 0.dp) panelHeightDp.value = imeBottomDp
                                hideKeyboardAndClearFocus()
                                mode.value = PanelMode.Emoji
                                // Waiting is cleared because in emoji mode the area uses
                                // panelHeightDp directly and no keyboard is expected.
                                waitingForKeyboard.value = false
                            }
                        }
                    )
                }

                Spacer(Modifier.width(10.dp))

                // Send button
                Box(
                    Modifier
                        .height(32.dp)
                        .background(
                            if (input.value.text.isBlank()) colors.textHint.copy(alpha = 0.35f)
                            else MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 12.dp)
                        .noRippleClickable {
                            // Leading and trailing spaces are trimmed before sending; blank input
                            // returns without sending or closing.
                            val text = input.value.text.trim()
                            if (text.isBlank()) return@noRippleClickable
                            onSend(text)
                            // The field is cleared before dismissing so the sent text cannot be
                            // sent again.
                            input.value = TextFieldValue("")
                            dismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        "发送",
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = MaterialTheme.colorScheme.onPrimary,
                            fontSize = 12.sp
                        )
                    )
                }
            }

            // 2. Function area: emoji panel, occupies the same height as the keyboard
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(panelAreaHeight)
                    .background(if (mode.value == PanelMode.Emoji) Color(0xFFF6F6F6) else Color.White)
            ) {
                // In keyboard mode this box stays empty and only reserves the space the keyboard
                // covers.
                if (mode.value == PanelMode.Emoji) {
                    Box(Modifier.fillMaxSize()) {
                        // The bottom padding of nav bar plus 50dp lets the last emoji row scroll
                        // above the delete key, which is 42dp tall and sits 10dp above the nav
                        // bar.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(7),
                            modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
                            contentPadding = PaddingValues(top = 10.dp, bottom = navBarBottomDp + 50.dp)
                        ) {
                            items(quickPhrases) { emoji ->
                                Box(
                                    Modifier.size(40.dp).padding(vertical = 4.dp).noRippleClickable { insertText(emoji) },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(emoji, fontSize = 24.sp, fontFamily = EmojiFontFamily)
                                }
                            }
                        }
                        // The delete key floats over the grid's bottom-right corner and removes
                        // the selection or one code point before the caret.
                        Box(
                            Modifier
                                .align(Alignment.BottomEnd)
                                .padding(end = 10.dp, bottom = navBarBottomDp + 10.dp)
                                .size(66.dp, 42.dp)
                                .background(Color.White, RoundedCornerShape(6.dp))
                                .noRippleClickable { deleteBeforeCursor() },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_delete),
                                contentDescription = "删除",
                                modifier = Modifier.size(24.dp),
                                tint = Color.Gray
                            )
                        }
                    }
                }
            }
        }
    }
}
