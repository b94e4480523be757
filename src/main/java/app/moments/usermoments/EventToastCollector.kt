/*
 * Collects user-info results from a flow; when the user is not found, it shows the result's
 * message as a short toast and then pops the last navigation entry.
 */
package app.moments.usermoments

import android.content.Context
import android.widget.Toast
import app.route.NavState
import app.userinfo.UserInfoResult
import kotlinx.coroutines.flow.FlowCollector

internal class EventToastCollector(
    private val context: Context,
    private val navState: NavState,
) : FlowCollector<UserInfoResult> {

    suspend fun handleState(state: UserInfoResult) {
        // Only the not-found case does anything; any other result is ignored.
        when (state) {
            is UserInfoResult.UserNotFound -> {
                Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
                navState.popLast()
            }
        }
    }

    override suspend fun emit(value: UserInfoResult) {
        handleState(value)
    }
}
