/*
 * Click action that pushes the CameraX scan destination onto the navigation state.
 */
package app.qrcode

import app.route.Destination
import app.route.NavState

class DispatchAction(private val navState: NavState) : () -> Unit {
    override fun invoke() = navState.push(Destination.CameraXScan)
}
