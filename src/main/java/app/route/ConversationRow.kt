/*
 * Renders the account appeal destination by handing its freeze id and mobile number to
 * AccountAppealPage.
 */
package app.route

import androidx.compose.runtime.Composable
import account.appeal.AccountAppealPage

@Composable
internal fun renderAccountAppealPage(destination: Destination.AccountAppealPage) {
    AccountAppealPage(
        freezeId = destination.freezeId,
        mobile = destination.mobile
    )
}
