/*
 * Opens WebPage with the title, url and htmlContent carried by a Destination.WebPage.
 */
package app.route

import androidx.compose.runtime.Composable
import app.qrcode.WebPage

@Composable
internal fun WebPageRoute(route: Destination) {
    val destination = (route as Destination.WebPage)
    WebPage(title = destination.title, url = destination.url, htmlContent = destination.htmlContent)
}
