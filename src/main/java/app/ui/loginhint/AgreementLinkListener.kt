package app.ui.loginhint

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import app.config.AppConfig
import app.route.Destination
import app.route.NavState

/**
 * Every click pushes a new WebPage for LICENSE_URL, with firstArg as its title.
 */
class AgreementLinkListener(private val navState: NavState, private val firstArg: String) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        navState.push(Destination.WebPage(firstArg, AppConfig.LICENSE_URL))
    }
}

/**
 * Every click pushes a new WebPage for PRIVACY_POLICY_URL, with secondArg as its title.
 */
class PrivacyLinkListener(private val navState: NavState, private val secondArg: String) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        navState.push(Destination.WebPage(secondArg, AppConfig.PRIVACY_POLICY_URL))
    }
}
