/*
 * Compose effect result that releases the chat controller when the effect is disposed.
 */
package app.chat2

import androidx.compose.runtime.DisposableEffectResult
import app.chat.ChatController

class DisposeAction(private val controller: ChatController) : DisposableEffectResult {
    override fun dispose() {
        controller.release()
    }
}
