/*
 * Pointer-input handler that runs Compose drag detection and sends each drag event to a
 * DragHandler built from the same dimensions and offset state. The dimensions are fixed at
 * construction, so the bounds follow a size change only if a new handler is built. The offset
 * state is shared with DragHandler, which reads and writes it on every move.
 */
package app.voip

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset

class DragGestureHandler(
    private val viewWidth: Float,
    private val contentWidth: Float,
    private val extraWidth: Float,
    private val edgeInset: Float,
    private val viewHeight: Float,
    private val contentHeight: Float,
    private val offset: MutableState<IntOffset>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectDragGestures suspends while pointer input is active and calls onDrag for each move
        // once touch slop is passed.
        detectDragGestures(
            onDrag = DragHandler(
                viewWidth = viewWidth,
                contentWidth = contentWidth,
                extraWidth = extraWidth,
                edgeInset = edgeInset,
                viewHeight = viewHeight,
                contentHeight = contentHeight,
                offset = offset,
            )
        )
    }
}
