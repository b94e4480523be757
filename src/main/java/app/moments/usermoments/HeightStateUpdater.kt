package app.moments.usermoments

import androidx.compose.ui.unit.IntSize

/**
 * onSizeChanged callback that stores the measured height in the given state
 */
class HeightStateUpdater(private val heightState: androidx.compose.runtime.MutableState<Float>) : (IntSize) -> Unit {
    override fun invoke(intSize: IntSize) {
        // This stores the height in pixels, not dp; the width is ignored.
        heightState.value = intSize.height.toFloat()
    }
}
