/*
 * No-op callback: invoking it does nothing and returns Unit.
 */
package app.voip

object EmptyActionF : () -> Unit { override fun invoke() = Unit }
