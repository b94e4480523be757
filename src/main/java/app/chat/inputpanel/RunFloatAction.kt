/*
 * Wraps runFloatAction as a no-argument action that holds its six arguments, captured once at
 * construction.
 */
package app.chat.inputpanel

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState

/**
 * 动作转发：调用 runFloatAction
 */
class RunFloatAction(
    private val anchor: Density,
    private val offsetX: Float,
    private val offsetY: Float,
    private val onEvent: (Dp) -> Unit,
    private val state: MutableState<InputMode>,
    private val count: Int,
) : () -> Unit {

    override operator fun invoke() = runFloat()

    /**
     * Arguments go by position, so their order here must match runFloatAction's parameter order.
     */
    private fun runFloat() = runFloatAction(anchor, offsetX, offsetY, onEvent, state, count)

}
