/*
 * Creates an image file of the QR area, then opens the contact-or-group picker with a handler that
 * sends that file to the picked conversation.
 */
package app.qrcode

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.geometry.Rect
import app.chat.ChatController
import app.core2.R as Resources2
import app.route.Destination
import app.route.NavState

// ─── save to conversation ──────────────────────────────────────────────────────

suspend fun saveQrToConversation(
    context: Context,
    navState: NavState,
    qr: Rect,
    chat: ChatController,
) {
    // If createQrFile returns null, a failure toast is shown and the function returns here, so the
    // picker never opens without a file to send.
    val saveFile = createQrFile(context, qr) ?: run {
        Toast.makeText(context, Resources2.StringIds.create_image_failed, Toast.LENGTH_SHORT).show()
        return
    }
    val onSelect = ConversationPickedHandler(context, chat, saveFile)
    navState.push(Destination.SelectContactOrGroup(onSelect = onSelect))
}
