/*
 * A handler taking a cause, a Unit value and a coroutine context, and doing nothing with them.
 * ContinuationSendCallback passes it when a fetch succeeds.
 */
package app.chat2

internal object NoOpCompleteHandler : (Throwable, Unit, kotlin.coroutines.CoroutineContext) -> Unit {
    private fun ignore(cause: Throwable, value: Unit, context: kotlin.coroutines.CoroutineContext) {}

    override operator fun invoke(
        p1: Throwable,
        p2: Unit,
        p3: kotlin.coroutines.CoroutineContext,
    ) {
        ignore(p1, p2, p3)
    }
}
