/*
 * Takes a message string and drops it; nothing is stored or forwarded.
 */
package app.moment.detail

object NoOpStringConsumer : (String) -> Unit {
    override fun invoke(message: String) = Unit
}
