/*
 * Pushes a UserInfoPage destination built from the received string and EnterSource.Moment onto
 * navState; the string is passed unchanged.
 */
package app.moment.detail

import app.route.Destination
import app.route.NavState

import app.userinfo.EnterSource

class CommentReplyTextHandler(
    val navState: NavState,
) : (String) -> Unit {
    override fun invoke(text: String) {
        navState.push(
            Destination.UserInfoPage(
            text,
            EnterSource.Moment))
    }
}
