/*
 * A Boolean callback that drops its argument with no effect.
 */
package app.profile

private object BooleanSinkN : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
