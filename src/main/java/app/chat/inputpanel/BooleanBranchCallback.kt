/*
 * A (Boolean) -> Unit callback that chooses between two panel openers, using values captured at
 * construction.
 */
package app.chat.inputpanel

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState

/**
 * 状态动作：按布尔结果打开浮层或锚定面板
 */
class BooleanBranchCallback(
    private val x: Float,
    private val y: Float,
    private val onEvent: (Dp) -> Unit,
    private val state: MutableState<InputMode>,
    private val count: Int,
    private val anchor: Density,
) : (Boolean) -> Unit {

    override operator fun invoke(p1: Boolean) = handleResult(p1)

    private fun handleResult(value: Boolean) {
        // True uses only x, y and the Dp handler; false drops y and adds the mode state, count and
        // density.
        if (value) {
            openFloatPanel(x, y, onEvent)
        } else {
            openAnchoredPanel(x, onEvent, state, count, anchor)
        }
    }

}
