/*
 * Password-payment error callback that shows each message as a short toast in the held context.
 */
package groupcapacity

import android.content.Context
import android.widget.Toast

class ShowPasswordToast(
    private val context: Context
) : (String) -> Unit {

    fun showToast(msg: String) {
        Toast.makeText(
            context,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun invoke(msg: String) {
        showToast(msg)
    }
}
