package app.channel.chatsetting

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScope
import app.core2.R as Resources2
import app.util4.FileIntents
import app.util4.MessageFileManager
import cn.wildfirechat.model.FileRecord
import java.io.File

/**
 * Handles row click on a file search result.
 *
 * Flow:
 *  1. No URL → toast.
 *  2. Cached on disk → open it immediately.
 *  3. Otherwise → enqueue a [MessageFileManager.download] with a callback
 *     that toasts on error and opens the file on success.
 *
 * The broad `try/catch` covers the case where no activity can open the file.
 */
internal class OpenFileAction(
    private val record: FileRecord,
    private val context: Context,
    private val item: LazyItemScope,
) : () -> Unit {
    override fun invoke() {
        val url = record.url
        // A blank URL is treated the same as a missing one.
        if (url.isNullOrBlank()) {
            Toast.makeText(context, context.getString(Resources2.StringIds.fileUrlMissing), Toast.LENGTH_SHORT).show()
            return
        }
        val dest = MessageFileManager.localFile(record)
        // The cache dir is used only when dest has no parent.
        val dir = dest.parentFile?.absolutePath ?: context.cacheDir.absolutePath
        // An existing file is opened as is, without downloading it again.
        if (dest.exists()) {
            try {
                context.startActivity(FileIntents.create(context, dest))
            } catch (_: Throwable) {
                Toast.makeText(context, context.getString(Resources2.StringIds.openFileFailed), Toast.LENGTH_SHORT).show()
            }
            return
        }
        // This literal message is shown before the download is queued and stays the same under
        // every locale.
        Toast.makeText(context, "文件下载中，请稍候...", Toast.LENGTH_LONG).show()
        // The target is dir plus dest.name. Whenever dest has a parent this is dest itself, so the
        // next click finds it on disk.
        MessageFileManager.download(url, dir, dest.name, object : MessageFileManager.Callback() {
            override fun onSuccess(file: File) {
                try {
                    // Opening the file can throw when no activity handles it; a toast reports that
                    // instead.
                    context.startActivity(FileIntents.create(context, file))
                } catch (_: Throwable) {
                    Toast.makeText(context, context.getString(Resources2.StringIds.openFileFailed), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError() {
                Toast.makeText(context, context.getString(Resources2.StringIds.downloadFailed), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
