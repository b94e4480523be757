/*
 * Callback that has no effect when invoked and returns Unit.
 */
package app.voip

object EmptyActionH : () -> Unit { override fun invoke() = Unit }
