/*
 * Opens UserMomentsPage for the UserMoments destination, passing only the destination's user id.
 */
package app.route

import androidx.compose.runtime.Composable
import app.moments.usermoments.UserMomentsPage

@Composable
internal fun renderUserMomentsPage(destination: Destination.UserMoments) {
    UserMomentsPage(userId = destination.userId)
}
