/*
 * Shows AccountFreezeInfoPage for the freeze-info destination, passing along only the mobile
 * number.
 */
package app.route

import androidx.compose.runtime.Composable
import account.appeal.AccountFreezeInfoPage

@Composable
internal fun renderAccountFreezeInfoPage(destination: Destination.AccountFreezeInfoPage) {
    AccountFreezeInfoPage(destination.mobile)
}
