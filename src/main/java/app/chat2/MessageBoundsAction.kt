/*
 * Stores a message and its on-screen bounds together, so the two states always describe the same
 * item.
 */
package app.chat2

import com.talbezo.zhiliao.data.entity.UiMessage
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect

internal class MessageBoundsAction(val messageState: MutableState<UiMessage?>, val boundsState: MutableState<Rect>) :
    Function2<UiMessage, Rect, Unit> {
    override fun invoke(message: UiMessage, bounds: Rect) {
        // The message is written first and the bounds second, both within the same call.
        messageState.value = message
        boundsState.value = bounds
    }
}
