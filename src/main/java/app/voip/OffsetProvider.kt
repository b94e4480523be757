/*
 * Returns the shared offset state's current value on each call. The density argument is accepted
 * but has no effect on the result.
 */
package app.voip

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetProvider(private val offset: MutableState<IntOffset>) : (Density) -> IntOffset {
    fun computeOffset(density: Density) = readOffset(offset)
    override fun invoke(density: Density) = computeOffset(density)
}
