package app.chat2

import app.chat.list.RecordAction
import m3.MutableState
import q4.Offset
import q4.Rect

internal class SendButtonStateAction(val bounds: MutableState<Rect>, val recordAction: MutableState<RecordAction>) :
    Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        // A Rect.Zero bounds never counts as containing the offset, so the recording is sent. Only
        // an offset inside real bounds cancels.
        recordAction.value = if (bounds.value != Rect.Zero && bounds.value.contains(offset)) {
            RecordAction.Cancel
        } else {
            RecordAction.Send
        }
    }
}
