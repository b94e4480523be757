package app.chat.inputpanel

import f6.e_2
import f6.i_2
import m3.d5_2

/**
 * 状态动作：按布尔结果打开浮层或锚定面板
 */
class BooleanBranchCallback(
    private val x: Float,
    private val y: Float,
    private val onEvent: (i_2) -> Unit,
    private val state: d5_2<InputMode>,
    private val count: Int,
    private val anchor: e_2,
) : (Boolean) -> Unit {

    override operator fun invoke(p1: Boolean) = handleResult(p1)

    private fun handleResult(value: Boolean) {
        // The true branch uses only x, y and onEvent. The false branch ignores y.
        if (value) {
            openFloatPanel(x, y, onEvent)
        } else {
            openAnchoredPanel(x, onEvent, state, count, anchor)
        }
    }

}
