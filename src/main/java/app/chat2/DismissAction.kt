package app.chat2

import ya0.o1_2

/**
 * Wraps dismiss as a Unit lambda and discards whatever it returns.
 */
internal class DismissAction(private val dismiss: () -> o1_2) : () -> Unit {
    override fun invoke() {
        dismiss()
    }
}
