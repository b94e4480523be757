package app.chat2

import com.talbezo.zhiliao.data.entity.UiMessage
import m3.MutableState
import q4.Rect

internal class MessageBoundsAction(val messageState: MutableState<UiMessage?>, val boundsState: MutableState<Rect>) :
    Function2<UiMessage, Rect, Unit> {
    override fun invoke(message: UiMessage, bounds: Rect) {
        // The message is stored before its bounds, and every call overwrites both.
        messageState.value = message
        boundsState.value = bounds
    }
}
