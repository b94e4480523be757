/*
 * No-argument callback that pushes Destination.HeaderTarget onto navState on every invocation.
 */
package app.contact.grouplist

import app.route.Destination
import app.route.NavState

class HeaderDispatchAction(private val navState: NavState):()->Unit{
    override fun invoke() {
        navState.push(Destination.HeaderTarget)
    }

}
