package app.favorites.preview

import android.content.Context
import android.widget.Toast
import app.util4.MessageFileManager
import java.io.File

/**
 * Result of a favourite file's download, started by a tap on its card: a toast tells how it went;
 * the next tap opens the file.
 */
class FileDownloadCallback(private val context: Context) : MessageFileManager.FileDownloadCallback {
    override fun onSuccess(file: File) {
        Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show()
    }

    override fun onFailure() {
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
    }
}
