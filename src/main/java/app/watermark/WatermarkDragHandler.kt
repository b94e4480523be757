/*
 * Moves the watermark by each drag delta and clamps the result to the overlay bounds, writing into
 * the position states shared with the end-of-drag and offset classes.
 */
package app.watermark

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.ranges.coerceIn

class WatermarkDragHandler(
    private val width: Float,
    private val height: Float,
    private val xState: MutableFloatState,
    private val yState: MutableFloatState,
) : (PointerInputChange, Offset) -> Unit {
    private fun onDrag(change: PointerInputChange, offset: Offset) {
        // Consuming the change stops other pointer handlers from acting on the same movement.
        change.consume()
        // For example, x 380 plus a delta of 50 with width 400 clamps to 400; coerceIn throws if
        // width is negative.
        xState.floatValue = (xState.floatValue + offset.x).coerceIn(0f, width)
        yState.floatValue = (yState.floatValue + offset.y).coerceIn(0f, height)
    }

    override fun invoke(p1: PointerInputChange, p2: Offset) =
        onDrag(change = p1, offset = p2)
}
