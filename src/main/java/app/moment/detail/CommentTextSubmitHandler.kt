/*
 * Builds a UserInfoPage destination from the received string and EnterSource.Moment and pushes it
 * onto navState without altering the string.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState

import app.userinfo.EnterSource

class CommentTextSubmitHandler(
    val navState: NavState,
) : (String) -> Unit {
    override fun invoke(text: String) {
        navState.push(
            Destination.UserInfoPage(
            text,
            EnterSource.Moment))
    }
}
