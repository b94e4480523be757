/*
 * Sets the flag to false, then pushes the pay-password modification page onto navigation.
 */
package app.chat2

import app.route.Destination
import app.route.NavState
import androidx.compose.runtime.MutableState

internal class SetPayPasswordAction(
    private val navState: NavState,
    private val flag: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flag.value = false
        navState.push(Destination.ModifyPayPassword)
    }
}
