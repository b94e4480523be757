/*
 * Quote error callback that shows the message in a short toast using the held context.
 */
package groupcapacity

import android.content.Context
import android.widget.Toast

class ShowQuoteToast(
    private val context: Context
) : (String) -> Unit {
    fun showError(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun invoke(msg: String) {
        showError(msg)
    }
}
