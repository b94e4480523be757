/*
 * Function object that inserts a chosen emoji into the held text field state; invoke and
 * onEmojiSelected do the same thing.
 */
package app.chat.inputpanel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

private class EmojiInsertHandler(private val inputState: MutableState<TextFieldValue>) :
    (String) -> Unit {
    override fun invoke(emoji: String) {
        onEmojiSelected(emoji)
    }

    fun onEmojiSelected(emoji: String) {
        insertEmoji(inputState, emoji)
    }
}
