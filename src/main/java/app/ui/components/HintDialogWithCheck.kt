/*
 * Shows a hint card whose checkbox state is held inside the composable: it starts from
 * initialChecked and is handed to onConfirm when confirm is tapped. The state is remembered
 * outside the show branch, so it outlives hiding and reshowing the dialog and resets only when
 * initialChecked changes. When both names of a pair are passed, text, onDismiss and onCheck win
 * over content, onCancel and onConfirm.
 */
@file:JvmName("HintDialogWithCheckKt")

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
 * Shows a card dialog with a message, a checkbox row and cancel/confirm buttons while show is
 * true. It never hides itself: the cancel button and a dismiss request both call onCancel, and
 * the caller must set show to false. Confirm hands on the checkbox state.
 */
@Composable
fun HintDialogWithCheck(
    show: Boolean = false,
    content: String = "",
    checkText: String,
    initialChecked: Boolean = false,
    onCancel: () -> Unit = {},
    onConfirm: (Boolean) -> Unit = {},
    text: String = content,
    onDismiss: () -> Unit = onCancel,
    onCheck: (Boolean) -> Unit = onConfirm
) {
    // Callers also name the text text, the cancel onDismiss and the confirm onCheck.
    @Suppress("NAME_SHADOWING") val content = text
    // Because onDismiss defaults to onCancel, passing only onCancel still wires it up.
    @Suppress("NAME_SHADOWING") val onCancel = onDismiss
    // onConfirm and onCheck both take the checkbox value, so either name receives the same
    // Boolean.
    @Suppress("NAME_SHADOWING") val onConfirm = onCheck
    val colors = LocalExtendedColors.current
    // Keyed on initialChecked, so a user's toggle persists across show changes while the key stays
    // equal. Example: initialChecked false, user checks, dialog hidden and shown again, box is
    // still checked; a caller switching initialChecked to true resets it to true.
    var checked by remember(initialChecked) { mutableStateOf(initialChecked) }
    // Hiding removes only the dialog; the checked state above stays in composition.
    if (show) {
        // Cancel and dismiss requests report nothing about the checkbox; only confirm passes it
        // on.
        TrackedDialog(onCancel, DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false)) {
            Card(
                Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                elevation = CardDefaults.cardElevation(0.dp)
            ) {
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        stringResource(R.string.hint_title), Modifier.padding(top = 16.dp), color = colors.titleText,
                        fontSize = 17.sp, fontWeight = FontWeight.Medium
                    )
                    Text(
                        content, Modifier.padding(start = 32.dp, top = 27.dp, end = 32.dp).fillMaxWidth(),
                        color = colors.bodyText, fontSize = 17.sp, textAlign = TextAlign.Center
                    )
                    // The whole row is clickable, so tapping the label text flips the box as well.
                    Row(
                        Modifier.padding(top = 8.dp).fillMaxWidth().clickable { checked = !checked },
                        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
                    ) {
                        // CheckBox reports the negation of the value it was drawn with, which
                        // matches the row's own toggle.
                        CheckBox(checked, { checked = it }, size = 15.dp)
                        // The label uses secondaryText at 15, smaller and lighter than the 17
                        // message above.
                        Text(checkText, Modifier.padding(start = 8.dp), color = colors.secondaryText, fontSize = 15.sp)
                    }
                    // The divider sits 24 below the checkbox row, where the other hint cards place
                    // it 34 below their text.
                    HorizontalDivider(Modifier.padding(top = 24.dp), 1.dp, colors.divider)
                    // Both boxes take weight 1f, so cancel and confirm split the 56-high row
                    // evenly around the divider.
                    Row(Modifier.fillMaxWidth().height(56.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Box(Modifier.weight(1f).fillMaxHeight().clickable { onCancel() }, contentAlignment = Alignment.Center) {
                            Text(stringResource(R.string.cancel), color = colors.bodyText, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                        }
                        VerticalDivider(thickness = 1.dp, color = colors.divider)
                        // checked is read at click time, so confirm passes the value the user
                        // sees, not initialChecked.
                        Box(Modifier.weight(1f).fillMaxHeight().clickable { onConfirm(checked) }, contentAlignment = Alignment.Center) {
                            // Confirm is drawn in the accent's primary color, cancel in the body
                            // text color.
                            Text(stringResource(R.string.confirm), color = colors.accent.primary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                }
            }
        }
    }
}
