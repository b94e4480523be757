/*
 * Opens UserInfoPage for a user-info destination, passing the user id, the entry source and the
 * conversation through unchanged.
 */
package app.route

import androidx.compose.runtime.Composable
import app.userinfo.UserInfoPage

@Composable
internal fun renderUserInfoPage(destination: Destination.UserInfoPage) {
    UserInfoPage(
        userId = destination.userId,
        enterSource = destination.enterSource,
        conversation = destination.conversation,
    )
}
