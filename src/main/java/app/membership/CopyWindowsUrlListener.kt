package app.membership

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import q5.c0_2
import q5.d0_2

class CopyWindowsUrlListener(
    private val context: Context,
    private val windowsDownloadUrl: String
) : d0_2 {
    /**
     * The context must be an n.c_2 for the cast to succeed.
     */
    override fun a(it: c0_2) {
        ((context as n.c_2).getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
            ?.setPrimaryClip(ClipData.newPlainText("pc_windows_download_url", windowsDownloadUrl))
        // This toast is shown even when no ClipboardManager was returned.
        Toast.makeText(context, "下载地址已复制", Toast.LENGTH_SHORT).show()
    }
}
