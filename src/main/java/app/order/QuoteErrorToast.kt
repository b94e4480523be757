/*
 * Shows a quote error message as a short toast in the given context each time it is called.
 */
package app.order

import android.widget.Toast

internal class QuoteErrorToast(
    private val context: android.content.Context,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        showToast(msg)
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
