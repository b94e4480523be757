/*
 * Replaces the shared text state with y0_2.D9 applied to each new input and the constant 4.
 */
package app.profile.tags

import androidx.compose.runtime.MutableState
import la0.y0_2

class TagInputCallback(
    private val text: MutableState<String>
) : Function1<String, Unit> {
    fun onInputChanged(it: String) {
        text.value = y0_2.D9(it, 4)
    }

    override fun invoke(p1: String) {
        onInputChanged(p1)
    }
}
