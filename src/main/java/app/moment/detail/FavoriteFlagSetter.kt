/*
 * Gives a no-argument callback that, when invoked, marks the held dialog state true.
 */
package app.moment.detail

import androidx.compose.runtime.MutableState

/** 将对话框状态置为 true */
private class FavoriteFlagSetter(
    private val dialog: androidx.compose.runtime.MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        writeDialogFlag(dialog, true)
    }
}
