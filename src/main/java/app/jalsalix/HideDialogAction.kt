/*
 * Sets the shared dialog visibility flag to false each time it runs.
 */
package app.jalsalix

import androidx.compose.runtime.MutableState

internal class HideDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = false
    }
}
