/*
 * Callback that takes a message string and shows it as a short toast using the held context.
 */
package app.moments.usermoments

import android.content.Context
import android.widget.Toast

internal class ToastMessageAction(
    private val context: Context,
) : (String) -> Unit {
    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun invoke(msg: String) {
        showToast(msg)
    }
}
