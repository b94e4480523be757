/*
 * Writes each reported layout size into a MutableState, which WatermarkDragSettle checks for zero
 * before restoring the position.
 */
package app.watermark

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/** Stores the reported layout size. */
class WatermarkOffsetUpdater(private val offsetState: MutableState<IntSize>) : (IntSize) -> Unit {
    private fun setOffset(offset: IntSize) {
        offsetState.value = offset
    }

    override fun invoke(p1: IntSize) =
        setOffset(offset = p1)
}
