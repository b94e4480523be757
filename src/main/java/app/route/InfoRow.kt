/*
 * Renders the freeze code verification destination by passing its freeze id and mobile number, as
 * named arguments, to AccountFreezeCodeVerifyPage.
 */
package app.route

import androidx.compose.runtime.Composable
import account.appeal.AccountFreezeCodeVerifyPage

@Composable
internal fun renderAccountFreezeCodeVerifyPage(destination: Destination.AccountFreezeCodeVerifyPage) {
    AccountFreezeCodeVerifyPage(
        freezeId = destination.freezeId,
        mobile = destination.mobile
    )
}
