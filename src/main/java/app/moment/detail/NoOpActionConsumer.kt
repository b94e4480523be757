/*
 * Accepts a callback and discards it without ever running it.
 */
package app.moment.detail

object NoOpActionConsumer : (() -> Unit) -> Unit {
    override fun invoke(action: () -> Unit) = Unit
}
