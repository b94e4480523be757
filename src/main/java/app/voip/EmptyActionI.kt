/*
 * No-op callback: calling it does nothing and returns Unit.
 */
package app.voip

object EmptyActionI : () -> Unit { override fun invoke() = Unit }
