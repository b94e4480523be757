/*
 * Click handler that calls setDragging with addDialogOpen and true.
 */
package app.fenbetra

import androidx.compose.runtime.MutableState

// 点击「新增常用语」
internal class ShowAddDialogAction(
    private val addDialogOpen: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        setDragging(addDialogOpen, true)
    }
}
