/*
 * Drag callback that adds each drag delta to the shared offset and writes it back clamped to fixed
 * bounds, so the view follows the finger but stays inside the allowed area.
 */
package app.voip

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class DragHandler(
    private val viewWidth: Float,
    private val contentWidth: Float,
    private val extraWidth: Float,
    private val edgeInset: Float,
    private val viewHeight: Float,
    private val contentHeight: Float,
    private val offset: MutableState<IntOffset>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        val nextX = readOffset(offset).x + dragAmount.x
        val nextY = readOffset(offset).y + dragAmount.y
        // Keep the dragged view inside the allowed area.
        val maxX = 0f
        // The lower X bound is never above 0. For example, view 100, content 300 and extra 20 give
        // -180, so X stays in [-180, 0].
        val minX = (viewWidth - contentWidth + extraWidth).coerceAtMost(0f)
        val maxY = (-edgeInset).coerceAtMost(0f)
        // maxY acts as the lower Y bound and minY as the upper one, and maxY ≤ 0 ≤ minY always
        // holds. For example, view 800, inset 16 and content 200 allow Y in [-16, 584].
        val minY = (viewHeight - edgeInset - contentHeight).coerceAtLeast(0f)
        // Rounding comes after clamping, and the stored offset is whole pixels, so fractional drag
        // amounts are dropped on each event.
        writeOffset(
            offset,
            IntOffset(nextX.coerceIn(minX, maxX).roundToInt(), nextY.coerceIn(maxY, minY).roundToInt())
        )
    }
}
