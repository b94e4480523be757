/*
 * Private singleton (Boolean) -> Unit function that ignores its argument.
 */
package app.profile

private object BooleanConsumer : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
