/*
 * No-argument action whose only effect is closing the preview for the held state.
 */
package app.preview

import app.route.NavState

@Suppress("ktlint:standard:class-naming")
private class CallDeleteAction(private val state: NavState) : () -> Unit {
    override fun invoke() {
        closePreview(state)
    }
}
