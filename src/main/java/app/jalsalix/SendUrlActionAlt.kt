/*
 * Identical to SendUrlAction: each received string becomes a PreviewPage destination pushed onto
 * the NavState.
 */
package app.jalsalix

import app.route.Destination
import app.route.NavState
import f60.i0_2

class SendUrlActionAlt(val `$navState`: NavState) : Function1<String, Unit> {
    fun sendUrl(url: String) {
        this.`$navState`.push(Destination.PreviewPage(0, i0_2.l(url)))
    }

    override fun invoke(p1: String) {
        sendUrl(p1)
    }
}
