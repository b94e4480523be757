@file:JvmName("PhotoMenuEntryKt")

package app.menuentries

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.chat.inputpanel.MenuEntry
import app.chat.inputpanel.MenuItemsProvider
import app.picture.PictureSelectorHelper
import app.util4.ImageUtils
import com.luck.picture.lib.config.SelectMimeType
import com.talbezo.zhiliao.R
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/** "照片": picks up to nine images or videos from the album and sends each. */
@Composable
fun PhotoMenuEntry(env: MenuItemsProvider): MenuEntry {
    val onClick: (MenuItemsProvider) -> Unit = remember(env) {
        { _ ->
            PictureSelectorHelper.selectMedia(env.context, 9, SelectMimeType.ofAll(), { medias ->
                // Prefers the compressed file and falls back to the real path; items with neither
                // are dropped, and the send still runs so onSent fires.
                sendMedia(env, medias.mapNotNull { it.compressPath ?: it.realPath })
            }, {})
        }
    }
    return MenuEntry("photo", "照片", R.drawable.ic_photo, 10, null, onClick)
}

/** True only for files starting with "GIF8" and ending with ';'; a failure to read gives false. */
fun isGif(localPath: String): Boolean = try {
    FileInputStream(localPath).use { stream ->
        val header = IntArray(5)
        header[0] = stream.read()
        header[1] = stream.read()
        header[2] = stream.read()
        header[3] = stream.read()
        stream.skip((stream.available() - 1).toLong())
        header[4] = stream.read()
        header[0] == 71 && header[1] == 73 && header[2] == 70 && header[3] == 56 && header[4] == 59
    }
} catch (e: FileNotFoundException) {
    e.printStackTrace()
    false
} catch (e: IOException) {
    e.printStackTrace()
    false
} catch (e: Exception) {
    e.printStackTrace()
    false
}

fun isVideo(localPath: String): Boolean =
    listOf(".mp4", ".avi", ".mov", ".3gp", ".mpg", ".mpeg", ".mpe").any { localPath.endsWith(it) }

fun readBytes(localPath: String): ByteArray? = try {
    File(localPath).takeIf { it.exists() }?.readBytes()
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/** GIFs go as stickers, videos as videos, the rest compressed as images; then onSent. */
fun sendMedia(env: MenuItemsProvider, paths: List<String>) {
    for (localPath in paths) {
        when {
            isGif(localPath) -> env.chatController.sendGifMessage(env.conversation, null, localPath, null)
            isVideo(localPath) -> env.chatController.sendVideoMessage(env.conversation, null, File(localPath))
            else -> {
                val imagePath = ImageUtils.compressImage(env.context, localPath)!!
                env.chatController.sendImageMessage(env.conversation, null, readBytes(imagePath), Uri.parse(Uri.decode(localPath)))
            }
        }
    }
    env.onSent()
}
