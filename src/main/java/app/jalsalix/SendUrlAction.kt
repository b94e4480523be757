/*
 * Pushes a PreviewPage destination, built from 0 and i0_2.l applied to the received string, onto
 * the NavState.
 */
package app.jalsalix

import app.route.Destination
import app.route.NavState
import f60.i0_2

class SendUrlAction(val `$navState`: NavState) : Function1<String, Unit> {
    fun sendUrl(url: String) {
        this.`$navState`.push(Destination.PreviewPage(0, i0_2.l(url)))
    }

    override fun invoke(p1: String) {
        sendUrl(p1)
    }
}
