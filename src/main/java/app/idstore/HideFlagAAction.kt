/*
 * No-argument callback that hides the number dialog by clearing its visibility state.
 */
package app.idstore

import androidx.compose.runtime.MutableState

class HideFlagAAction(
    private val numberDialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        numberDialogVisible.value = false
    }
}
