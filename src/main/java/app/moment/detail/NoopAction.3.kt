/*
 * A singleton no-argument callback that does nothing, for slots that need a handler.
 */
package app.moment.detail

internal object NoopAction : () -> Unit {
    override fun invoke() = Unit
}
