/*
 * Compresses picked images with the Luban library and copies a finished image or video file into
 * the shared media store. The compress functions load paths into a Luban builder and exclude GIFs
 * through a predicate. They run the builder synchronously with get() and return null when it
 * yields no files. saveToGallery branches on API level: from Android 10 it writes into the
 * Downloads collection behind an is_pending flag. Below that, it inserts into the image or video
 * collection and asks the media scanner to index the new entry.
 */
package app.util4

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object ImageUtils {
    fun compressImage(context: Context, filePath: String): String? {
        val build = Luban.with(context)
        build.load(filePath);
        // Sets Luban's size threshold, in kilobytes, below which a file is not compressed.
        build.ignoreBy(100)
        build.filter(SingleFileNonGifFilter());
        val compressToFile: List<File> = build.get()
        if (compressToFile.isEmpty()) {
            AppLogger.e("图片 压缩失败")
            return null
        } else {
            // Only the first result is used, which matches the single path loaded above.
            return compressToFile.get(0).getAbsolutePath()
        }
    }

    fun compressImages(context: Context, filePaths: List<String>): MutableList<File>? {
        val build = Luban.with(context)
        build.load(filePaths);
        build.ignoreBy(100)
        build.filter(NonGifFilter());
        val compressToFiles = build.get().toMutableList()
        if (compressToFiles.isEmpty()) {
            AppLogger.e("图片 压缩失败")
            return null
        } else {
            return compressToFiles
        }
    }

    fun saveToGallery(context: Context, mediaFile: File, isImage: Boolean) {
        val contentResolver: ContentResolver = context.getContentResolver()
        val contentValues = ContentValues()
        // Prefixing the current millisecond time keeps repeated saves of the same file from
        // sharing a display name.
        contentValues.put("_display_name", System.currentTimeMillis().toString() + "-" + mediaFile.getName())
        contentValues.put("mime_type", if (isImage) "image/jpg" else "video/mp4")

        if (Build.VERSION.SDK_INT >= 29) {
            // Android 10+, use MediaStore
            contentValues.put("is_pending", 1)
            contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS)
            val uri = contentResolver.insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                contentValues
            )

            try {
                val openOutputStream = contentResolver.openOutputStream(uri!!) as FileOutputStream
                // transferFrom copies up to mediaFile.length() bytes from the start of the source
                // channel.
                openOutputStream.use { fos ->
                    FileInputStream(mediaFile).use { fis ->
                        fos.getChannel().transferFrom(
                            fis.getChannel(), 0, mediaFile.length()
                        )
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                // On a failed copy the inserted row is deleted so no empty entry remains, and the
                // exception is then rethrown to the caller.
                contentResolver.delete(uri!!, null, null)
                throw e
            } catch (e: IOException) {
                e.printStackTrace()
                contentResolver.delete(uri!!, null, null)
                throw e
            }

            // Cleared so the update changes only is_pending.
            contentValues.clear()
            contentValues.put("is_pending", 0)
            contentResolver.update(uri!!, contentValues, null, null)
        } else {
            // Android 9 and below, use the legacy method
            val uri = contentResolver.insert(
                if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            try {
                val openOutputStream = contentResolver.openOutputStream(uri!!)
                openOutputStream.use { fos ->
                    FileInputStream(mediaFile).use { fis ->
                        val buffer = ByteArray(1024)
                        var read: Int
                        // Copies in 1 KB chunks until read stops returning a positive count at end
                        // of file.
                        while ((fis.read(buffer).also { read = it }) > 0) {
                            fos!!.write(buffer, 0, read)
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                contentResolver.delete(uri!!, null, null)
                throw e
            } catch (e: IOException) {
                e.printStackTrace()
                contentResolver.delete(uri!!, null, null)
                throw e
            }

            // 通知媒体库更新
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        }
    }

    internal class NonGifFilter : CompressionPredicate {
        public override fun apply(path: String): Boolean {
            // Returns true only for non-empty paths whose lowercase form does not end in .gif,
            // which keeps GIFs out of compression.
            return path.length != 0 && !path.lowercase(Locale.getDefault()).endsWith(".gif")
        }
    }

    internal class SingleFileNonGifFilter : CompressionPredicate {
        public override fun apply(path: String): Boolean {
            // Applies the same rule as NonGifFilter; this is the class compressImage passes.
            return path.length != 0 && !path.lowercase(Locale.getDefault()).endsWith(".gif")
        }
    }
}
