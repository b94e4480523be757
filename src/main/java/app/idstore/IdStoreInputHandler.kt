/*
 * Writes each string it receives into the held text state, replacing whatever input was there
 * before.
 */
package app.idstore

import androidx.compose.runtime.MutableState

internal class IdStoreInputHandler(
    private val inputText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        inputText.value = value
    }
}
