package app.membership

import m3.b5_2

class SetIndexAction(
    private val index: Int,
    private val tagListState: b5_2
) : () -> Unit {
    /**
     * The index is fixed at construction, so each invocation passes the same value.
     */
    override fun invoke() {
        tagListState.k(index)
    }
}
