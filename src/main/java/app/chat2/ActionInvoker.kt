package app.chat2

import app.chat.ChatController
import app.chat.list.RecordAction
import m3.MutableState
import q4.Offset
import q4.Rect

internal class ActionInvoker(val chatController: ChatController, val bounds: MutableState<Rect>, val pointer: MutableState<Offset>, val recordAction: MutableState<RecordAction>, val recordingFlag: MutableState<Boolean>) :
    Function0<Unit> {
    /**
     * Clears the chat's record state (bounds, pointer, record action and recording flag) through
     * resetChatState.
     */
    override fun invoke() {
        resetChatState(chatController, bounds, pointer, recordAction, recordingFlag)
    }
}
