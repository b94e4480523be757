/*
 * Function object that holds the phrase list, navState, the search, delete-dialog and drag flags,
 * the selection and the drag progress, and hands all of them to handleBackPress.
 */
package app.fenbetra

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.route.NavState
import com.talbezo.zhiliao.data.entity.VeltaVanEntity

// 返回操作，交给 handleBackPress 处理
internal class ConfirmAction(
    private val phrases: SnapshotStateList<VeltaVanEntity>,
    private val navState: NavState,
    private val searchActive: MutableState<Boolean>,
    private val deleteDialogOpen: MutableState<Boolean>,
    private val dragging: MutableState<Boolean>,
    private val dragActive: MutableState<Boolean>,
    private val selectedIndex: MutableState<Int?>,
    private val progress: MutableFloatState
) : () -> Unit {

    override fun invoke() {
        // Arguments go in constructor order; nothing is copied, so each call passes the holders
        // themselves and handleBackPress sees their current values.
        handleBackPress(
            phrases,
            navState,
            searchActive,
            deleteDialogOpen,
            dragging,
            dragActive,
            selectedIndex,
            progress
        )
    }
}
