/*
 * A parameterless function object whose invocation does nothing at all.
 */
package app.chat.list

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
