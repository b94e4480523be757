package app.chat.store

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

/**
 * 会话背景本地缓存
 *
 * 功能：
 *     保存聊天背景图片路径，会话可单独设置，未设置时回退全局背景。
 *
 * Kotlin form of ChatBackgroundStore.java: Kotlin callers use it as an object and read
 * saveBackground's Result.
 */
object ChatBackgroundStore {
    const val KEY_PREFIX = "chat_background_"
    const val DIR_NAME = "chat_background"
    const val GLOBAL_ID = "global"

    val globalId: String get() = GLOBAL_ID

    /**
     * The global background is stored under "chat_background_global". A conversation whose id is
     * "global" shares that entry.
     */
    fun keyFor(conversationId: String): String = KEY_PREFIX + conversationId

    // Returns "" when nothing is stored.
    fun getStoredPath(conversationId: String): String = MmkvStore.getString(keyFor(conversationId), "")

    /**
     * 把图片复制到缓存目录并记录路径。
     * 成功返回保存后的绝对路径，失败返回 Result 失败值。
     */
    fun saveBackground(context: Context, conversationId: String, sourcePath: String): Result<String> {
        val input: InputStream = try {
            if (sourcePath.startsWith("content://") || sourcePath.startsWith("file://")) {
                context.contentResolver.openInputStream(Uri.parse(sourcePath))
            } else {
                FileInputStream(File(sourcePath))
            }
        } catch (t: Throwable) {
            null
        } ?: return Result.failure(IllegalArgumentException("无法读取图片"))
        val outFile = try {
            val dir = File(context.cacheDir, DIR_NAME)
            dir.mkdirs()
            val ext = File(sourcePath).extension.takeUnless { it.isBlank() } ?: "jpg"
            // One file per conversation and extension. Saving again with the same extension
            // overwrites the earlier copy.
            File(dir, "bg_$conversationId.$ext")
        } catch (t: Throwable) {
            return Result.failure(t)
        }
        return runCatching {
            // The input stream is closed both after a successful copy and on the failure path.
            input.use { inp -> FileOutputStream(outFile).use { inp.copyTo(it) } }
            // The path is recorded only after the whole copy succeeded. A failed copy leaves the
            // previous stored path in place.
            MmkvStore.putString(keyFor(conversationId), outFile.absolutePath)
            outFile.absolutePath
        }
    }

    fun resolveBackground(conversationId: String): String {
        val path = getStoredPath(conversationId)
        // Falls back to the global background. The result may still be "" when neither is set.
        return if (path.isBlank()) getStoredPath(GLOBAL_ID) else path
    }

    fun clearBackground(conversationId: String) {
        // Only removes the stored path. The copied image file stays in the cache directory.
        MmkvStore.remove(keyFor(conversationId))
    }

    // For example, ("msg", "abc", 3) gives "msg_abc_3". type is converted with its toString().
    fun joinKey(type: Any, target: String, shift: Int): String = "${type}_${target}_$shift"
}
