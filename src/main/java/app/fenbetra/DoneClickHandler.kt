/*
 * Click handler that hands the captured phrase list and view model to completeEditing, keeping no
 * state itself.
 */
package app.fenbetra

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.veltavan.editor.FenbeTraViewModel
import com.talbezo.zhiliao.data.entity.VeltaVanEntity

// 点击「完成」
internal class DoneClickHandler(
    private val phrases: SnapshotStateList<VeltaVanEntity>,
    private val viewModel: FenbeTraViewModel
) : () -> Unit {

    override fun invoke() {
        completeEditing(phrases, viewModel)
    }
}
