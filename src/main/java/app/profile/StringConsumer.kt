/*
 * Private singleton (String) -> Unit function that ignores its argument.
 */
package app.profile

private object StringConsumer : (String) -> Unit {
    override fun invoke(s: String) = Unit
}
