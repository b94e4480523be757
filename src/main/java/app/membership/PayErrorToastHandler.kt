package app.membership

import android.content.Context
import android.widget.Toast

class PayErrorToastHandler(
    private val context: Context
) : (String) -> Unit {
    fun showResult(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows each error message as a short toast.
     */
    override fun invoke(msg: String) {
        showResult(msg)
    }
}
