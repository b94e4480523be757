package search.portal

import c3.q_2

class ClearTextAction(
    private val state: q_2,
) : Function0<Unit> {
    override fun invoke() {
        val textFieldState = state
        // Replace the whole text with an empty string in one edit
        val buffer = textFieldState.D()
        try {
            val endIndex = buffer.f.c()
            buffer.D(0, endIndex, "", 0, "".length)
            textFieldState.e(buffer)
        } finally {
            // In finally so l() runs whether or not the edit throws.
            textFieldState.l()
        }
    }
}
