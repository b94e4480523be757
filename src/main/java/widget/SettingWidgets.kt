/*
 * Shared settings building blocks, each drawn with the theme's extended colours: a title bar tied
 * to the navigation back stack, rows with an arrow, a switch or a caller-driven toggle, an option
 * sheet, and confirm dialogs. None of them keeps state of its own. Each shows what its parameters
 * say and reports taps through callbacks, so the caller holds checked values and visibility and
 * must change them before anything on screen moves. ConfirmDialog is PromptDialog with a fixed
 * confirm label.
 */
package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.route.useNavState
import ui.theme.LocalExtendedColors

/** A page's title bar: a back arrow that pops the page, the title in the middle, an optional action. */
@Composable
fun TitleBar(title: String, actions: (@Composable () -> Unit)? = null) {
    val colors = LocalExtendedColors.current
    // The back arrow pops whatever page is last on this navigation state's back stack.
    val navState = useNavState()
    // The three parts are placed in one Box with separate alignments, so the title is centred on
    // the full width whatever the width of the arrow or the action.
    Box(Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 12.dp, vertical = 12.dp)) {
        Text("‹", color = colors.textPrimary, fontSize = 24.sp, modifier = Modifier.align(Alignment.CenterStart).clickable { navState.popLast() })
        Text(title, color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium, modifier = Modifier.align(Alignment.Center))
        // With no actions the end slot stays empty and no space is kept for it.
        if (actions != null) Box(Modifier.align(Alignment.CenterEnd)) { actions() }
    }
}

/** A settings row with its current value and an arrow; the description, if any, goes below. */
@Composable
fun SettingArrowItem(title: String, value: String, onClick: () -> Unit, description: String? = null) {
    val colors = LocalExtendedColors.current
    // clickable comes before padding, so the whole padded area, description line included, takes
    // the tap.
    Column(Modifier.fillMaxWidth().background(colors.cardBackground).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = colors.textPrimary, fontSize = 16.sp, modifier = Modifier.weight(1f))
            Text(value, color = colors.textSecondary, fontSize = 14.sp)
            Text(" ›", color = colors.textSecondary, fontSize = 18.sp)
        }
        // null and "" are treated alike: neither adds the description line or its 4 dp top gap.
        if (!description.isNullOrEmpty()) {
            Text(description, color = colors.textSecondary, fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
        }
    }
}

/** A settings row with a switch that reports the new state. */
@Composable
fun SettingSwitchItem(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val colors = LocalExtendedColors.current
    Row(
        Modifier.fillMaxWidth().background(colors.cardBackground).padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = colors.textPrimary, fontSize = 16.sp, modifier = Modifier.weight(1f))
        // Only the switch reports taps, and it reports the flipped value. The row and its label
        // are not clickable, and the switch shows checked until the caller passes a new value.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/**
 * Like [SettingSwitchItem], but the switch does not flip by itself: the caller decides (a member
 * gate may refuse it) and passes the new state back in.
 */
@Composable
fun SettingToggleItem(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val colors = LocalExtendedColors.current
    Row(
        Modifier.fillMaxWidth().background(colors.cardBackground).clickable { onCheckedChange(!checked) }.padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = colors.textPrimary, fontSize = 16.sp, modifier = Modifier.weight(1f))
        // With a null callback the switch only displays the state, so a tap on it reaches the
        // row's clickable and is reported once.
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** A bottom list of options with a cancel row; [onSelect] gets the option's index; options in [dangerIndices] show in the danger colour. */
@Composable
fun ActionSheet(visible: Boolean, items: List<String>, onDismiss: () -> Unit, onSelect: (Int) -> Unit, dangerIndices: Set<Int> = emptySet()) {
    // When not visible nothing is composed, so the dialog closes only when the caller sets visible
    // to false.
    if (!visible) return
    val colors = LocalExtendedColors.current
    // A back press or a tap outside the sheet both arrive as onDismiss, the same callback the
    // cancel row uses.
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(colors.cardBackground)) {
            // Each option reports its index in items. Picking one does not hide the sheet; the
            // caller must set visible to false.
            items.forEachIndexed { index, item ->
                Text(item, color = if (index in dangerIndices) colors.danger else colors.textPrimary, fontSize = 16.sp, textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(index) }.padding(14.dp))
                // A divider follows every option, the last one included, and that last divider
                // separates the options from the cancel row.
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            }
            Text("取消", color = colors.textSecondary, fontSize = 16.sp, textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onDismiss).padding(14.dp))
        }
    }
}

/** A message with "取消" and a confirm button. */
@Composable
fun ConfirmDialog(visible: Boolean, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    PromptDialog(visible, message, "确定", onDismiss, onConfirm)

/** A message with "取消" and a confirm button labelled [confirmText]. */
@Composable
fun PromptDialog(visible: Boolean, message: String, confirmText: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // As with ActionSheet, visibility is the caller's: returning here removes the dialog from
    // composition.
    if (!visible) return
    val colors = LocalExtendedColors.current
    Dialog(onDismissRequest = onDismiss) {
        Column(Modifier.clip(RoundedCornerShape(8.dp)).background(colors.cardBackground)) {
            Text(message, color = colors.textPrimary, fontSize = 16.sp, modifier = Modifier.padding(24.dp))
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            // Both buttons take equal weight, so each fills half the width. Neither one hides the
            // dialog by itself.
            Row(horizontalArrangement = Arrangement.SpaceEvenly, modifier = Modifier.fillMaxWidth()) {
                Text("取消", color = colors.textSecondary, fontSize = 16.sp, textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f).clickable(onClick = onDismiss).padding(14.dp))
                Text(confirmText, color = colors.textPrimary, fontSize = 16.sp, textAlign = TextAlign.Center,
                    modifier = Modifier.weight(1f).clickable(onClick = onConfirm).padding(14.dp))
            }
        }
    }
}
