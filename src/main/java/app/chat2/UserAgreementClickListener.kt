package app.chat2

import app.config.AppConfig
import app.route.Destination
import app.route.NavState
import q5.c0_2
import q5.d0_2

internal class UserAgreementClickListener(private val navState: NavState) : d0_2 {
    /**
     * The span is ignored; each click pushes a new web page entry.
     */
    override fun a(span: c0_2) {
        navState.push(Destination.WebPage(title = "用户协议", url = AppConfig.LICENSE_URL))
    }
}
