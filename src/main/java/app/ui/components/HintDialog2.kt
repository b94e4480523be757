/*
 * Defines a HintDialog overload in which every parameter has a default, so callers can name each
 * setting in several ways. Aliases form chains in which each defaults to the one before, and the
 * body reads only the last of each chain, so the later alias wins when several are passed. The
 * card takes its colors from dialogContainer, titleColor, bodyColor, dividerColor and primary.
 */
@file:JvmName("HintDialogKt")

package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.talbezo.zhiliao.R
import ui.theme.LocalExtendedColors

/**
 * Shows a hint card dialog only while show is true. A null confirmText gives the card its
 * default label. Callers also name the switch visible, isVisible, isShow, open or showDialog, the
 * text message, text, msgText, hint or title, the cancel onDismiss, onDismis or cancel, and the
 * confirm confirm or onButtonClick.
 */
@Composable
fun HintDialog(
    show: Boolean = false,
    content: String = "",
    confirmText: String? = null,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {},
    visible: Boolean = show,
    isVisible: Boolean = visible,
    isShow: Boolean = isVisible,
    open: Boolean = isShow,
    showDialog: Boolean = open,
    message: String = content,
    text: String = message,
    msgText: String = text,
    hint: String = msgText,
    title: String = hint,
    onDismiss: () -> Unit = onCancel,
    onDismis: () -> Unit = onDismiss,
    cancel: () -> Unit = onDismis,
    confirm: () -> Unit = onConfirm,
    onButtonClick: () -> Unit = confirm
) {
    // The chain runs show, visible, isVisible, isShow, open, showDialog. Example: visible = false
    // with isShow = true shows the dialog, since open and showDialog default to isShow.
    @Suppress("NAME_SHADOWING") val show = showDialog
    // title ends the chain content, message, text, msgText, hint, title and becomes the body text;
    // the card's heading stays the hint_title string whatever title holds.
    @Suppress("NAME_SHADOWING") val content = title
    // Runs onCancel, onDismiss, onDismis, cancel; all default to an empty lambda, so with none
    // passed, cancel and dismiss requests do nothing.
    @Suppress("NAME_SHADOWING") val onCancel = cancel
    // Runs onConfirm, confirm, onButtonClick; passing onButtonClick overrides both earlier names.
    @Suppress("NAME_SHADOWING") val onConfirm = onButtonClick
    val colors = LocalExtendedColors.current
    // With every argument left out, show is false and nothing is composed.
    if (show) {
        // A dismiss request goes to the resolved cancel callback, so back press and outside taps
        // match the cancel button.
        TrackedDialog(onCancel, DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false)) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = colors.dialogContainer),
                elevation = CardDefaults.cardElevation(0.dp)
            ) {
                // Body of the dialog card: a full-width column holding a fixed title, the caller's
                // text, a divider and a row with cancel and confirm buttons.
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        stringResource(R.string.hint_title), Modifier.padding(top = 16.dp), color = colors.titleColor,
                        fontSize = 17.sp, fontWeight = FontWeight.Medium
                    )
                    Text(
                        content, Modifier.padding(start = 32.dp, top = 27.dp, end = 32.dp).fillMaxWidth(),
                        color = colors.bodyColor, fontSize = 17.sp, textAlign = TextAlign.Center
                    )
                    HorizontalDivider(Modifier.padding(top = 34.dp), 1.dp, colors.dividerColor)
                    Row(Modifier.fillMaxWidth().height(56.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.weight(1f).fillMaxHeight().clickable { onCancel() }, contentAlignment = Alignment.Center) {
                            Text(stringResource(R.string.cancel), color = colors.bodyColor, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                        }
                        VerticalDivider(thickness = 1.dp, color = colors.dividerColor)
                        Box(Modifier.weight(1f).fillMaxHeight().clickable { onConfirm() }, contentAlignment = Alignment.Center) {
                            // Only null falls back to the confirm string; an empty confirmText is
                            // used as given and leaves the button unlabelled.
                            Text(
                                confirmText ?: stringResource(R.string.confirm), color = colors.primary,
                                fontSize = 17.sp, fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}
