/*
 * Callback that calls popLast on the captured NavState each time it runs.
 */
package app.jalsalix

import app.route.NavState

class CloseSheetAction(val `$navState`: NavState) : Function0<Unit> {
    override fun invoke() {
        this.`$navState`.popLast()
    }
}
