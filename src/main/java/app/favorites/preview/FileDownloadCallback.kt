package app.favorites.preview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.util4.MessageFileManager
import java.io.File

/** Tells the user how a favourite file's download ended; a later tap opens the saved file. */
class FileDownloadCallback(private val context: Context) : MessageFileManager.FileDownloadCallback {
    private fun toast(text: String) = Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    override fun onSuccess(file: File) { toast("下载完成") }
    override fun onFailure() { toast("下载失败") }
}
