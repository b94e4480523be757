/*
 * Displays each error message passed to it as a short toast in the supplied context.
 */
package app.order

import android.widget.Toast

internal class OrderErrorToast(
    private val context: android.content.Context,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        showToast(msg)
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
