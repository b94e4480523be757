/*
 * Result callback that shows a short toast: the localized share-success string when success is
 * true, otherwise the supplied message unchanged.
 */
package app.qrcode

import android.content.Context
import android.widget.Toast
import app.core2.R as Resources2

class ShareResultToast(private val context: Context) : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) = showResult(success, msg)

    fun showResult(success: Boolean, msg: String) {
        val toastMsg = if (success) context.getString(Resources2.StringIds.share_success) else msg
        Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
    }
}
