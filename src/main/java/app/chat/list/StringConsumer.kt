package app.chat.list

/**
 * Discards the string argument; returns Unit with no side effects.
 */
object StringConsumer : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
