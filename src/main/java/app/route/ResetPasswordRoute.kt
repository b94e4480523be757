/*
 * Forwards the phone and code from a Destination.ResetPassword into ResetPasswordPage.
 */
package app.route

import androidx.compose.runtime.Composable
import login.ResetPasswordPage

@Composable
internal fun ResetPasswordRoute(route: Destination) {
    val destination = (route as Destination.ResetPassword)
    ResetPasswordPage(phone = destination.phone, code = destination.code)
}
