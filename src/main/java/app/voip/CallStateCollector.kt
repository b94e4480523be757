/*
 * Navigates back one destination when a hangup-exit state is emitted; every other hangup state is
 * ignored.
 */
package app.voip

import app.route.NavState
import kotlinx.coroutines.flow.FlowCollector
import voip.viewmodel.HangupState

class CallStateCollector(
    private val nav: NavState
) : FlowCollector<HangupState> {
    override suspend fun emit(value: HangupState) {
        if (value is HangupState.HangupExitState) {
            nav.popLast()
        }
    }
}
