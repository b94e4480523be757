/*
 * No-argument callback that, on every call, passes expandedState and true to writeBooleanState.
 */
package app.contact.grouplist

import androidx.compose.runtime.MutableState

class ExpandSectionAction(
    private val expandedState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        writeBooleanState(expandedState, true)
    }
}
