/*
 * Confirms a moment deletion by showing a short toast, running the supplied delete callback, and
 * then popping the navigation stack.
 */
package app.moment.detail

import android.content.Context
import android.widget.Toast
import app.route.NavState as NavBackStack

class DeleteMomentConfirm(
    private val context: Context,
    private val onDelete: () -> Unit,
    private val backStack: NavBackStack,
) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(context, "已删除", Toast.LENGTH_SHORT).show()
        onDelete()
        // The pop runs after onDelete, so the callback fires while the back stack is still
        // unchanged.
        backStack.popLast()
    }
}
