/*
 * Callback that does nothing when called and simply returns Unit.
 */
package app.voip

object EmptyActionE : () -> Unit { override fun invoke() = Unit }
