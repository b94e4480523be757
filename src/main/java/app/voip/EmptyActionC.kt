/*
 * No-op callback that does nothing when invoked and returns Unit.
 */
package app.voip

object EmptyActionC : () -> Unit { override fun invoke() = Unit }
