/*
 * Shows the login page in the mode the destination carries.
 */
package app.route

import androidx.compose.runtime.Composable
import login.LoginPage

@Composable
internal inline fun RouteDetailContent2(
    destination: Destination.Login,
) {
    LoginPage(destination.mode)
}
