package app.widget

import androidx.compose.runtime.Composable
import app.ui.components.SelectBottomSheet

/**
 * Action sheet of the preview pages: the items as rows and a cancel row; a tap reports the
 * row's index. Drawn by SelectBottomSheet.
 */
@Composable
fun BottomSheetMenu(visible: Boolean, items: List<String>, onDismiss: () -> Unit, onClick: (Int) -> Unit) {
    SelectBottomSheet(visible, items, onDismiss, onClick)
}

/** The same action sheet under the name the media preview calls it by. */
@Composable
fun showMenuItems(visible: Boolean, items: List<String>, onDismiss: () -> Unit, onItemClick: (Int) -> Unit) {
    SelectBottomSheet(visible, items, onDismiss, onItemClick)
}
