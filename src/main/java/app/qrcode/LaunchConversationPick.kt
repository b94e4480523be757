/*
 * Click action that launches saveQrToConversation in the supplied scope, so the suspending call
 * does not block the click handler.
 */
package app.qrcode

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import app.chat.ChatController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.route.NavState

/** Picks a conversation and sends the QR image file to it. */
class LaunchConversationPick(
    private val scope: CoroutineScope,
    private val context: Context,
    private val navState: NavState,
    private val state: MutableState<Rect>,
    private val chat: ChatController,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // state.value is read when the coroutine runs, not when the action was built, so the
            // latest captured bounds are used.
            saveQrToConversation(context, navState, state.value, chat)
        }
    }
}
