/*
 * Zero-argument callback with an empty body; invoking it changes nothing.
 */
package app.moment.detail

object NoOpVoidAction : () -> Unit {
    override fun invoke() = Unit
}
