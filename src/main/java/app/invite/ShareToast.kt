/*
 * Shows a short toast with the shared success string when status is true, or the caller's message
 * otherwise.
 */
package app.invite

import android.content.Context
import android.widget.Toast
import app.core2.R.StringIds

private class ShareToast(
        private val context: Context
    ) {
        /**
         * msg is ignored whenever status is true.
         */
        fun showToast(status: Boolean, msg: String) {
            Toast.makeText(
                context,
                if (status) context.getString(StringIds.shareSuccess) else msg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
