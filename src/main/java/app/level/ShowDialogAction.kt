/*
 * Invoked with no arguments, it passes the held Boolean state and true to setFlag.
 */
package app.level

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(
    private val state: MutableState<Boolean>,
) : Function0<Unit> {

    override operator fun invoke() {
        setFlag(state, true)
    }
}
