/*
 * Zero-argument callback that opens a single chat with the stored user.
 */
package app.userinfo

import app.route.NavState

class InvokeKAction (private val navState: NavState, private val userId: String) : Function0<Unit>{
    override fun invoke() {
        navigateToSingleChat(navState,userId)
    }
}
