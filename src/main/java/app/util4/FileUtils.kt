package app.util4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.Message
import com.talbezo.zhiliao.R
import java.io.File

/** Files of chat messages: whether one is on disk, its size as text, its icon, and opening it. */
object FileUtils {
    fun exists(path: String?): Boolean = !path.isNullOrBlank() && File(path).exists()

    /** 1023 -> "1023 B", 1536 -> "1.5 KB", then MB and GB. */
    fun format(size: Long): String = when {
        size < 1024 -> "$size B"
        size < 1024L * 1024 -> "%.1f KB".format(size / 1024.0)
        size < 1024L * 1024 * 1024 -> "%.1f MB".format(size / 1024.0 / 1024.0)
        else -> "%.1f GB".format(size / 1024.0 / 1024.0 / 1024.0)
    }

    fun format(size: Int): String = format(size.toLong())

    fun iconFor(name: String?): Int = R.drawable.ic_file

    /** Opens the message's file with an app that views it: the local copy when there is one, else its URL. */
    fun open(context: Context, message: Message) {
        val content = message.content as? FileMessageContent ?: return
        val uri = if (exists(content.localPath)) FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(content.localPath!!)) else content.remoteUrl?.let(Uri::parse)
        if (uri == null) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: RuntimeException) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show()
        }
    }
}
