/*
 * Shows each message it receives as a short toast on the held context.
 */
package app.membership

import android.content.Context
import android.widget.Toast

class ToastMessageHandler(
    private val context: Context
): (String) -> Unit {
    override fun invoke(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
