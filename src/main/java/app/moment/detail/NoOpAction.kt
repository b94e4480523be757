/*
 * Shared zero-argument callback that does nothing, for slots that require an action but need no
 * behavior.
 */
package app.moment.detail

object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
