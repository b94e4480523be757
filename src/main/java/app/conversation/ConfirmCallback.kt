/*
 * Only a confirmed (true) answer pushes the CameraX scan destination; false leaves navigation
 * unchanged.
 */
package app.conversation

import app.route.Destination
import app.route.NavState

private class ConfirmCallback(
    private val navState: NavState,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (!confirmed) return
        navState.push(Destination.CameraXScan)
    }
}
