/*
 * Zero-argument callback that does nothing when invoked and returns Unit immediately.
 */
package app.moment.detail

object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
