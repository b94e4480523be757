/*
 * Payment error callback that shows each message as a short toast using the held context.
 */
package groupcapacity

import android.content.Context
import android.widget.Toast

class ShowPayToast(
    private val context: Context
) : (String) -> Unit {
    fun showMessage(msg: String) {
        Toast.makeText(
            context,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun invoke(msg: String) {
        showMessage(msg)
    }
}
