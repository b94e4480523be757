/*
 * Flow collector for user-info results: an Error shows its message as a toast and then pops the
 * page off the navigation stack, while every other result is ignored.
 */
package app.userinfo

import android.content.Context
import android.widget.Toast
import app.route.NavState
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorToastCollector(
    private val context: Context,
    private val navState: NavState
) : FlowCollector<UserInfoResult> {
    override suspend fun emit(value: UserInfoResult) {
        when (value) {
            is UserInfoResult.Error -> {
                Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show()
                navState.popLast()
            }
        }
    }
}
