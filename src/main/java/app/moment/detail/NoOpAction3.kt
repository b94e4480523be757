/*
 * Zero-argument callback with an empty body; invoking it has no effect.
 */
package app.moment.detail

object NoOpAction3 : () -> Unit {
    override fun invoke() = Unit
}
