/*
 * Click action that puts the captured text on the clipboard as plain text, then shows the
 * copy-success toast.
 */
package app.qrcode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.core2.R as Resources2

/** Copies the given text to the clipboard and shows a toast. */
class ClipboardCopy(
    private val context: Context,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        // If the service is not a ClipboardManager, the as? cast gives null and no copy happens,
        // but the toast still shows.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("message", text))
        Toast.makeText(context, context.getString(Resources2.StringIds.copy_success), Toast.LENGTH_SHORT).show()
    }
}
