/*
 * Provides two hint card dialogs with the same layout, one with cancel and confirm and one with
 * confirm alone; each wraps its card in TrackedDialog and composes nothing while its switch is
 * false. Neither hides itself: the buttons and dismiss requests only call back, so the caller owns
 * the visibility flag and must clear it. The JVM class name differs from the one HintDialog2.kt
 * uses, so the two HintDialog overloads in this package compile into separate classes.
 */
@file:JvmName("HintDialogKt2")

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
 * Shows a card with a title, the content and a cancel/confirm button row when showDialog is
 * true. A left-out showDialog keeps the dialog hidden.
 */
@Composable
fun HintDialog(
    showDialog: Boolean = false,
    content: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Colors are read once here and captured by the dialog content, so the card and both
    // buttons use the same palette.
    val colors = LocalExtendedColors.current
    // While false, no TrackedDialog is composed, so PasswordCounter is not raised; switching to
    // false disposes the dialog and undoes its increment.
    if (showDialog) {
        // onCancel doubles as the dismiss request, so back press and taps outside act exactly like
        // the cancel button.
        TrackedDialog(onCancel, DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false)) {
            // With usePlatformDefaultWidth off, fillMaxWidth stretches the card to the window
            // width instead of the platform's dialog width.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                elevation = CardDefaults.cardElevation(0.dp)
            ) {
                // A full-width column with title, centered content, a divider, then a 56-high row
                // holding cancel, a vertical divider and confirm.
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        stringResource(R.string.hint_title), Modifier.padding(top = 16.dp), color = colors.titleText,
                        fontSize = 17.sp, fontWeight = FontWeight.Medium
                    )
                    Text(
                        content, Modifier.padding(start = 32.dp, top = 27.dp, end = 32.dp).fillMaxWidth(),
                        color = colors.bodyText, fontSize = 17.sp, textAlign = TextAlign.Center
                    )
                    // The divider sits 34 below the content text and separates it from the button
                    // row.
                    HorizontalDivider(Modifier.padding(top = 34.dp), 1.dp, colors.divider)
                    Row(Modifier.fillMaxWidth().height(56.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        // Both boxes take weight 1f, so cancel and confirm split the row evenly on
                        // either side of the 1-wide divider, and the whole half-row is the tap
                        // target.
                        Box(Modifier.weight(1f).fillMaxHeight().clickable { onCancel() }, contentAlignment = Alignment.Center) {
                            Text(stringResource(R.string.cancel), color = colors.bodyText, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                        }
                        VerticalDivider(thickness = 1.dp, color = colors.divider)
                        Box(Modifier.weight(1f).fillMaxHeight().clickable { onConfirm() }, contentAlignment = Alignment.Center) {
                            // Confirm takes the brand's primary color while cancel stays in the
                            // body text color.
                            Text(stringResource(R.string.confirm), color = colors.brand.primary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Single-button variant with an optional title: a blank title shows the default hint title.
 */
@Composable
fun HintDialogConfirmOnly(
    showDialog: Boolean = false,
    title: String? = "",
    content: String,
    onConfirm: () -> Unit,
    show: Boolean = showDialog
) {
    // RealNamePages names the switch show.
    @Suppress("NAME_SHADOWING") val showDialog = show
    // Read outside the dialog and captured, as in the two-button card.
    val colors = LocalExtendedColors.current
    // Defaults to the value of showDialog, so a caller passing only showDialog still controls
    // visibility; if both are passed, show wins.
    if (showDialog) {
        // With no cancel callback, onConfirm also dismisses.
        TrackedDialog(onConfirm, DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false)) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardBackground),
                elevation = CardDefaults.cardElevation(0.dp)
            ) {
                // The title, content and divider match the two-button card, followed by one
                // full-width confirm box 56 high.
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    // A null, empty or whitespace-only title, including the default "", falls back
                    // to the hint_title string.
                    Text(
                        if (title.isNullOrBlank()) stringResource(R.string.hint_title) else title,
                        Modifier.padding(top = 16.dp), color = colors.titleText, fontSize = 17.sp, fontWeight = FontWeight.Medium
                    )
                    Text(
                        content, Modifier.padding(start = 32.dp, top = 27.dp, end = 32.dp).fillMaxWidth(),
                        color = colors.bodyText, fontSize = 17.sp, textAlign = TextAlign.Center
                    )
                    HorizontalDivider(Modifier.padding(top = 34.dp), 1.dp, colors.divider)
                    // One full-width box 56 high replaces the split row, so the whole strip below
                    // the divider is the confirm tap target.
                    Box(Modifier.fillMaxWidth().height(56.dp).clickable { onConfirm() }, contentAlignment = Alignment.Center) {
                        Text(stringResource(R.string.confirm), color = colors.brand.primary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                    }
                }
            }
        }
    }
}
