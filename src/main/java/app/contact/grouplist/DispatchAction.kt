/*
 * No-argument callback that pushes Destination.AddFriend onto navState each time it runs.
 */
package app.contact.grouplist

import app.route.Destination
import app.route.NavState

class DispatchAction(private val navState: NavState):()->Unit{
    override fun invoke() {
        navState.push(Destination.AddFriend)
    }

}
