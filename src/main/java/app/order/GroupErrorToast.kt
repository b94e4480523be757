/*
 * Shows each message it receives as a short toast in the given context.
 */
package app.order

import android.widget.Toast

internal class GroupErrorToast(
    private val context: android.content.Context,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        showToast(msg)
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
