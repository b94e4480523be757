/*
 * Action that clears the selection to null and sets drag progress back to zero.
 */
package app.fenbetra

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal class ClearSelectionAction(
    private val selectedIndex: MutableState<Int?>,
    private val progress: MutableFloatState
) : () -> Unit {

    override fun invoke() {

        selectedIndex.value =
            null

        progress.floatValue = 0f
    }
}
