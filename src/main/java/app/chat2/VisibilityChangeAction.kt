/*
 * Callback that updates the panel-open state and, when the panel appears, sets loading from the
 * stored height.
 */
package app.chat2

import androidx.compose.runtime.MutableState

internal class VisibilityChangeAction(val height: Float, val panelOpen: MutableState<Boolean>, val loading: MutableState<Boolean>) :
    Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        setPanelOpen(panelOpen, visible)
        // Hiding the panel leaves loading unchanged. Showing it sets loading to true only when
        // height is above 0f.
        if (visible) {
            setLoadingMore(loading, height > 0f)
        }
    }
}
