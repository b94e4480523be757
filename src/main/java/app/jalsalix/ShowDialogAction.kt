/*
 * Makes the dialog visible by setting the shared flag to true, whatever Int it receives.
 */
package app.jalsalix

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        dialogVisible.value = true
    }
}
