/*
 * Shows one of two accent-colored 14sp labels with a no-ripple click, chosen by isConfirmOpen on
 * confirmOpen: 完成 runs a DoneClickHandler, otherwise 新增常用语 runs a ShowAddDialogAction.
 */
package app.fenbetra

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.veltavan.editor.FenbeTraViewModel
import app.util4.noRippleClickable
import com.talbezo.zhiliao.data.entity.VeltaVanEntity
import ui.theme.ThemeColors

@Composable
internal fun ActionButtonContent(colors
: ThemeColors, viewModel
: FenbeTraViewModel, confirmOpen
: MutableState<Boolean>, phrases
: SnapshotStateList<VeltaVanEntity>, addDialogOpen
: MutableState<Boolean>) {

    if (isConfirmOpen(confirmOpen
    ))
        Text(
            text = "完成",
            fontSize = 14.sp,
            color = colors
                .accent.color,
            modifier = Modifier.noRippleClickable(
                remember(viewModel) {
                    // Keyed on viewModel only, so a new handler is built when the view model
                    // changes but not when only phrases changes.
                    DoneClickHandler(phrases, viewModel
                    )
                }
            )
        )
    else

        Text(
            text = "新增常用语",
            fontSize = 14.sp,
            color = colors
                .accent.color,
            modifier = Modifier.noRippleClickable(
                remember {
                    // Remembered with no key, so the first addDialogOpen passed in is kept while
                    // this branch stays composed.
                    ShowAddDialogAction(addDialogOpen
                    )
                }
            )
        )
}
