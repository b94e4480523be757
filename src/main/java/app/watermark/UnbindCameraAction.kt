/*
 * Leaves the screen by removing the last entry from navigation state.
 */
package app.watermark

import app.route.NavState

internal class UnbindCameraAction(
    private val navState: NavState
) : () -> Unit {
    override fun invoke() {
        navState.popLast()
    }
}
