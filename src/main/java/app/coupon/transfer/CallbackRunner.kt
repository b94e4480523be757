/*
 * Wraps a no-argument callback; each invoke forwards straight to it.
 */
package app.coupon.transfer

private class CallbackRunner(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
