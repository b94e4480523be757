/*
 * Handles a click on a link by copying the Mac download URL to the system clipboard with the label
 * pc_mac_download_url, then showing a short toast; the clicked link itself is not read.
 */
package app.membership

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class CopyMacUrlListener(
    private val context: Context,
    private val macDownloadUrl: String
) : LinkInteractionListener {
    /**
     * The context must be an androidx.activity.ComponentActivity for the cast to succeed.
     */
    override fun onClick(link: LinkAnnotation) {
        ((context as androidx.activity.ComponentActivity).getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText("pc_mac_download_url", macDownloadUrl))
        // The toast is shown even when the safe cast yields null and nothing was copied.
        Toast.makeText(context, "下载地址已复制", Toast.LENGTH_SHORT).show()
    }
}
