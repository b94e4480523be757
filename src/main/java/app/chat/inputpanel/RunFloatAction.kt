package app.chat.inputpanel

import f6.e_2
import f6.i_2
import m3.d5_2

/**
 * 动作转发：调用 runFloatAction
 */
class RunFloatAction(
    private val anchor: e_2,
    private val offsetX: Float,
    private val offsetY: Float,
    private val onEvent: (i_2) -> Unit,
    private val state: d5_2<InputMode>,
    private val count: Int,
) : () -> Unit {

    /**
     * Offsets and count are fixed at construction; each call reuses them unchanged.
     */
    override operator fun invoke() = runFloat()

    private fun runFloat() = runFloatAction(anchor, offsetX, offsetY, onEvent, state, count)

}
