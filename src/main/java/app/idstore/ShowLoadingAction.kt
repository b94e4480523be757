/*
 * No-argument callback that shows the loading indicator by setting its visibility state.
 */
package app.idstore

import androidx.compose.runtime.MutableState

class ShowLoadingAction(
    private val loadingVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        loadingVisible.value = true
    }
}
