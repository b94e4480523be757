/*
 * Builds the camera entry for the chat input panel's menu and turns picked media file paths into
 * chat messages. A click opens the camera through PictureSelectorHelper with a MediaPathCollector,
 * which gathers the result paths and passes them to dispatchMediaPaths. Each path is sent as a GIF
 * (judged by file contents), a video (judged by extension) or a compressed image.
 */
package app.menuentries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity
import android.net.Uri
import com.talbezo.zhiliao.R
import app.chat.inputpanel.MenuEntry
import app.chat.inputpanel.MenuItemsProvider
import app.picture.PictureSelectorHelper
import app.util4.ImageUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

@Composable
fun CameraMenuEntry(env: MenuItemsProvider): MenuEntry = MenuEntry(
    id = "camera",
    title = "拍摄",
    icon = R.drawable.ic_camera,
    order = 20,
    onClick = remember(env) {
        { _: MenuItemsProvider ->
            PictureSelectorHelper.openCamera(
                env.context,
                MediaPathCollector(env),
                EmptyAction,
            )
        }
    },
)

fun handleCameraResult(env: MenuItemsProvider, paths: List<String>) =
    dispatchMediaPaths(env, paths)

internal fun isGifFile(path: String): Boolean {
    return try {
        val b = IntArray(5)
        val inputStream = FileInputStream(path)
        b[0] = inputStream.read()
        b[1] = inputStream.read()
        b[2] = inputStream.read()
        b[3] = inputStream.read()
        // Jumps to the final byte: for a 100-byte file, 96 bytes remain after four reads, so
        // skip(95) leaves only the last byte.
        inputStream.skip(inputStream.available() - 1.toLong())
        b[4] = inputStream.read()
        inputStream.close()
        // True only when the file starts with "GIF8" and its last byte is ';'.
        b[0] == 'G'.code && b[1] == 'I'.code && b[2] == 'F'.code && b[3] == '8'.code && b[4] == ';'.code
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
}

/**
 * Matching is case-sensitive, so "clip.MP4" is not treated as video.
 */
internal fun isVideoFile(path: String): Boolean =
    path.endsWith(".mp4") || path.endsWith(".avi") || path.endsWith(".mov") ||
        path.endsWith(".3gp") || path.endsWith(".mpg") || path.endsWith(".mpeg") ||
        path.endsWith(".mpe")

internal fun dispatchMediaPaths(env: MenuItemsProvider, paths: List<String>) {
    paths.forEach { path ->
        when {
            // The GIF test runs first, so a GIF is never sent as a video or image.
            isGifFile(path) -> env.chatController.sendGifMessage(env.conversation, null, path, null)
            isVideoFile(path) -> env.chatController.sendVideoMessage(env.conversation, null, File(path))
            else -> {
                val compressed = File(ImageUtils.compressImage(env.context, path))
                // The compressed bytes are sent along with a Uri of the uncompressed original.
                env.chatController.sendImageMessage(env.conversation, null, compressed.readBytes(), Uri.fromFile(File(path)))
            }
        }
    }
    // Runs once after the whole batch, even when paths is empty.
    env.onDone()
}
