/*
 * Zero-argument callback whose invocation returns Unit and changes no state.
 */
package app.moment.detail

object NoOpSignalAction : () -> Unit {
    override fun invoke() = Unit
}
