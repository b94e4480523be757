/*
 * Singleton function object that accepts a Long and ignores it.
 */
package app.chat.inputpanel

private object NoopLongConsumer : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
