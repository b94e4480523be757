package app.util4

import android.os.Handler
import android.os.Looper
import cn.wildfirechat.message.FileMessageContent
import cn.wildfirechat.message.MediaMessageContent
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.FileRecord
import cn.wildfirechat.remote.ChatManager
import java.io.File
import java.net.URI
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Files of messages: where a message's file is kept on the device, its URL, and downloads into a
 * folder with the result reported on the main thread. A file:// URL (the stand-in storage's) is
 * copied, any other is fetched over HTTP.
 */
object MessageFileManager {
    /** Download result; the pages override what they need. onSuccess hands on to onSaved. */
    interface FileDownloadCallback {
        fun onSuccess(file: File)
        fun onProgress(progress: Int) {}
        fun onFailure() {}
    }

    abstract class Callback : FileDownloadCallback {
        override fun onSuccess(file: File) = onSaved(file)
        open fun onSaved(fileSaved: File) {}
    }

    private val executor = Executors.newSingleThreadExecutor()
    private val client by lazy { OkHttpClient() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun filesDir(): File = File(ChatManager.Instance().getApplicationContext().filesDir, "message_files")

    /** The URL of a media message's file. A secret chat's file has no other URL in this client. */
    fun getFileUrl(message: Message): String? = (message.content as? MediaMessageContent)?.remoteUrl

    fun getSecretChatUrl(message: Message): String? = getFileUrl(message)

    /** Where a media message's file is kept: its local path when it has one, else the files folder. */
    fun getLocalFile(message: Message): File? {
        val content = message.content as? MediaMessageContent ?: return null
        content.localPath?.takeIf { it.isNotBlank() }?.let { return File(it) }
        val name = (content as? FileMessageContent)?.name?.takeIf { it.isNotBlank() }
            ?: content.remoteUrl?.substringAfterLast('/')?.substringBefore('?')?.takeIf { it.isNotBlank() }
            ?: return null
        return File(filesDir(), message.messageUid.toString() + "_" + name)
    }

    fun getFile(message: Message): File? = getLocalFile(message)

    /** Where a file record's file is kept. */
    fun localFile(record: FileRecord): File =
        File(filesDir(), record.messageUid.toString() + "_" + (record.name ?: record.url?.substringAfterLast('/') ?: "file"))

    fun download(url: String, dir: String, name: String, callback: FileDownloadCallback) =
        download(url, File(dir, name), callback)

    fun download(url: String, dir: String, name: String, onResult: (Boolean) -> Unit) =
        download(url, File(dir, name), object : FileDownloadCallback {
            override fun onSuccess(file: File) = onResult(true)
            override fun onFailure() = onResult(false)
        })

    /** Into the given folder, named after the URL's last segment. */
    fun download(url: String, dir: String, callback: FileDownloadCallback) =
        download(url, File(dir, url.substringAfterLast('/').substringBefore('?').ifBlank { "file" }), callback)

    private fun download(url: String, target: File, callback: FileDownloadCallback) {
        executor.execute {
            val ok = try {
                target.parentFile?.mkdirs()
                if (url.startsWith("file:")) {
                    File(URI(url)).copyTo(target, overwrite = true)
                    true
                } else {
                    val request = Request.Builder().url(url).build()
                    client.newCall(request).execute().use { response ->
                        val body = response.body
                        if (!response.isSuccessful || body == null) false
                        else {
                            target.outputStream().use { out -> body.byteStream().copyTo(out) }
                            true
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.e("download failed: " + url + " " + e.message)
                false
            }
            mainHandler.post {
                if (ok) {
                    callback.onProgress(100)
                    callback.onSuccess(target)
                } else {
                    callback.onFailure()
                }
            }
        }
    }
}
