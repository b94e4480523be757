/*
 * Invoking it hides the dialog by clearing the shared visibility flag.
 */
package app.jalsalix

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        dialogVisible.value = false
    }
}
