/*
 * Shows the received string as a short Android toast using the captured context.
 */
package app.chat2

import android.content.Context
import android.widget.Toast

internal class ShowToastAction(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
