/*
 * Stores the latest text, null included, into the text state.
 */
package app.chat2

import androidx.compose.runtime.MutableState

internal class TextChangeAction(val text: MutableState<String?>) : Function1<String?, Unit> {
    override fun invoke(text: String?) {
        // The parameter shadows the property named text, so the write goes through setValue, which
        // uses `this.text`.
        this.setValue(text)
    }

    fun setValue(text: String?) {
        this.text.value = text
    }
}
