/*
 * Result handler for a remove request: it always hands showReportDialog and false to
 * setShowReportDialog, and only on success toasts a removed notice and pops the page off the
 * navigation stack.
 */
package app.userinfo

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.route.NavState

internal class RemoveFriendCallback(
    private val context: Context,
    private val navState: NavState,
    private val showReportDialog: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        onRemoveResult(success)
    }

    fun onRemoveResult(success: Boolean) {
        setShowReportDialog(showReportDialog, false)
        if (success) {
            Toast.makeText(context, "已移除", Toast.LENGTH_SHORT).show()
            navState.popLast()
        }
    }
}
