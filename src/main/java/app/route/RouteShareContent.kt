/*
 * Shows the group message receipt page for the message held by a GroupMessageReceipt target.
 */
package app.route

import androidx.compose.runtime.Composable
import app.conversation.receipt.GroupMessageReceiptPage

internal class RouteShareContent(
    private val target: Any
) {
    inner class RouteGroupMessageReceiptContent : RouteContent {
        @Composable
        override fun Render(entry: Any) {
            // Render ignores entry; any other target type makes this cast throw
            // ClassCastException.
            val page = target as Destination.GroupMessageReceipt
            GroupMessageReceiptPage(message = page.message)
        }
    }

}
