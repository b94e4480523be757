/*
 * On each invoke, calls popLast on the held NavState and does nothing else.
 */
package app.coupon.transfer

import app.route.NavState

private class DismissAction(
    private val navState: NavState,
) : () -> Unit {
    override fun invoke() {
        navState.popLast()
    }
}
