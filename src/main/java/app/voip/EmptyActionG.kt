/*
 * No-op action that does nothing when invoked and returns Unit.
 */
package app.voip

object EmptyActionG : () -> Unit { override fun invoke() = Unit }
