/*
 * Writes a bitmap as a full-quality JPEG into the cache's qr folder, passes that file to
 * ImageUtils.saveToGallery, and returns whether this succeeded.
 */
package app.qrcode

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import app.util4.ImageUtils
import java.io.File
import java.io.FileOutputStream

suspend fun saveBitmapCoroutine(
    context: Context,
    bitmap: Bitmap,
    scope: CoroutineScope,
): Boolean {
    return try {
        val dirPath = File(context.cacheDir, "qr").apply { mkdirs() }
        // The millisecond timestamp gives each save its own file name.
        val file = File(dirPath, "qr_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        ImageUtils.saveToGallery(context, file, true)
        true
    } catch (e: Throwable) {
        // Any throwable from writing or the gallery call ends here as false.
        false
    }
}
