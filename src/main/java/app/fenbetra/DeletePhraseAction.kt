/*
 * Deletes one entity through the view model by sending a Delete event with its id. It always
 * switches search off first.
 */
package app.fenbetra

import androidx.compose.runtime.State
import app.veltavan.editor.FenbeTraViewModel
import app.veltavan.editor.EditorEvent
import com.talbezo.zhiliao.data.entity.VeltaVanEntity

class DeletePhraseAction(
    private val entity: VeltaVanEntity?,
    private val viewModel: FenbeTraViewModel,
    private val searchActive: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Search is turned off before the null check, so this still happens when there is no
        // entity.
        searchActive.setSearchActive(false)
        // A null entity returns here, and no delete event is sent.
        val id = entity?.id ?: return
        viewModel.dispatchIntent(EditorEvent.Delete(id))
    }
}
