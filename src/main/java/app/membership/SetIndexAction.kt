/*
 * When invoked, stores the fixed index into tagListState; the index is not range-checked here.
 */
package app.membership

import androidx.compose.runtime.MutableIntState

class SetIndexAction(
    private val index: Int,
    private val tagListState: MutableIntState
) : () -> Unit {
    override fun invoke() {
        tagListState.intValue = index
    }
}
