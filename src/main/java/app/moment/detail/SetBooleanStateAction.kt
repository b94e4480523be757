/*
 * Action that sets a boolean Compose state to true each time it runs and never resets it to false.
 */
package app.moment.detail

import androidx.compose.runtime.MutableState

class SetBooleanStateAction(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        state.writeAuthorFlag(true)
    }
}
