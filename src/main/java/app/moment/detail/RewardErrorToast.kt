/*
 * Shows a reward failure as a short toast, displaying the supplied message text unchanged.
 */
package app.moment.detail

import android.content.Context
import android.widget.Toast

class RewardErrorToast(
    private val context: Context,
) : Function1<String, Unit> {
    override fun invoke(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
