/*
 * Zero-argument callback that passes the captured Boolean state and false to setRecommendPulling.
 */
package app.moment.detail

import m3.d5_2

class ResetFlagAction(
    private val state: d5_2<Boolean>
) : () -> Unit {
    override fun invoke() = setRecommendPulling(state, false)
}
