/*
 * Opens the user's portrait as the only image of the preview page, with forwarding off and saving
 * on, reading state at click time.
 */
package app.userinfo

import androidx.compose.runtime.State
import app.route.Destination
import app.route.NavState

internal class DispatchPortraitAction(
    private val navState: NavState,
    private val state: State<UserInfoUiState>
) : () -> Unit {
    override fun invoke() { navState.push(Destination.PreviewPage(0, listOf(state.value.entity?.portrait.toString()), canForward = false, canSave = true)) }
}
