/*
 * Writes straight into state holders shared with the editor. emit hands each event to handleState.
 * Reset closes the confirm state through setConfirmOpen with false, drops the selection, zeroes
 * progress and empties phrases, in that order. Idle changes nothing.
 */
package app.fenbetra

import app.veltavan.editor.FenbeTraEvent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.talbezo.zhiliao.data.entity.VeltaVanEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects FenbeTraEvent values and, on Reset, returns the editor to an empty state with
 * nothing selected.
 */
internal class ResetStateCollector(

    private val phrases: SnapshotStateList<VeltaVanEntity>,

    private val
confirmOpen: MutableState<Boolean>,

    private val selectedIndex:
MutableState<Int?>,

    private val
progress: MutableFloatState

)
 : FlowCollector<FenbeTraEvent> {

    override suspend fun emit(value: FenbeTraEvent) = handleState(value)

    suspend fun handleState(event: FenbeTraEvent) {
        when (event) {

            FenbeTraEvent.Reset -> {

                setConfirmOpen(
                    confirmOpen,
                    false
                )

                selectedIndex.value =
                    null

                progress.floatValue = 0f
                phrases.clear()
            }

            FenbeTraEvent.Idle -> Unit
        }
    }
}
