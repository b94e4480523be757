/*
 * Chooses whether releasing a recording gesture at a pointer position sends or cancels it.
 */
package app.chat2

import app.chat.list.RecordAction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

internal class SendButtonStateAction(val bounds: MutableState<Rect>, val recordAction: MutableState<RecordAction?>) :
    Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        // Rect.Zero means the cancel area is not measured yet, so the result is always Send.
        // Example: bounds (0,0)–(100,50) with a pointer at (40,20) gives Cancel, and a pointer at
        // (150,20) gives Send.
        recordAction.value = if (bounds.value != Rect.Zero && bounds.value.contains(offset)) {
            RecordAction.Cancel
        } else {
            RecordAction.Send
        }
    }
}
