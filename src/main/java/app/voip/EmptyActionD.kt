/*
 * No-op action: invoking it has no effect and returns Unit.
 */
package app.voip

object EmptyActionD : () -> Unit { override fun invoke() = Unit }
