/*
 * Size-change callback that stores only the height of the reported IntSize into an integer state
 * and drops the width.
 */
package app.moment.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class SetIntSizeStateAction(
    private val state: MutableState<Int>,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        state.writeCountValue(size.height)
    }
}
