/*
 * Pushes a WebPage destination titled 会员协议, using AppConfig.LICENSE_URL read on each invoke.
 */
package app.membership

import app.config.AppConfig
import app.route.Destination
import app.route.NavState

class ShowMembershipAgreementAction(
    private val navState: NavState
) : () -> Unit {
    override fun invoke() {
        val url = AppConfig.LICENSE_URL
        navState.push(Destination.WebPage(title = "会员协议", url = url))
    }
}
