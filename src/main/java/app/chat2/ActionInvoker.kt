/*
 * Wraps the chat controller and four pieces of Compose state into a no-argument callback that
 * hands all of them to resetChatState each time it runs.
 */
package app.chat2

import app.chat.ChatController
import app.chat.list.RecordAction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

internal class ActionInvoker(val chatController: ChatController, val bounds: MutableState<Rect>, val pointer: MutableState<Offset>, val recordAction: MutableState<RecordAction?>, val recordingFlag: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        resetChatState(chatController, bounds, pointer, recordAction, recordingFlag)
    }
}
