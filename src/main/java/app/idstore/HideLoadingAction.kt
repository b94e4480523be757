/*
 * No-argument callback that hides the loading indicator by clearing its visibility state.
 */
package app.idstore

import androidx.compose.runtime.MutableState

class HideLoadingAction(
    private val loadingVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        loadingVisible.value = false
    }
}
