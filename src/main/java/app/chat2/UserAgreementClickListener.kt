/*
 * A link click handler that ignores which link was clicked. It always pushes a web page
 * destination onto the navigation stack, with a fixed title and the configured license URL.
 */
package app.chat2

import app.config.AppConfig
import app.route.Destination
import app.route.NavState
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

internal class UserAgreementClickListener(private val navState: NavState) : LinkInteractionListener {
    override fun a(span: LinkAnnotation) {
        navState.push(Destination.WebPage(title = "用户协议", url = AppConfig.LICENSE_URL))
    }
}
