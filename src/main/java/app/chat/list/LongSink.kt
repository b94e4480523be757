/*
 * Accepts a Long and ignores it, returning Unit with no effect.
 */
package app.chat.list

object LongSink : (Long) -> Unit {
    override fun invoke(p1: Long) = Unit
}
