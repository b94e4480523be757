/*
 * Wraps the caller's content in a Material 3 modal sheet that opens straight to full height, with
 * a bold centred title heading the content column on the theme's card colour.
 */
package app.valrito.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.LocalExtendedColors

/**
 * The welfare centre's bottom sheet, which ValriToPointRecordBottomSheet and
 * ValriToPointRuleBottomSheet call and no file defines: a titled, fully opened sheet around
 * [content]; a swipe down or a tap outside calls [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValriToBottomSheet(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    val colors = LocalExtendedColors.current
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
        containerColor = colors.cardBackground
    ) {
        // Only the sides and bottom are padded, so the space above the title is just what the
        // sheet itself draws above the column.
        Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium)
            // The content follows the title with no spacer, so any gap below the title must come
            // from the content itself.
            content()
        }
    }
}
