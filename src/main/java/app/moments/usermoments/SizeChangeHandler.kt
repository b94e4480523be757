/*
 * Size-change callback that passes each measured height in pixels to setHeight, together with the
 * shared state that LazyListContent reads through getHeight.
 */
package app.moments.usermoments

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class SizeChangeHandler(
    private val heightState: MutableState<Float>,
) : (IntSize) -> Unit {
    private fun onSizeChanged(size: IntSize) {
        setHeight(heightState, size.height)
    }

    override fun invoke(size: IntSize) {
        onSizeChanged(size)
    }
}
